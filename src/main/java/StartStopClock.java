import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Start and Stop buttons of the time plots with a small clock showing the time of the frame and a
 * hand that turns once a period. The buttons are listened to by their users (mouse clicks).
 */
public class StartStopClock extends RaisedPanel {

    private static final Font buttonfont = new Font("SanSerif", Font.BOLD, 11);
    public Button button1, button2;
    public ClockCanvas clockcanvas;
    /** True while no run is going; the light beside the buttons is red then, green in a run. */
    public boolean IsStop = true;

    public StartStopClock() {
        button1 = new Button("Start");
        button2 = new Button("Stop");
        button2.setEnabled(false);
        clockcanvas = new ClockCanvas();
        button1.setFont(buttonfont);
        button2.setFont(buttonfont);
        button1.setBackground(Color.white);
        button2.setBackground(Color.white);
        add(button1);
        add(button2);
        add(clockcanvas);
        button1.setBounds(6,6,56,20);
        button2.setBounds(6,32,56,20);
        clockcanvas.setBounds(78,4,116,50);
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(IsStop ? Color.red : Color.green.darker());
        g.fillOval(66,25,8,8);
    }

    /** The clock: time n·dtime of the frame shown and a hand turning once in NTime steps. */
    public static class ClockCanvas extends Canvas {

        private int n, NTime = 1;
        private double dtime;
        private Image im;

        public ClockCanvas() {
            setBackground(Color.white);
        }

        public void setStatus(int n, int NTime, double dtime) {
            this.n = n;
            this.NTime = NTime;
            this.dtime = dtime;
            repaint();
        }

        public void reset() { n = 0; repaint(); }

        public void increment() { n++; repaint(); }

        public void update(Graphics g) { paint(g); }

        public void paint(Graphics g) {
            int w = getSize().width, h = getSize().height;
            if (im == null) im = createImage(w, h);
            Graphics2D b = (Graphics2D)im.getGraphics();
            b.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            b.setColor(Color.white);
            b.fillRect(0,0,w,h);
            b.setColor(Color.black);
            b.drawRect(0,0,w-1,h-1);
            int cx = 25, cy = h/2, r = 20;
            b.drawOval(cx-r,cy-r,2*r,2*r);
            for (int i = 0; i < 4; i++) {
                double a = i*Math.PI/2;
                b.drawLine(cx+(int)((r-4)*Math.sin(a)),cy-(int)((r-4)*Math.cos(a)),
                           cx+(int)(r*Math.sin(a)),cy-(int)(r*Math.cos(a)));
            }
            double a = 2*Math.PI*(n%NTime)/NTime;
            b.setColor(Color.red.darker());
            b.drawLine(cx,cy,cx+(int)((r-3)*Math.sin(a)),cy-(int)((r-3)*Math.cos(a)));
            // The unit follows the time shown, or the period at t = 0.
            double t = n*dtime, m = n == 0 ? NTime*dtime : t;
            b.setColor(Color.black);
            b.setFont(new Font("SanSerif", Font.PLAIN, 11));
            b.drawString("t =",52,20);
            b.drawString(MaestroA.rounder(t/TransGraphCanvas.scale(m),2)+" "+TransGraphCanvas.prefix(m)+"s",52,36);
            b.dispose();
            g.drawImage(im,0,0,null);
        }
    }
}
