/**
 * The model shared by every panel. Handlers store inputs here and call ignition(), which solves
 * the circuit: the load at d = 0, ten line sections toward the generator, the stub as a shunt
 * admittance at the end of a section, and the generator at d = lineLength (d in wavelengths).
 */
public class Trans_State {

    public double[] ZIMP = new double[10];
    public double[] eps_r = new double[10];
    public double[] Section_length_ref = new double[10];
    public double[] Section_length = new double[10];
    public double[] Section_length_meters = new double[10];
    public double[] locations = new double[10];
    public Stub[] stub = new Stub[10];

    public double lineLength, lineLength_part1, lineLength_part2, lineLength_meters;
    public int linecounter1, linecounter2;
    public double xpos;
    public double lineZ0;

    public Complex ZL, YL, ZL_ref, YL_ref, ZS, YS, ZS_ref, YS_ref;
    public Complex Zin, Yin, Gammain;
    /** Voltage and current at the cursor xpos and at the load. */
    public Complex Vin, Iin, VL, IL;
    public boolean is_Load_Ztype = true, is_Shunt_Ztype = true;

    public double Stub_Length;
    public boolean StubIsShort = true;
    public int ShuntPlace;
    public double targetVSWR;
    public Generator generator;
    public double frequency, frequency_ref, f_ratio;

    public int plotFlag;
    public int PlotTimeScale = 1;
    public boolean IsIncident, IsReflected, IsTotal = true, IsTcpVisible = true;
    public boolean WasSWP, WasVoltPhasor, WasCurPhasor, WasZ, WasY, WasGamma;
    public boolean WasVoltage, WasCurrent, WasPower;
    public boolean TraceWasOn, IwantTraceOn, LockCursor, LicenseExpired;

    /** Time plots: NTime steps a period of dtime seconds each; x positions and y1 values. */
    public int NTime = 40;
    public double dtime;
    public double[] x = new double[NX], y1 = new double[NX], yV1 = new double[NX], yV2 = new double[NX];
    private static final int NX = 401;
    private int n;

    private static final double c = 2.99792458e8;
    private static final Complex INFINITE = new Complex(0, -1e135);
    /** Each section's incident and reflected voltage at its load end, and the working Zg and YS. */
    private final Complex[] Vplus = new Complex[10], Vminus = new Complex[10];
    private Complex Zg, YSwork;

    public Trans_State() {
        frequency = frequency_ref = 3e9;
        f_ratio = 1;
        for (int i = 0; i < 10; i++) {
            ZIMP[i] = 50;
            eps_r[i] = 1;
        }
        Section_length_ref[0] = Section_length_ref[1] = 0.25;
        lineLength = lineLength_part1 = xpos = 0.5;
        linecounter1 = 5000;
        lineLength_meters = lineLength * c / frequency_ref;
        ZL = ZL_ref = new Complex(100, 50);
        YL = YL_ref = EMF.Inv(ZL);
        Stub_Length = 0.25;
        YS = YS_ref = new Complex(0, 0);
        ZS = ZS_ref = EMF.Inv(YS);
        ShuntPlace = 10;
        generator = new Generator(new Complex(1, 0), new Complex(50, 0));
        targetVSWR = 1.1;
        lineZ0 = 50;
        double start = 0;
        for (int i = 0; i < 10; i++) {
            stub[i] = new Stub(start, Section_length_ref[i], true, false);
            start += Section_length_ref[i];
        }
        ignition();
    }

    /** A reactance (or susceptance) at the working frequency: fixed L (positive) or C (negative). */
    private Complex atFrequency(Complex ref) {
        double im = ref.Imaginary();
        return new Complex(ref.Real(), im > 0 ? im * f_ratio : im / f_ratio);
    }

    private static boolean isInfinite(Complex z) {
        return z.Magnitude() > 1e130;
    }

