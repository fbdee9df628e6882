import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Light grey panel with absolute layout and the two-pixel raised border. Base of the title,
 * choice, time choice, plot size, instructions and output panels.
 */
public class RaisedPanel extends Panel {
    static final Color bgcolor = new Color(236,236,236);

    public RaisedPanel() {
        setLayout(null);
        setBackground(bgcolor);
    }

    /** Darker strips at the bottom and right, brighter ones at the top and left. */
    static void border(Graphics g, int w, int h) {
        g.setColor(bgcolor.darker());
        g.fillRect(0,h-2,w,2);
        g.fillRect(w-2,0,2,h);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,h-1);
        g.fillRect(0,0,w-2,2);
    }

    public void paint(Graphics g) {
        border(g,getSize().width,getSize().height);
    }
}
