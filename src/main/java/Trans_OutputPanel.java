import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Numbers at the cursor, shown in place of the small Smith chart. canvas1: d, Z(d), Y(d), Gamma(d)
 * and SWR; canvas3: V(d), I(d) and the time-average power at d and at the load. Both read state
 * on every paint, so Trans only calls their repaint.
 */
public class Trans_OutputPanel extends RaisedPanel {
    public Canvas canvas1, canvas3;
    private Trans_State state;
    private static final Font titfont = new Font("SanSerif",Font.BOLD,13);

    public Trans_OutputPanel(Trans_State state) {
        this.state = state;
        canvas1 = new Sheet(true);
        canvas3 = new Sheet(false);
        canvas1.setBounds(5,5,301,190);
        canvas3.setBounds(5,200,301,190);
        add(canvas1);
        add(canvas3);
    }

    /** Rectangular (form 0) or polar (form 1) text; the code's infinity (|z| > 1e130) as ∞. */
    private static String text(Complex c, int form, int places) {
        return c.Magnitude() > 1e130 ? "\u221E" : c.toString(form,places);
    }

    /** Time-average power ½ Re{V I*} in W. */
    private static double power(Complex v, Complex i) {
        return 0.5*Complex.Multiply(v,Complex.Conjugate(i)).Real();
    }

    /** One of the two output sheets, drawn through an off-screen image. */
    private class Sheet extends Canvas {
        private final boolean first;
        private Image im;

        Sheet(boolean first) { this.first = first; }

        public void update(Graphics g) { paint(g); }

        public void paint(Graphics g) {
            int w = getSize().width, h = getSize().height;
            if (im == null) im = createImage(w,h);
            Graphics b = im.getGraphics();
            b.setColor(bgcolor);
            b.fillRect(0,0,w,h);
            border(b,w,h);
            b.setColor(Color.red.darker());
            b.setFont(titfont);
            if (first) {
                b.drawString("At the cursor:   d = "+MaestroA.rounder(state.xpos,6)+" \u03BB",15,25);
                b.setColor(Color.black);
                MaestroG.subscripterSanSym2("Z","","(d) = "+text(state.Zin,0,4)+"  ","\u03A9",b,12,15,60);
                MaestroG.subscripter("Y","","(d) = "+text(state.Yin,0,6)+"  S",b,12,15,90);
                MaestroG.subscripterSS3("\u0393","","(d) = "+text(state.Gammain,1,4),b,12,15,120);
                double m = state.Gammain.Magnitude();
                MaestroG.subscripter("SWR = "+(m >= 1 ? "\u221E" : ""+MaestroA.rounder((1+m)/(1-m),4)),"","",b,12,15,150);
            } else {
                b.drawString("Voltage, current and power",15,25);
                b.setColor(Color.black);
                MaestroG.subscripter("V","","(d) = "+text(state.Vin,1,4)+"  V",b,12,15,60);
                MaestroG.subscripter("I","","(d) = "+text(state.Iin,1,4)+"  A",b,12,15,90);
                MaestroG.subscripter("P","","(d) = "+MaestroA.rounder(power(state.Vin,state.Iin),6)+"  W",b,12,15,120);
                MaestroG.subscripter("P","L"," = "+MaestroA.rounder(power(state.VL,state.IL),6)+"  W   (load)",b,12,15,150);
                MaestroG.superscripter("P = \u00BD Re{ V I","*"," }, time average",b,11,15,178);
            }
            g.drawImage(im,0,0,this);
            b.dispose();
        }
    }
}
