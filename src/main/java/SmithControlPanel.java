import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Font;

/**
 * The chart options under a Smith chart: impedance or admittance chart (one group, impedance at
 * start), the SWR circle and the SWR line. The SmithPanel that holds it listens to the boxes.
 */
public class SmithControlPanel extends RaisedPanel {
    public Checkbox imp, adm, swr, swrline;

    public SmithControlPanel() {
        setFont(new Font("SanSerif", Font.PLAIN, 11));
        CheckboxGroup cgrp = new CheckboxGroup();
        imp = new Checkbox("Impedance", cgrp, true);
        adm = new Checkbox("Admittance", cgrp, false);
        swr = new Checkbox("SWR circle", true);
        swrline = new Checkbox("SWR line", false);
        imp.setBounds(5, 4, 100, 20);
        adm.setBounds(110, 4, 100, 20);
        swr.setBounds(5, 26, 100, 20);
        swrline.setBounds(110, 26, 100, 20);
        add(imp);
        add(adm);
        add(swr);
        add(swrline);
    }
}
