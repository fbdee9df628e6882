import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

/**
 * Phasor plot panel: against d over the whole line, the standing wave |V| and |I|, the voltage or
 * current phasor with its envelope (on tgc3 and tgc4), or the impedance, admittance or reflection
 * coefficient (on tgc1 and tgc2). The choice c1 is handled by Trans.
 */
public class Trans_MultiGraphPanelA extends Panel {

    private static final Color tinta2 = new Color(236,236,221);
    private static final Color bgcolor = new Color(255,255,255);
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    private static final int N = 301;
    public Choice c1;
    public TransGraphCanvas tgc1, tgc2, tgc3, tgc4;
    private final double[] d = new double[N], a = new double[N], b = new double[N],
        mag = new double[N], neg = new double[N];

    public Trans_MultiGraphPanelA(String titulo) {
        setLayout(null);
        setBackground(bgcolor);
        c1 = new Choice();
        c1.addItem(" Select a Plot");
        c1.addItem(" Standing Wave Pattern - | V | & | I |");
        c1.addItem(" Voltage Phasor");
        c1.addItem(" Current Phasor");
        c1.addItem(" Impedance");
        c1.addItem(" Admittance");
        c1.addItem(" Reflection Coefficient");
        c1.setBackground(bgcolor);
        c1.setFont(new Font("SanSerif", Font.PLAIN, 11));

        Label titlelabel = new Label(titulo, Label.LEFT);
        titlelabel.setFont(titlefont);
        titlelabel.setForeground(Color.black);

        tgc1 = new TransGraphCanvas();
        tgc2 = new TransGraphCanvas();
        tgc3 = new TransGraphCanvas();
        tgc4 = new TransGraphCanvas();
        add(titlelabel);
        add(c1);
        add(tgc1); add(tgc2); add(tgc3); add(tgc4);
        titlelabel.setBounds(5,5,200,25);
        c1.setBounds(5,30,195,25);
        // tgc1 and tgc3 on top, tgc2 and tgc4 below: one pair is shown at a time.
        tgc1.setBounds(5,66,795,156);
        tgc3.setBounds(5,66,795,156);
        tgc2.setBounds(5,224,795,156);
        tgc4.setBounds(5,224,795,156);

        // Added after the graphs, so they lie beneath them as background and border.
        Panel pf2 = new Panel(); pf2.setBackground(tinta2);
        add(pf2);
        pf2.setBounds(5,66,795,316);
        Panel pf3 = new Panel(); pf3.setBackground(Color.black);
        add(pf3);
        pf3.setBounds(4,65,797,318);
    }

    /** Positions over the whole line. */
    private void sample(Trans_State state) {
        for (int k = 0; k < N; k++) d[k] = state.lineLength*k/(N-1);
    }

    /** Largest magnitude of v, leaving out the code's infinity. */
    private static double peak(double[] v) {
        double p = 0;
        for (double e : v) if (Math.abs(e) < 1e130) p = Math.max(p, Math.abs(e));
        return p;
    }

    private void show(TransGraphCanvas c, String title, int flag, double min, double max,
                      double[] y, double[] e1, double[] e2) {
        c.setTitle(title);
        c.setFlag(flag);
        c.setYRangeMin(min);
        c.setYRangeMax(max);
        c.plot(d, y, e1, e2);
    }

    public void plotVoltageCurrent(Trans_State state) {
        sample(state);
        for (int k = 0; k < N; k++) {
            a[k] = state.voltageAt(d[k]).Magnitude();
            b[k] = state.currentAt(d[k]).Magnitude();
        }
        show(tgc3, "| V(d) |", 3, 0, peak(a)/state.PlotTimeScale, a, null, null);
        show(tgc4, "| I(d) |", 4, 0, peak(b)/state.PlotTimeScale, b, null, null);
    }

    public void plotVoltagePhasor(Trans_State state) {
        plotPhasor(state, true);
    }

    public void plotCurrentPhasor(Trans_State state) {
        plotPhasor(state, false);
    }

    /** Re and Im of V(d) or I(d) with the ±magnitude envelope, enlarged by the plot size control. */
    private void plotPhasor(Trans_State state, boolean voltage) {
        sample(state);
        for (int k = 0; k < N; k++) {
            Complex X = voltage ? state.voltageAt(d[k]) : state.currentAt(d[k]);
            a[k] = X.Real();
            b[k] = X.Imaginary();
            mag[k] = X.Magnitude();
            neg[k] = -mag[k];
        }
        double p = peak(mag)/state.PlotTimeScale;
        String q = voltage ? "V" : "I";
        show(tgc3, "Re{ "+q+"(d) }", voltage ? 3 : 4, -p, p, a, mag, neg);
        show(tgc4, "Im{ "+q+"(d) }", voltage ? 3 : 4, -p, p, b, mag, neg);
    }

    public void plotImpedance(Trans_State state) {
        plotZY(state, true);
    }

    public void plotAdmittance(Trans_State state) {
        plotZY(state, false);
    }

    /** Re and Im of Z(d) [Ω] or Y(d) = 1/Z(d) [S]. */
    private void plotZY(Trans_State state, boolean impedance) {
        sample(state);
        for (int k = 0; k < N; k++) {
            Complex Z = state.impedanceAt(d[k]);
            Complex X = impedance ? Z : EMF.Inv(Z);
            a[k] = X.Real();
            b[k] = X.Imaginary();
        }
        String q = impedance ? "Z" : "Y";
        int flag = impedance ? 1 : 0;
        show(tgc1, "Re{ "+q+"(d) }", flag, 0, peak(a), a, null, null);
        show(tgc2, "Im{ "+q+"(d) }", flag, -peak(b), peak(b), b, null, null);
    }

    /** |Γ(d)| and its angle in degrees. */
    public void plotReflectionCoefficient(Trans_State state) {
        sample(state);
        for (int k = 0; k < N; k++) {
            Complex G = state.gammaAt(d[k]);
            a[k] = G.Magnitude();
            b[k] = G.Arg2()*180/Math.PI;
        }
        show(tgc1, "| \u0393(d) |", 2, 0, 1, a, null, null);
        show(tgc2, "Angle of \u0393(d)   [ degrees ]", 2, -180, 180, b, null, null);
    }
}