    /** Recomputes everything derived from the stored inputs. */
    public void ignition() {
        f_ratio = frequency / frequency_ref;
        double sum = 0;
        for (int i = 0; i < 10; i++) {
            Section_length[i] = Section_length_ref[i] * f_ratio;
            Section_length_meters[i] = Section_length_ref[i] * c / (frequency_ref * Math.sqrt(eps_r[i]));
            sum += Section_length[i];
            locations[i] = sum;
        }
        if (is_Load_Ztype) {
            ZL = atFrequency(ZL_ref);
            YL = EMF.Inv(ZL);
        } else {
            YL = atFrequency(YL_ref);
            ZL = EMF.Inv(YL);
        }
        Zg = atFrequency(generator.getZg());
        double l = Stub_Length * f_ratio;
        Complex zs = StubIsShort ? EMF.computeZShortStub(l, ZIMP[0]) : EMF.computeZOpenStub(l, ZIMP[0]);
        YSwork = zs.Imaginary() == 0 ? new Complex(0, 1e130) : new Complex(0, -1 / zs.Imaginary());
        if (LockCursor) xpos = locations[0];

        Zin = impedanceAt(xpos);
        Yin = EMF.Inv(Zin);
        lineZ0 = Z0At(xpos);
        Gammain = gammaOf(Zin, lineZ0);

        // Generator end, then section by section toward the load: V is continuous at each joint
        // and the stub draws V·YS there.
        double L = Math.min(lineLength, locations[9]);
        Complex ZinL = impedanceAt(L);
        Complex V, I;
        if (isInfinite(ZinL)) {
            V = generator.getVg();
            I = new Complex(0, 0);
        } else {
            I = Complex.Divide(generator.getVg(), Complex.Add(ZinL, Zg));
            V = Complex.Multiply(I, ZinL);
        }
        Complex[] VI = {V, I};
        for (int i = 9; i >= 0; i--) VI = carry(i, i == 9 ? L : locations[i], VI[0], VI[1]);
        VL = voltageAt(0);
        IL = currentAt(0);
        Vin = voltageAt(xpos);
        Iin = currentAt(xpos);
        dtime = 1 / (frequency * NTime);
    }

    /**
     * Splits V, I at d in section i (seen from the generator side of a stub at d) into the
     * section's waves, keeps them, and returns V, I at the section's load end.
     */
    private Complex[] carry(int i, double d, Complex V, Complex I) {
        if (shuntAt(i) && d == locations[i]) I = Complex.Subtract(I, Complex.Multiply(V, YSwork));
        double s = d - start(i);
        Complex Zi = Complex.Multiply(I, ZIMP[i]);
        Vplus[i] = Complex.Multiply(Complex.Divide(Complex.Add(V, Zi), 2), Complex.Polar(1, -2 * Math.PI * s));
        Vminus[i] = Complex.Multiply(Complex.Divide(Complex.Subtract(V, Zi), 2), Complex.Polar(1, 2 * Math.PI * s));
        return new Complex[] {Complex.Add(Vplus[i], Vminus[i]),
                Complex.Divide(Complex.Subtract(Vplus[i], Vminus[i]), ZIMP[i])};
    }

    private double start(int i) {
        return i == 0 ? 0 : locations[i - 1];
    }

    private boolean shuntAt(int i) {
        return ShuntPlace >= 1 && ShuntPlace <= 10 && i == 10 - ShuntPlace;
    }

    /**
     * The section of non-zero length that holds d, a point at a section's end counting toward the
     * generator (the last one at or beyond the line end).
     */
    private int section(double d) {
        int last = 0;
        for (int i = 0; i < 10; i++) {
            if (Section_length[i] <= 0) continue;
            last = i;
            if (d < locations[i]) return i;
        }
        return last;
    }

    private static Complex gammaOf(Complex Z, double Z0) {
        if (isInfinite(Z)) return new Complex(1, 0);
        return Complex.Divide(Complex.Subtract(Z, new Complex(Z0, 0)), Complex.Add(Z, new Complex(Z0, 0)));
    }

    private static Complex zOf(Complex gamma, double Z0) {
        Complex den = Complex.Subtract(new Complex(1, 0), gamma);
        if (den.Magnitude() < 1e-12) return INFINITE;
        return Complex.Multiply(Complex.Divide(Complex.Add(new Complex(1, 0), gamma), den), Z0);
    }

