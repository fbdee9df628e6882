import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;

/**
 * The Smith chart drawing of SmithPanel and SmithPanel2. It holds the normalised load impedance zL
 * and the normalised impedance zd = z(d) at the cursor d, and places points in the reflection
 * coefficient plane, Gamma = (z - 1)/(z + 1). In impedance mode the grid shows constant r circles
 * and constant x arcs. In admittance mode the grid is mirrored (Gamma -> -Gamma) so that it reads
 * constant g and b: a normalised admittance y then sits at the Gamma of its impedance 1/y, that is
 * at (1 - y)/(1 + y). The value of the other kind (y(d) on the z grid, z(d) on the y grid) sits at
 * -Gamma(d). Colours follow SmithMan's legend.
 */
public class SmithCanvas extends Canvas {
    private static final double[] GRID = {0.2, 0.5, 1., 2., 5.};
    private static final Color blue = new Color(0, 150, 255);
    private Complex zL, zd;
    private double xpos;
    private boolean admittance, swr_circle, swr_line, dark;
    private Image im;
    private Graphics buf;
    // centre and radius of the unit circle in pixels, set on each drawing
    private int cx, cy, R;

    public Complex getZL() { return zL; }

    public Complex getZin() { return zd; }

    public Complex getYin() { return EMF.Inv(zd); }

    public void setZL(Complex z) { zL = z; repaint(); }

    public void setZin(Complex z) { zd = z; repaint(); }

    public void setxpos(double d) { xpos = d; repaint(); }

    public void set_admittance(boolean b) { admittance = b; repaint(); }

    public void set_swr_circle(boolean b) { swr_circle = b; repaint(); }

    public void set_swr_line(boolean b) { swr_line = b; repaint(); }

    public void setColoreDark(boolean b) { dark = b; repaint(); }

    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        if (im == null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
        }
        drawChart((Graphics2D) buf);
        g.drawImage(im, 0, 0, null);
    }

    private void drawChart(Graphics2D g) {
        int w = getSize().width, h = getSize().height;
        cx = w / 2;
        cy = h / 2 + 6;
        R = Math.min(w, h - 12) / 2 - 18;
        double s = admittance ? -1. : 1.;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(dark ? new Color(20, 20, 40) : Color.white);
        g.fillRect(0, 0, w, h);

        // grid, clipped to the unit circle: constant r (g) circles and constant x (b) arcs
        g.setClip(new Ellipse2D.Double(cx - R, cy - R, 2 * R, 2 * R));
        g.setColor(dark ? new Color(120, 120, 150) : new Color(190, 190, 190));
        for (double v : GRID) {
            circle(g, s * v / (1 + v), 0, 1 / (1 + v));
            circle(g, s, 1 / v, 1 / v);
            circle(g, s, -1 / v, 1 / v);
        }
        g.setClip(null);
        g.drawLine(cx - R, cy, cx + R, cy);

        // unit circle and labels: r on the axis, x at the rim where its arc ends
        g.setColor(dark ? Color.white : Color.black);
        g.drawOval(cx - R, cy - R, 2 * R, 2 * R);
        g.setFont(new Font("SanSerif", Font.PLAIN, R > 150 ? 11 : 9));
        FontMetrics fm = g.getFontMetrics();
        for (double v : GRID) {
            g.drawString("" + v, X(s * (v - 1) / (v + 1)) + 2, cy - 2);
            Complex p = EMF.computeGamma(new Complex(0, v));
            rimLabel(g, fm, s * p.Real(), s * p.Imaginary(), "" + v);
            rimLabel(g, fm, s * p.Real(), -s * p.Imaginary(), "-" + v);
        }
        g.setFont(new Font("SanSerif", Font.PLAIN, 12));
        g.drawString("d = " + MaestroA.rounder(xpos, 4) + " \u03bb", 6, 15);

        Complex gd = EMF.computeGamma(zd);
        g.setColor(Color.magenta);
        if (swr_circle) {
            int r = (int) Math.round(R * gd.Magnitude());
            g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
        }
        if (swr_line) {
            double a = gd.Arg2();
            g.drawLine(cx, cy, X(Math.cos(a)), Y(Math.sin(a)));
        }
        Complex gL = EMF.computeGamma(zL);
        dot(g, -gd.Real(), -gd.Imaginary(), admittance ? Color.green : blue);
        dot(g, gL.Real(), gL.Imaginary(), admittance ? Color.yellow : Color.red);
        dot(g, gd.Real(), gd.Imaginary(), admittance ? blue : Color.green);
    }

    private int X(double re) { return cx + (int) Math.round(R * re); }

    private int Y(double im) { return cy - (int) Math.round(R * im); }

    /** The circle of centre (re, im) and radius rad in the Gamma plane. */
    private void circle(Graphics g, double re, double im, double rad) {
        int d = (int) Math.round(2 * R * rad);
        g.drawOval(X(re - rad), Y(im + rad), d, d);
    }

    /** Text centred just outside the rim point (re, im) of the unit circle. */
    private void rimLabel(Graphics g, FontMetrics fm, double re, double im, String t) {
        int x = X(1.09 * re) - fm.stringWidth(t) / 2;
        int y = Y(1.09 * im) + fm.getAscent() / 2;
        g.drawString(t, x, y);
    }

    private void dot(Graphics g, double re, double im, Color c) {
        int r = R > 150 ? 5 : 4;
        g.setColor(c);
        g.fillOval(X(re) - r, Y(im) - r, 2 * r, 2 * r);
        g.setColor(Color.black);
        g.drawOval(X(re) - r, Y(im) - r, 2 * r, 2 * r);
    }
}
