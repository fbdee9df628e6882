import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/** The title box at the upper left: module name, an optional second string and the program name. */
public class TitlePanel extends RaisedPanel {
    private final String module, subtitle, program;
    private static final Font smallfont = new Font("SanSerif",Font.PLAIN,12),
            bigfont = new Font("SanSerif",Font.BOLD,16);

    public TitlePanel(String module, String subtitle, String program) {
        this.module = module;
        this.subtitle = subtitle;
        this.program = program;
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.red.darker());
        g.setFont(smallfont);
        g.drawString(module+" "+subtitle,10,25);
        g.setColor(Color.black);
        g.setFont(bigfont);
        g.drawString(program,getSize().width-g.getFontMetrics().stringWidth(program)-12,26);
    }
}
