/*
 * Drives the program's window through TransDriver, firing its buttons, choices, checkboxes and
 * scrollbars through their listeners, and then checks both the shared Trans_State and the other
 * panels that have to follow each change. JUnit builds a fresh test instance for each test method,
 * so every test starts from the model's default circuit: a 100 + j50 Ω load, two 0.25 λ sections
 * of 50 Ω at 3 GHz, and a 1 V source behind 50 Ω.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** The input and output panels as the window joins them. */
class PanelsTest {
    private final TransDriver p = new TransDriver();
    private final Trans t = p.trans;
    private final Trans_State s = p.state;

    @Test
    void instructionsShowAtStartCloseAndReopen() {
        // The instructions are open when the window starts; the update button hides them and the
        // control panel's button shows them again.
        assertTrue(t.instructions.isVisible());
        TransDriver.click(t.instructions.bupdate);
        assertFalse(t.instructions.isVisible());
        TransDriver.click(t.cp.binstructions);
        assertTrue(t.instructions.isVisible());
    }

    @Test
    void menuSwitchesTheEditor() {
        // Each menu choice shows its editor and hides the others; the target box appears and hides
        // together with the load editor.
        TransDriver.choose(t.cp.c1, " Set Generator");
        assertTrue(t.generatorpanel.isVisible());
        assertFalse(t.loadpanel.isVisible());
        assertFalse(t.target.isVisible());
        TransDriver.choose(t.cp.c1, " Set Line/Stub");
        assertTrue(t.msp.isVisible());
        assertFalse(t.generatorpanel.isVisible());
        TransDriver.choose(t.cp.c1, " Set Frequency");
        assertTrue(t.linepanel.isVisible());
        TransDriver.choose(t.cp.c1, " Set Load");
        assertTrue(t.loadpanel.isVisible());
        assertTrue(t.target.isVisible());
        assertFalse(t.linepanel.isVisible());
    }

    @Test
    void loadAndTargetAreEntered() {
        // With the frequency still at its 3 GHz reference, f_ratio is 1, so the working load ZL
        // and the reference ZL_ref hold the same 75 − j25 Ω.
        p.load(75, -25);
        assertEquals(new Complex(75, -25).toString(), s.ZL.toString());
        assertEquals(75, s.ZL_ref.Real());
        assertTrue(s.is_Load_Ztype);
        t.target.setValue(1.5, 0);
        TransDriver.click(t.target.b1);
        assertEquals(1.5, s.targetVSWR);
        // a purely reactive load leaves nothing to match: the line editor is closed to it
        p.load(0, 50);
        assertFalse(t.loadpanel.SetTr.isEnabled());
        // A negative resistance is expected to be stored as 0 Ω, and the field is expected to be
        // rewritten to show that value.
        p.load(-5, 20);
        assertEquals(0, s.ZL.Real());
        assertEquals("0.0", t.loadpanel.text1[0].getText());
    }

    @Test
    void generatorIsEnteredAndANegativeResistanceReplaced() {
        // Index 0 of the generator editor sets Vg and index 1 sets Zg, as the getters asserted
        // below show.
        t.generatorpanel.setValue(new Complex(2, 0), 0);
        t.generatorpanel.setValue(new Complex(-20, 5), 1);
        TransDriver.click(t.generatorpanel.b1);
        assertEquals(2, s.generator.getVg().Real());
        assertEquals(100, s.generator.getZg().Real());
        assertEquals(5, s.generator.getZg().Imaginary());
        assertEquals(new Complex(100, 5).toString(), t.generatorpanel.getValue(1).toString());
        // the source now drives the line through 100 + j5 Ω
        Complex zin = s.impedanceAt(s.lineLength);
        // Voltage divider: V = Vg·Zin/(Zin + Zg), the same value as ignition's I = Vg/(Zin + Zg)
        // followed by V = I·Zin.
        Complex v = Complex.Divide(Complex.Multiply(new Complex(2, 0), zin), Complex.Add(zin, new Complex(100, 5)));
        assertEquals(v.Magnitude(), s.voltageAt(s.lineLength).Magnitude(), 1e-9);
    }

