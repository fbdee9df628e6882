import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** The circuit model as the program drives it: load, sections, stub, frequency and time scans. */
class ModelTest {
    private final TransDriver p = new TransDriver();
    private final Trans_State s = p.state;

    @Test
    void quarterWaveSectionTransformsTheLoad() {
        p.load(100, 0);
        TransDriver.length(p.trans.msp2.stp2, 0);
        assertEquals(0.25, s.lineLength, 1e-9);
        assertEquals(0.25, s.xpos, 1e-9);
        assertEquals(25, s.Zin.Real(), 1e-6);
        assertEquals(0, s.Zin.Imaginary(), 1e-6);
    }

    @Test
    void stubAtTheRightPlaceMatchesTheLine() {
        p.load(100, 0);
        TransDriver.length(p.trans.msp2.stp1, 0.152043);
        p.stubLength(0.152043);
        assertEquals(0.152043, s.Stub_Length, 1e-9);
        TransDriver.check(p.trans.msp.stpnew2.lock, true);
        assertEquals(s.locations[0], s.xpos, 1e-12);
        assertEquals(0.152043, s.xpos, 1e-9);
        double g = s.Gammain.Magnitude();
        assertEquals(1.000, MaestroA.rounder((1 + g) / (1 - g), 3), 1e-12);
        // V and I at the locked cursor are read on the same side of the stub as Z(d)
        Complex z = Complex.Divide(s.Vin, s.Iin);
        assertEquals(s.Zin.Real(), z.Real(), 1e-9);
        assertEquals(s.Zin.Imaginary(), z.Imaginary(), 1e-9);
        // the wave is matched from the stub to the generator: |V| is the same there as at the end
        assertEquals(s.voltageAt(s.lineLength).Magnitude(), s.voltageAt(0.3).Magnitude(), 1e-4);
    }

    @Test
    void frequencyChangeRescalesReactiveLoadAndSections() {
        assertEquals(0.5 * 2.99792458e8 / 3e9, s.lineLength_meters, 1e-12);
        p.load(100, 50);
        TransDriver.slide(p.trans.linepanel.slider, 7500);
        assertEquals(4.5e9, s.frequency, 1);
        assertEquals(1.5, s.f_ratio, 1e-12);
        assertEquals(0.375, s.Section_length[0], 1e-9);
        assertEquals(0.75, s.lineLength, 1e-6);
        assertEquals(75, s.ZL.Imaginary(), 1e-9);
        assertEquals(100, s.ZL.Real(), 1e-9);
        // physical lengths stay as they were at the reference frequency
        assertEquals(0.25 * 2.99792458e8 / 3e9, s.Section_length_meters[0], 1e-12);

        p.load(100, -50);
        TransDriver.slide(p.trans.linepanel.slider, 7500);
        assertEquals(-50 / 1.5, s.ZL.Imaginary(), 1e-9);

        // the frequency panel still draws while its field holds no number
        p.trans.linepanel.text1[1].setText("abc");
        p.trans.linepanel.DrawMe(new BufferedImage(311, 230, BufferedImage.TYPE_INT_RGB).getGraphics());
    }

    @Test
    void admittanceLoadScalesItsSusceptanceWithFrequency() {
        TransDriver.check(p.trans.loadpanel.c2, true);
        p.load(0.01, 0.02);
        TransDriver.slide(p.trans.linepanel.slider, 2500);
        assertEquals(0.01, s.YL.Real(), 1e-12);
        assertEquals(0.01, s.YL.Imaginary(), 1e-12);
        assertEquals(Complex.Divide(new Complex(1, 0), s.YL).Real(), s.ZL.Real(), 1e-9);
    }

    @Test
    void timeScanIsTheRealPartOfThePhasor() {
        p.load(30, -20);
        TransDriver.choose(p.trans.cp.c1, " View Time Plots");
        TransDriver.choose(p.trans.mgpb.c1, " Time Dependent Voltage");
        for (int step = 0; step < 7; step++) s.increment();
        s.ScanTimeDependentVoltage();
        double wt = 2 * Math.PI * 7 / s.NTime;
        for (int k = 0; k < s.x.length; k += 50) {
            Complex v = s.voltageAt(s.x[k]);
            assertEquals(v.Real() * Math.cos(wt) - v.Imaginary() * Math.sin(wt), s.y1[k], 1e-12);
            assertEquals(v.Magnitude(), s.yV1[k], 1e-12);
        }
        assertEquals(0, s.x[0]);
        assertEquals(s.lineLength, s.x[s.x.length - 1], 1e-12);
        assertEquals(1 / (s.frequency * s.NTime), s.dtime, 1e-24);
    }

    @Test
    void generatorDrivesTheLineThroughItsImpedance() {
        p.load(50, 0);
        // matched everywhere: V = Vg/2 all along, and the power reaches the load
        assertEquals(0.5, s.VL.Magnitude(), 1e-9);
        assertEquals(0.5, s.voltageAt(0.4).Magnitude(), 1e-9);
        double power = Complex.Multiply(s.VL, Complex.Conjugate(s.IL)).Real() / 2;
        assertEquals(0.0025, power, 1e-12);
        assertTrue(s.getYRangeMax(1) > 0.49);
    }
}
