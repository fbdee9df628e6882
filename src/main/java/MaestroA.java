/** Number formatting shared by the panels. */
public class MaestroA {

    /** Rounds value to the given number of decimal places; a value too large to scale is kept. */
    public static double rounder(double value, int places) {
        double f = Math.pow(10, places);
        double scaled = value * f;
        if (Double.isInfinite(scaled) || Double.isNaN(scaled)) return value;
        return Math.rint(scaled) / f;
    }
}
