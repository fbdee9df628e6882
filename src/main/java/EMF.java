/**
 * Transmission line formulas. An infinite impedance or admittance is written as
 * new Complex(0, -1e135), the value SmithMan shows as the infinity sign.
 */
public class EMF {

    private static boolean isInfinite(Complex z) {
        return (z.Real() == 0 && z.Imaginary() < -1e130) || z.Magnitude() > 1e130;
    }

    /** 1/z; 1/0 is the infinite value. */
    public static Complex Inv(Complex z) {
        if (z.Real() == 0 && z.Imaginary() == 0) return new Complex(0, -1e135);
        return Complex.Divide(new Complex(1, 0), z);
    }

    /** Reflection coefficient (z - 1)/(z + 1) of a normalised impedance; +1 when z is infinite. */
    public static Complex computeGamma(Complex z) {
        return computeGamma(z, true);
    }

    /**
     * With isImpedance false the argument is a normalised admittance y and Gamma = (1 - y)/(1 + y),
     * -1 when y is infinite.
     */
    public static Complex computeGamma(Complex y, boolean isImpedance) {
        double sign = isImpedance ? 1 : -1;
        if (isInfinite(y)) return new Complex(sign, 0);
        Complex one = new Complex(1, 0);
        return Complex.Multiply(Complex.Divide(Complex.Subtract(y, one), Complex.Add(y, one)), sign);
    }

    /** Input impedance j Z0 tan(2 pi l) of a short-circuited stub l wavelengths long. */
    public static Complex computeZShortStub(double lengthInWavelengths, double Z0) {
        return new Complex(0, Z0 * Math.tan(2 * Math.PI * lengthInWavelengths));
    }

    /** Input impedance -j Z0 cot(2 pi l) of an open-circuited stub l wavelengths long. */
    public static Complex computeZOpenStub(double lengthInWavelengths, double Z0) {
        return new Complex(0, -Z0 / Math.tan(2 * Math.PI * lengthInWavelengths));
    }
}
