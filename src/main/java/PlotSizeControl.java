import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Scrollbar;

/**
 * Plot size control for the voltage, current and power plots: slider values 0 to 9 give the
 * sizes 1 to 10 (Trans stores value + 1 as state.PlotTimeScale).
 */
public class PlotSizeControl extends RaisedPanel {
    public Scrollbar slider;
    private static final Font labfont = new Font("SanSerif",Font.PLAIN,11);

    public PlotSizeControl() {
        // With a visible amount of 1 the slider reaches maximum - 1 = 9.
        slider = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,10);
        slider.setBackground(Color.white);
        slider.setBounds(10,26,100,15);
        add(slider);
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.black);
        g.setFont(labfont);
        g.drawString("Plot Size  (1 - 10)",10,19);
    }
}
