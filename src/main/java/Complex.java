/**
 * An immutable complex number. The static forms take their operands as arguments; the instance
 * getters read this number's parts.
 */
public class Complex {
    private final double re, im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public double Real() { return re; }

    public double Imaginary() { return im; }

    public double Magnitude() { return Math.hypot(re, im); }

    /** Angle in radians, in (-pi, pi]. */
    public double Arg2() {
        double a = Math.atan2(im, re);
        return a == -Math.PI ? Math.PI : a;
    }

    public static double Real(Complex c) { return c.re; }

    public static double Imaginary(Complex c) { return c.im; }

    public static double Magnitude(Complex c) { return c.Magnitude(); }

    public static Complex Add(Complex a, Complex b) { return new Complex(a.re + b.re, a.im + b.im); }

    public static Complex Subtract(Complex a, Complex b) { return new Complex(a.re - b.re, a.im - b.im); }

    public static Complex Multiply(Complex a, double b) { return new Complex(a.re * b, a.im * b); }

    public static Complex Multiply(Complex a, Complex b) {
        return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex Divide(Complex a, double b) { return new Complex(a.re / b, a.im / b); }

    public static Complex Divide(Complex a, Complex b) {
        double d = b.re * b.re + b.im * b.im;
        return new Complex((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
    }

    public static Complex Conjugate(Complex a) { return new Complex(a.re, -a.im); }

    /** m e^{j angle}, angle in radians. */
    public static Complex Polar(double m, double angle) {
        return new Complex(m * Math.cos(angle), m * Math.sin(angle));
    }

    public String toString() { return toString(0, 4); }

    /**
     * form 0: rectangular text "a + j b" or "a - j b"; form 1: polar text "m ∠ θ º" with the angle
     * in degrees. Each number is rounded to the given places.
     */
    public String toString(int form, int digits) {
        if (form == 1)
            return MaestroA.rounder(Magnitude(), digits) + " \u2220 "
                    + MaestroA.rounder(Math.toDegrees(Arg2()), digits) + " \u00ba";
        return MaestroA.rounder(re, digits) + (im < 0 ? " - j " : " + j ")
                + MaestroA.rounder(Math.abs(im), digits);
    }
}