    /** Impedance [Ω] looking toward the load at d; a shunt at point p counts for d >= p. */
    public Complex impedanceAt(double d) {
        Complex Z = ZL;
        for (int i = 0; i < 10; i++) {
            double a = start(i), b = locations[i];
            double s = Math.min(d, b) - a;
            if (s > 0) Z = zOf(Complex.Multiply(gammaOf(Z, ZIMP[i]), Complex.Polar(1, -4 * Math.PI * s)), ZIMP[i]);
            if (d < b) return Z;
            if (shuntAt(i)) Z = EMF.Inv(Complex.Add(EMF.Inv(Z), YSwork));
        }
        return Z;
    }

    private Complex incident(double d) {
        int i = section(d);
        return Complex.Multiply(Vplus[i], Complex.Polar(1, 2 * Math.PI * (d - start(i))));
    }

    private Complex reflected(double d) {
        int i = section(d);
        return Complex.Multiply(Vminus[i], Complex.Polar(1, -2 * Math.PI * (d - start(i))));
    }

    /** Voltage phasor [V] at d. */
    public Complex voltageAt(double d) {
        return Complex.Add(incident(d), reflected(d));
    }

    /** Current phasor [A] at d, toward the load. */
    public Complex currentAt(double d) {
        return Complex.Divide(Complex.Subtract(incident(d), reflected(d)), Z0At(d));
    }

    /** Reflection coefficient at d, against the Zo of the section holding d. */
    public Complex gammaAt(double d) {
        return gammaOf(impedanceAt(d), Z0At(d));
    }

    /** Zo [Ω] of the section holding d. */
    public double Z0At(double d) {
        return ZIMP[section(d)];
    }

    public void reset() { n = 0; }

    public void increment() { n++; }

    /**
     * Fills x with positions along the line and y1 with Re{X(d) e^{jωt}} of the incident,
     * reflected or total wave (kind 1 voltage, 2 current), yV1 and yV2 with ±|X(d)|.
     */
    private void scan(int kind) {
        double wt = 2 * Math.PI * n / NTime;
        for (int k = 0; k < NX; k++) {
            double d = lineLength * k / (NX - 1);
            Complex inc = incident(d), ref = reflected(d);
            if (kind == 2) {
                double Z0 = Z0At(d);
                inc = Complex.Divide(inc, Z0);
                ref = Complex.Divide(ref, -Z0);
            }
            Complex X = IsIncident ? inc : IsReflected ? ref : Complex.Add(inc, ref);
            x[k] = d;
            y1[k] = Complex.Multiply(X, Complex.Polar(1, wt)).Real();
            yV1[k] = X.Magnitude();
            yV2[k] = -yV1[k];
        }
    }

    public void ScanTimeDependentVoltage() { scan(1); }

    public void ScanTimeDependentCurrent() { scan(2); }

    /** p = v·i of the total wave; yV1 and yV2 are its bounds over a period. */
    public void ScanTimeDependentPower() {
        Complex e = Complex.Polar(1, 2 * Math.PI * n / NTime);
        for (int k = 0; k < NX; k++) {
            double d = lineLength * k / (NX - 1);
            Complex V = voltageAt(d), I = currentAt(d);
            double mean = Complex.Multiply(V, Complex.Conjugate(I)).Real() / 2, swing = V.Magnitude() * I.Magnitude() / 2;
            x[k] = d;
            y1[k] = Complex.Multiply(V, e).Real() * Complex.Multiply(I, e).Real();
            yV1[k] = mean + swing;
            yV2[k] = mean - swing;
        }
    }

    /** Test pattern: random values within the voltage range. */
    public void ScanRandom() {
        double r = getYRangeMax(1);
        for (int k = 0; k < NX; k++) {
            x[k] = lineLength * k / (NX - 1);
            y1[k] = r * (2 * Math.random() - 1);
        }
    }

    /** Peak over the line of the total voltage (1), current (2) or power (3), over PlotTimeScale. */
    public double getYRangeMax(int kind) {
        double max = 0;
        for (int j = 0; j < NX; j++) {
            double d = lineLength * j / (NX - 1);
            Complex V = voltageAt(d), I = currentAt(d);
            double v = kind == 1 ? V.Magnitude() : kind == 2 ? I.Magnitude()
                    : (Math.abs(Complex.Multiply(V, Complex.Conjugate(I)).Real()) + V.Magnitude() * I.Magnitude()) / 2;
            max = Math.max(max, v);
        }
        return max / PlotTimeScale;
    }
}
