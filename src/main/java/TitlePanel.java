import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/** The title box at the upper left: module name, an optional second string and the program name. */
public class TitlePanel extends RaisedPanel {
    private final String s1, s2, s3;
    private static final Font smallfont = new Font("SanSerif",Font.PLAIN,12),
            bigfont = new Font("SanSerif",Font.BOLD,16);

    public TitlePanel(String s1, String s2, String s3) {
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.red.darker());
        g.setFont(smallfont);
        g.drawString(s1+" "+s2,10,25);
        g.setColor(Color.black);
        g.setFont(bigfont);
        g.drawString(s3,getSize().width-g.getFontMetrics().stringWidth(s3)-12,26);
    }
}
