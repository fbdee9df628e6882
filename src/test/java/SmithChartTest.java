/*
 * Checks the small Smith chart (sp) and the enlarged one (sp2) against the normalised load and
 * cursor values, switching between impedance and admittance mode. It also checks that enlarging
 * carries the checkbox states across and that the colour button changes both charts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The small and the enlarged Smith chart as the window drives them. */
class SmithChartTest {
    private final TransDriver p = new TransDriver();
    private final Trans t = p.trans;

    /**
     * Compares both parts of a complex value to within 1e-6.
     */
    private static void near(double re, double im, Complex c) {
        assertEquals(re, c.Real(), 1e-6);
        assertEquals(im, c.Imaginary(), 1e-6);
    }

    @Test
    void chartHoldsTheNormalisedLoadAndPoint() {
        // 100 Ω at the end of a quarter wave of 50 Ω gives z_L = 2, and Z_in = 50²/100 = 25 Ω,
        // which normalises to 0.5.
        p.load(100, 0);
        TransDriver.length(t.msp2.stp2, 0);
        near(2, 0, t.sp.sc.getZL());
        near(0.5, 0, t.sp.sc.getZin());
        near(0.5, 0, t.sp.sm.Zin);
    }

    @Test
    void admittanceSwitchesTheChartAndSmithMan() {
        p.load(100, 0);
        TransDriver.length(t.msp2.stp2, 0);
        // Admittance mode sets SmithMan's mode to 2, and y_in = 1/0.5 = 2.
        TransDriver.check(t.sp.scon.adm, true);
        assertEquals(2, t.sp.sm.mode);
        near(2, 0, t.sp.sc.getYin());
        near(2, 0, t.sp.sm.Yin);
        TransDriver.check(t.sp.scon.imp, true);
        assertEquals(1, t.sp.sm.mode);
    }

    @Test
    void enlargeCarriesModeAndSwrAndBack() {
        // The starting load normalises to z_L = 2 + j1, so y_L = (2 − j1)/5 = 0.4 − j0.2.
        TransDriver.check(t.sp.scon.adm, true);
        TransDriver.check(t.sp.scon.swrline, true);
        TransDriver.click(t.sp.small);
        assertTrue(t.sp2.isVisible());
        assertTrue(t.isAncestorOf(t.sp2));
        assertFalse(t.sp.isVisible());
        assertTrue(t.sp2.scon.adm.getState());
        assertTrue(t.sp2.scon.swrline.getState());
        assertEquals(2, t.sp2.sm.mode);
        // its value list shows y_L of the starting load 100 + j50 Ω
        near(0.4, -0.2, t.sp2.sm.YL);
        TransDriver.check(t.sp2.scon.imp, true);
        TransDriver.click(t.sp2.large);
        assertTrue(t.sp.isVisible());
        assertFalse(t.sp2.isVisible());
        assertEquals(1, t.sp.sm.mode);
        assertTrue(t.sp.scon.imp.getState());
    }

    @Test
    void colourButtonSwitchesBothCharts() {
        // Both charts share one colour setting, so either chart's button toggles it for both.
        TransDriver.click(t.sp.colore);
        assertTrue(t.sp.colore_dark);
        assertTrue(t.sp2.colore_dark);
        TransDriver.click(t.sp2.colore);
        assertFalse(t.sp.colore_dark);
        assertFalse(t.sp2.colore_dark);
    }
}
