/*
 * Drives the phasor plots (mgpa) and the time plots (mgpb) from the window's menus, then reads the
 * x and y arrays held by their graph canvases. The tests check those samples against the model and
 * against well-known line behaviour: a flat matched line, nodes on a short, the load's Z and Γ at
 * d = 0, plot choices restored from the menu, and a running animation.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The phasor and time plots as the window drives them. */
class PlotsTest {
    private final TransDriver p = new TransDriver();
    private final Trans t = p.trans;
    private final Trans_State s = p.state;

    @Test
    void matchedLineHasAFlatStandingWave() {
        // A 50 Ω load fed by 1 V through 50 Ω is matched everywhere: |V| = 0.5 V and |I| = 0.5 /
        // 50 = 0.01 A at every sample.
        p.load(50, 0);
        TransDriver.choose(t.mgpa.c1, " Standing Wave Pattern - | V | & | I |");
        assertTrue(t.mgpa.tgc3.isVisible());
        double[] v = t.mgpa.tgc3.y;
        for (double value : v) assertEquals(0.5, value, 1e-9);
        for (double value : t.mgpa.tgc4.y) assertEquals(0.01, value, 1e-9);
    }

    @Test
    void shortedLineHasNodesAtTheLoadAndPeaksHalfAWaveApart() {
        // A short with sections of 0.25 + 0.5 + 0.25 λ gives a 1 λ line. Here |V| ∝ |sin 2πd|,
        // which is zero at the load and peaks at 0.25 λ and 0.75 λ.
        p.load(0, 0);
        TransDriver.length(t.msp2.stp2, 0.5);
        TransDriver.length(t.msp2.stp3, 0.25);
        assertEquals(1, s.lineLength, 1e-9);
        TransDriver.choose(t.mgpa.c1, " Standing Wave Pattern - | V | & | I |");
        double[] d = t.mgpa.tgc3.x, v = t.mgpa.tgc3.y;
        assertEquals(0, d[0]);
        assertEquals(0, v[0], 1e-9);
        int first = -1, second = -1;
        // A peak is a strict rise followed by a non-strict fall. first keeps the earliest peak and
        // second the last one (0.75 λ), and the 0.01 tolerance covers the sample spacing.
        for (int k = 1; k < v.length - 1; k++)
            if (v[k] > v[k - 1] && v[k] >= v[k + 1]) {
                if (first < 0) first = k;
                else second = k;
            }
        assertEquals(0.25, d[first], 0.01);
        assertEquals(0.5, d[second] - d[first], 0.01);
    }

    @Test
    void impedanceAndReflectionPlotsFollowTheModel() {
        // 100 + j50 Ω on 50 Ω normalises to 2 + j1, so Γ_L = (1 + j1)/(3 + j1) = 0.4 + j0.2.
        // Sample 0 is d = 0, the load.
        p.load(100, 50);
        TransDriver.choose(t.mgpa.c1, " Impedance");
        assertTrue(t.mgpa.tgc1.isVisible());
        assertFalse(t.mgpa.tgc3.isVisible());
        assertEquals(100, t.mgpa.tgc1.y[0], 1e-9);
        assertEquals(50, t.mgpa.tgc2.y[0], 1e-9);
        TransDriver.choose(t.mgpa.c1, " Reflection Coefficient");
        Complex g = EMF.computeGamma(new Complex(2, 1));
        assertEquals(g.Magnitude(), t.mgpa.tgc1.y[0], 1e-9);
        assertEquals(Math.toDegrees(g.Arg2()), t.mgpa.tgc2.y[0], 1e-9);
        assertEquals(6, s.plotFlag);
    }

    @Test
    void menuBringsBackTheLastChosenPlots() {
        // Each view is expected to remember its last choice: admittance (plotFlag 5) for the
        // phasor plots and power (DynamicRunType 3) for the time plots.
        TransDriver.choose(t.mgpa.c1, " Admittance");
        TransDriver.choose(t.cp.c1, " View Time Plots");
        TransDriver.choose(t.mgpb.c1, " Time Dependent Power");
        TransDriver.choose(t.cp.c1, " View Phasor Plots");
        assertTrue(t.mgpa.isVisible());
        assertTrue(t.mgpa.tgc1.isVisible());
        assertEquals(5, s.plotFlag);
        TransDriver.choose(t.cp.c1, " View Time Plots");
        assertTrue(t.mgpb.tgc3.isVisible());
        assertEquals(3, t.mgpb.DynamicRunType);
    }

    @Test
    void startRunsTheTimePlotAndStopPausesIt() throws InterruptedException {
        // Start runs the animation and disables the menu. The loop waits up to 5 s for sample 100
        // to change before Stop pauses the animation and enables the menu again.
        p.load(100, 50);
        TransDriver.choose(t.cp.c1, " View Time Plots");
        TransDriver.choose(t.mgpb.c1, " Time Dependent Voltage");
        double[] before = t.mgpb.tgc3.y.clone();
        TransDriver.mouseClick(t.mgpb.ssc.button1);
        assertFalse(t.mgpb.ssc.IsStop);
        assertFalse(t.cp.c1.isEnabled());
        long end = System.currentTimeMillis() + 5000;
        while (before[100] == t.mgpb.tgc3.y[100] && System.currentTimeMillis() < end) Thread.sleep(20);
        TransDriver.mouseClick(t.mgpb.ssc.button2);
        assertTrue(t.mgpb.ssc.IsStop);
        assertTrue(t.cp.c1.isEnabled());
        double[] now = t.mgpb.tgc3.y;
        assertTrue(before[100] != now[100]);
        // each frame is the voltage wave at a later time, within its envelope
        assertTrue(Math.abs(now[100]) <= s.voltageAt(t.mgpb.tgc3.x[100]).Magnitude() + 1e-12);
    }
}
