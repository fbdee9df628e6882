/*
 * Exercises the transmission-line window's handlers by driving its widgets through static helpers
 * on a test driver, then checking the shared state object and the widgets themselves. JUnit builds
 * a fresh test instance for each method, so every test starts from a newly constructed driver. The
 * field s comes from that same driver, so each handler's effect shows up there.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The window's handlers for the line length, section permittivity, admittance load, wide editor, Time plots choice and open stub. */
class WindowHandlersTest {
    private final TransDriver p = new TransDriver();
    private final Trans_State s = p.state;

    @Test
    void shorterLineMovesTheCursorAndTheSliderRange() {
        // The cursor position xpos is expected to follow the new line length, so the cursor stays
        // at the load end.
        TransDriver.length(p.trans.msp2.stp1, 0.1);
        assertEquals(0.35, s.lineLength, 1e-9);
        assertEquals(s.lineLength, s.xpos, 1e-12);
        // The slider runs opposite to xpos: its minimum puts the cursor at the full length (0.35),
        // and maximum minus one puts it at 0.
        TransDriver.slide(p.trans.slidepanel.slider, p.trans.slidepanel.slider.getMinimum());
        assertEquals(0.35, s.xpos, 1e-6);
        // the SWR is shown again: the cursor is on the line
        assertTrue(s.Gammain.Magnitude() < 1);
        TransDriver.slide(p.trans.slidepanel.slider, p.trans.slidepanel.slider.getMaximum() - 1);
        assertEquals(0, s.xpos, 1e-6);
    }

    @Test
    void permittivityTypedForSectionTwoIsKept() {
        double before = s.Section_length_meters[1];
        p.trans.msp2.stp2.text2.setText("4");
        TransDriver.click(p.trans.msp2.stp2.b1);
        // The second section has index 1 in the state arrays.
        assertEquals(4, s.eps_r[1]);
        // With permittivity 4 the wave slows by sqrt(4) = 2, so the test expects the physical
        // length to halve.
        assertEquals(before / 2, s.Section_length_meters[1], 1e-12);
    }

    @Test
    void loadCanBeEnteredAsAdmittance() {
        TransDriver.check(p.trans.loadpanel.c2, true);
        assertFalse(s.is_Load_Ztype);
        // an open load stays infinite on the chart after the division by Zo
        p.load(0, 0);
        assertTrue(p.trans.sp.sm.ZL.Imaginary() < -1e130);
        // A load admittance of 0.01 + j0.01 S inverts to Z = (0.01 - j0.01) / 0.0002 = 50 - j50
        // ohms.
        p.load(0.01, 0.01);
        assertEquals(50, s.ZL.Real(), 1e-9);
        assertEquals(-50, s.ZL.Imaginary(), 1e-9);
        TransDriver.check(p.trans.loadpanel.c1, true);
        // Switching back to impedance entry rewrites the text fields from the stored impedance.
        assertEquals("50.0", p.trans.loadpanel.text1[0].getText());
        assertEquals("-50.0", p.trans.loadpanel.text2[0].getText());
    }

    @Test
    void wideEditorShowsAndGivesWayToThePlots() {
        assertTrue(p.trans.msp2.isVisible());
        assertTrue(p.trans.isAncestorOf(p.trans.msp2));
        // it lies above the plot panels
        assertTrue(p.trans.getComponentZOrder(p.trans.msp2) < p.trans.getComponentZOrder(p.trans.mgpa));
        TransDriver.choose(p.trans.cp.c1, " View Time Plots");
        assertFalse(p.trans.msp2.isVisible());
        TransDriver.choose(p.trans.cp.c2, " Complete Line");
        assertTrue(p.trans.msp2.isVisible());
        TransDriver.choose(p.trans.cp.c2, " View Phasor Plots");
        assertFalse(p.trans.msp2.isVisible());
        assertTrue(p.trans.mgpa.isVisible());
        // After the phasor choice, the plot panel is expected at x = 21.
        assertEquals(21, p.trans.mgpa.getX());
    }

    @Test
    void plotsChoiceTimeKeepsTheLastTimePlot() {
        TransDriver.choose(p.trans.cp.c1, " View Time Plots");
        TransDriver.choose(p.trans.mgpb.c1, " Time Dependent Current");
        TransDriver.choose(p.trans.cp.c2, " Time");
        assertTrue(p.trans.mgpb.isVisible());
        assertTrue(p.trans.mgpb.tgc3.isVisible());
        assertTrue(p.trans.mgpb.ssc.isVisible());
        assertFalse(p.trans.msp2.isVisible());
    }

    @Test
    void openStubIsAShortAtAQuarterWaveAndOpenAtZeroLength() {
        StubPanelNew stub = p.trans.msp.stpnew2;
        TransDriver.check(stub.c4, true);
        p.stubLength(0.25);
        // 1e130 stands for an infinite admittance, and the label shows it as the infinity sign.
        assertEquals(1e130, s.YS.Imaginary());
        assertEquals("= \u221E [ S ]", stub.vlab4.getText());
        // the compact editor's section Update recomputes the stub row
        TransDriver.click(p.trans.msp.stp1.b1);
        assertEquals(1e130, s.YS.Imaginary());
        p.stubLength(0.000001);
        TransDriver.click(stub.b3a);
        // A near-zero-length open stub is expected to give zero admittance.
        assertEquals(0, s.YS.Imaginary());
        assertEquals("= j 0.0 [ S ]", stub.vlab4.getText());
    }
}
