import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The small Smith chart of the lower right (311 x 395): the chart sc, the chart options scon with
 * the buttons colore (dark colours) and small (shows the enlarged chart), and the SmithMan value
 * list sm under them. SmithPanel2 is the same panel at another size. Values come in with Z0 and are
 * normalised here: impedances divided by Z0, admittances multiplied by it.
 */
public class SmithPanel extends RaisedPanel implements ItemListener {
    public SmithCanvas sc;
    public SmithMan sm;
    public SmithControlPanel scon;
    public Button colore, small;
    public boolean colore_dark;

    public SmithPanel() {
        this(311, 395, "Enlarge");
    }

    /** Lays the parts out for a w x h panel; swapLabel names the button that swaps the charts. */
    protected SmithPanel(int w, int h, String swapLabel) {
        Font f = new Font("SanSerif", Font.PLAIN, 11);
        sc = new SmithCanvas();
        sc.setBounds(4, 4, w - 8, h - 148);
        scon = new SmithControlPanel();
        scon.setBounds(4, h - 140, w - 92, 50);
        colore = new Button("Dark / Light");
        colore.setBounds(w - 84, h - 138, 80, 20);
        small = new Button(swapLabel);
        small.setBounds(w - 84, h - 114, 80, 20);
        colore.setFont(f);
        small.setFont(f);
        colore.setBackground(Color.white);
        small.setBackground(Color.white);
        sm = new SmithMan(w - 8, 82);
        sm.setBounds(4, h - 86, w - 8, 82);
        add(sc);
        add(scon);
        add(colore);
        add(small);
        add(sm);
        sc.set_swr_circle(scon.swr.getState());
        // registered here, so the panel handles the boxes before Trans's listener sees them
        scon.imp.addItemListener(this);
        scon.adm.addItemListener(this);
        scon.swr.addItemListener(this);
        scon.swrline.addItemListener(this);
    }

    public void setxpos(double d) {
        sc.setxpos(d);
    }

    /** SmithMan shows z_L in mode 1 and y_L in mode 2, so it gets both forms of the load. */
    public void setZL(Complex ZL, double Z0) {
        Complex z = Complex.Divide(ZL, Z0);
        sc.setZL(z);
        sm.setYL(EMF.Inv(z));
        sm.setZL(z);
    }

    public void setZin(Complex Zin, double Z0) {
        Complex z = Complex.Divide(Zin, Z0);
        sc.setZin(z);
        sm.setZin(z);
    }

    public void setYL(Complex YL, double Z0) {
        Complex y = Complex.Multiply(YL, Z0);
        sc.setZL(EMF.Inv(y));
        sm.setZL(EMF.Inv(y));
        sm.setYL(y);
    }

    public void setYin(Complex Yin, double Z0) {
        Complex y = Complex.Multiply(Yin, Z0);
        sc.setZin(EMF.Inv(y));
        sm.setYin(y);
    }

    public void set_impedance(boolean b) {
        sc.set_admittance(!b);
    }

    public void set_admittance(boolean b) {
        sc.set_admittance(b);
    }

    public void set_swr_circle(boolean b) {
        sc.set_swr_circle(b);
    }

    public void set_swr_line(boolean b) {
        sc.set_swr_line(b);
    }

    /** Impedance chart: SmithMan mode 1 with z(d); admittance chart: mode 2 with y(d). */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == scon.imp || e.getSource() == scon.adm) {
            boolean z = scon.imp.getState();
            set_impedance(z);
            sm.setMode(z ? 1 : 2);
            sm.setZL(sc.getZL());
            if (z) sm.setZin(sc.getZin());
            else sm.setYin(sc.getYin());
        } else if (e.getSource() == scon.swr) {
            set_swr_circle(scon.swr.getState());
        } else if (e.getSource() == scon.swrline) {
            set_swr_line(scon.swrline.getState());
        }
    }
}