    @Test
    void sectionEditorsSetLengthZoAndPermittivity() {
        // stp3 edits the section at index 2, whose reference length starts at 0; with the two 0.25
        // λ sections, 0.001001 λ more gives a line of 0.501001 λ.
        StubPanel wide = t.msp2.stp3;
        TransDriver.click(wide.b4a);
        assertEquals("0.001 \u03bb", wide.vlab5.getText());
        TransDriver.click(wide.b5a);
        assertEquals("0.001001 \u03bb", wide.vlab5.getText());
        assertEquals(0.001001, s.Section_length_ref[2], 1e-12);
        assertEquals(0.501001, s.lineLength, 1e-9);
        // the compact editor follows the wide one
        assertEquals(wide.s2.getValue(), t.msp.stp3.s2.getValue());
        TransDriver.click(wide.b5b);
        assertEquals(0.001, s.Section_length_ref[2], 1e-12);

        // Physical length = 0.001 λ · c / 3 GHz / √2.25, so the permittivity of 2.25 shortens it
        // by a factor of 1.5.
        wide.text1.setText("75");
        wide.text2.setText("2.25");
        TransDriver.click(wide.b1);
        assertEquals(75, s.ZIMP[2]);
        assertEquals("75.0", t.msp.stp3.text1.getText());
        assertEquals(0.001 * 2.99792458e8 / 3e9 / 1.5, s.Section_length_meters[2], 1e-12);

        StubPanel compact = t.msp.stp1;
        // The compact editor for section 0 takes 0.001 λ off the default 0.25 λ, and the wide
        // editor's bar is expected to move to the same position.
        TransDriver.click(compact.b4b);
        assertEquals(0.249, s.Section_length_ref[0], 1e-12);
        assertEquals("0.249 \u03bb", compact.vlab5.getText());
        assertEquals(compact.s2.getValue(), t.msp2.stp1.s2.getValue());
    }

    @Test
    void outputPanelTakesTheSmithChartsPlace() {
        // The output panel takes the small Smith chart's place. Without addNotify the canvases
        // have no peer, and createImage in Sheet.paint would return null.
        TransDriver.check(t.cp.cbx2, true);
        assertTrue(t.outputpanel.isVisible());
        assertFalse(t.sp.isVisible());
        t.addNotify();
        BufferedImage img = new BufferedImage(311, 395, BufferedImage.TYPE_INT_RGB);
        t.outputpanel.canvas1.paint(img.getGraphics());
        t.outputpanel.canvas3.paint(img.getGraphics());
        TransDriver.check(t.cp.cbx1, true);
        assertFalse(t.outputpanel.isVisible());
        assertTrue(t.sp.isVisible());
    }

    @Test
    void timeWaveChoiceAndPlotSize() {
        // button1 selects the incident wave only. Every section is 50 Ω here, so |V⁺| does not
        // change along the line, and the envelope's first and last samples match.
        TransDriver.choose(t.cp.c1, " View Time Plots");
        TransDriver.choose(t.mgpb.c1, " Time Dependent Voltage");
        assertTrue(t.tcp.isVisible());
        TransDriver.click(t.tcp.button1);
        assertTrue(s.IsIncident);
        assertTrue(t.tcp.IsButtonOne);
        assertFalse(t.tcp.IsButtonThree);
        // the incident wave alone has a flat envelope on a uniform line
        assertEquals(s.yV1[0], s.yV1[s.yV1.length - 1], 1e-9);
        TransDriver.click(t.tcp.button3);
        assertTrue(s.IsTotal);

        double range = s.getYRangeMax(1);
        // A scrollbar value of 4 gives a PlotTimeScale of 5. getYRangeMax divides the line's peak
        // by that scale, so the range falls to a fifth.
        TransDriver.slide(t.psc.slider, 4);
        assertEquals(5, s.PlotTimeScale);
        assertEquals(range / 5, s.getYRangeMax(1), 1e-12);
    }
}
