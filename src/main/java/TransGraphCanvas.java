import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * One graph of a quantity against the position d on the line: title, axes, the curve, its envelope
 * when switched on, and a vertical cursor at xpos. d = 0 (the load) is on the right and d =
 * lineLength on the left, lined up with the line that CircuitCanvas draws. The picture is kept in
 * an off-screen image and redrawn from the data only after something changed.
 */
public class TransGraphCanvas extends Canvas {

    private static final Color bgcolor = new Color(236,236,221);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 12);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 10);
    /** Units by setFlag: 0 admittance, 1 impedance, 2 reflection coefficient (none), 3 voltage, 4 current. */
    private static final String[] UNITS = {"S", "\u03A9", null, "V", "A"};
    private static final String PREFIXES = "afpn\u00B5m kM";
    /** Margins of the plot area; left and right match the line ends drawn by CircuitCanvas. */
    private static final int LEFT = 64, RIGHT = 34, TOP = 22, BOTTOM = 22;

    protected double[] x, y, env1, env2;
    private double ymin = -1, ymax = 1, xpos;
    private String title = "", unit;
    private boolean envelope;
    private Image pic;
    /** The picture must be redrawn from the data at the next paint. */
    protected boolean dirty = true;

    public TransGraphCanvas() {
        setBackground(bgcolor);
    }

    /** Power of 1000 (from atto, -6, to mega, 2) that brings m into [1, 1000). */
    private static int exp3(double m) {
        return m == 0 ? 0 : Math.max(-6, Math.min(2, (int)Math.floor(Math.log10(m)/3)));
    }

    /** Unit prefix letter for the magnitude m ("" for none), as the time plot titles use it. */
    public static String prefix(double m) {
        return PREFIXES.substring(exp3(m)+6, exp3(m)+7).trim();
    }

    /** Factor that turns a value into the unit of prefix(m). */
    public static double scale(double m) {
        return Math.pow(1000, exp3(m));
    }

    public synchronized void setTitle(String title) { this.title = title; dirty = true; }
    public synchronized void setYRangeMax(double v) { ymax = v; dirty = true; }
    public synchronized void setYRangeMin(double v) { ymin = v; dirty = true; }
    public synchronized void setXpos(double d) { xpos = d; dirty = true; }
    public synchronized void setEnvelope(boolean on) { envelope = on; dirty = true; }
    /** Unit shown after the title: 1 impedance (Ω), 0 admittance (S), 2 reflection coefficient (none), 3 V, 4 A. */
    public synchronized void setFlag(int flag) { unit = UNITS[flag]; dirty = true; }
    /** Drops the buffered picture, so the next paint redraws from the data. */
    public synchronized void cleanUp() { dirty = true; }

    /** Takes copies of the positions, the values and the two envelope curves (either may be null). */
    public synchronized void plot(double[] x, double[] y, double[] env1, double[] env2) {
        this.x = x.clone();
        this.y = y.clone();
        this.env1 = env1 == null ? null : env1.clone();
        this.env2 = env2 == null ? null : env2.clone();
        dirty = true;
        repaint();
    }

    public void update(Graphics g) { paint(g); }

    public synchronized void paint(Graphics g) {
        int w = getSize().width, h = getSize().height;
        if (pic == null || pic.getWidth(null) != w || pic.getHeight(null) != h) {
            pic = createImage(w, h);
            dirty = true;
        }
        Graphics2D pg = (Graphics2D)pic.getGraphics();
        pg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (dirty) drawGraph(pg, w, h);
        else drawNew(pg, w, h);
        dirty = false;
        pg.dispose();
        g.drawImage(pic, 0, 0, null);
    }

    /** Hook for a picture kept between frames: draws what was plotted since the last paint. */
    protected void drawNew(Graphics2D g, int w, int h) {
    }

    private void drawGraph(Graphics2D g, int w, int h) {
        int r = w-RIGHT, b = h-BOTTOM;
        double m = Math.max(Math.abs(ymin), Math.abs(ymax)), s = scale(m);
        g.setColor(bgcolor);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.white);
        g.fillRect(LEFT, TOP, r-LEFT, b-TOP);
        g.setColor(Color.black);
        g.setFont(titlefont);
        String p = prefix(m);
        g.drawString(title+(unit == null ? "" : "   [ "+p+(p.isEmpty() ? "" : " ")+unit+" ]"), LEFT, TOP-6);

        // Five levels on the value axis and six positions on the d axis.
        g.setFont(labfont);
        for (int i = 0; i <= 4; i++) {
            double v = ymin+(ymax-ymin)*i/4;
            int py = py(v, h);
            g.setColor(Color.lightGray);
            g.drawLine(LEFT, py, r, py);
            g.setColor(Color.black);
            String lab = ""+MaestroA.rounder(v/s, 2);
            g.drawString(lab, LEFT-6-g.getFontMetrics().stringWidth(lab), py+4);
        }
        if (x != null) {
            double L = x[x.length-1];
            for (int i = 0; i <= 5; i++) {
                int px = px(L*i/5, w);
                g.setColor(Color.lightGray);
                g.drawLine(px, TOP, px, b);
                g.setColor(Color.black);
                String lab = ""+MaestroA.rounder(L*i/5, 3);
                g.drawString(lab, px-g.getFontMetrics().stringWidth(lab)/2, b+13);
            }
        }
        g.drawString("d [ \u03BB ]", 6, b+13);
        if (ymin < 0 && ymax > 0) {
            g.setColor(Color.gray);
            g.drawLine(LEFT, py(0, h), r, py(0, h));
        }
        g.setColor(Color.black);
        g.drawRect(LEFT, TOP, r-LEFT, b-TOP);
        if (x == null) return;

        if (envelope) {
            g.setColor(Color.red);
            drawCurve(g, env1, w, h);
            drawCurve(g, env2, w, h);
        }
        if (xpos >= 0 && xpos <= x[x.length-1]) {
            g.setColor(Color.magenta.darker());
            g.drawLine(px(xpos, w), TOP, px(xpos, w), b);
        }
        g.setColor(Color.blue);
        drawCurve(g, y, w, h);
    }

    /** Draws the values v against x in the current colour, clipped to the plot area. */
    protected void drawCurve(Graphics2D g, double[] v, int w, int h) {
        if (v == null) return;
        g.setClip(LEFT, TOP, w-RIGHT-LEFT+1, h-BOTTOM-TOP+1);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 1; i < x.length; i++)
            g.drawLine(px(x[i-1], w), py(v[i-1], h), px(x[i], w), py(v[i], h));
        g.setStroke(new BasicStroke(1f));
    }

    /** Screen x of d: the load (d = 0) at the right end, d = lineLength at the left end. */
    private int px(double d, int w) {
        return (int)(w-RIGHT-d/x[x.length-1]*(w-RIGHT-LEFT));
    }

    /** Screen y of v, held within a few thousand pixels so huge values still draw as clipped lines. */
    private int py(double v, int h) {
        double span = ymax > ymin ? ymax-ymin : 1;
        double p = h-BOTTOM-(v-ymin)/span*(h-BOTTOM-TOP);
        return (int)Math.max(-5000, Math.min(5000, p));
    }
}
