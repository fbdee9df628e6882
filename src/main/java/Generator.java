/** The source: voltage Vg [V] and internal impedance Zg [Ω], as entered at the reference frequency. */
public class Generator {
    private Complex Vg, Zg;

    public Generator(Complex Vg, Complex Zg) {
        this.Vg = Vg;
        this.Zg = Zg;
    }

    public Complex getVg() { return Vg; }

    public Complex getZg() { return Zg; }

    public void setVg(Complex Vg) { this.Vg = Vg; }

    public void setZg(Complex Zg) { this.Zg = Zg; }
}
