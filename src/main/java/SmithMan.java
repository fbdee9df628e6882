/*
 * Shows one load and its values at d as text rows on an AWT panel: the load z or y, Γ_L, z(d),
 * Γ(d) and y(d). The set methods store complex values in public fields, derive the paired value
 * and the Γ values through EMF, write label texts and call repaint. paint then reclassifies the
 * load into one of four flags and writes each number through a ladder of powers of ten. mode picks
 * impedance order (1) or admittance order (2) for the rows and the marker dot colours. GammaL and
 * GammaIn are only filled by the setters, so those must run before the first paint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

class SmithMan extends Panel {
    /**
     * lab holds the five row-name labels and vlab the matching value texts. Index 0 is the load, 1
     * is Γ_L, 3 is Γ(d), and 2 and 4 are the z(d)/y(d) pair, whose order follows mode. Only the
     * set methods write these texts; paint draws its own strings and does not read them.
     */
    private Label[] vlab, lab;
    /**
     * Light grey set as the panel background in the constructor, behind the bevel lines that paint
     * draws.
     */
    private static final Color bgcolor = new Color(236, 236, 236);
    /**
     * With a value other than 1 or 2, paint draws only the border and the dot outlines. The set
     * methods treat any value but 1 as 2.
     */
    int mode;//1=Z-CHART;2=Y-CHART

    /**
     * After each classification in the constructor or paint, exactly one of these four flags is
     * true, because each branch sets all four. This holds for any ZL or YL without NaN parts; a
     * NaN part matches no branch and leaves the old flags. The z(d) and y(d) rows read the flags
     * to force a zero real part for open, short and purely imaginary loads.
     */
    boolean IsLoadOpen;
    boolean IsLoadShort;
    boolean IsLoadImaginary;
    boolean IsLoadRegular;
    /**
     * Set in paint from GammaIn with a tolerance of 1e-6 on each part. The same paint reads them
     * to pick the ∞ or zero text for the z(d) and y(d) rows.
     */
    boolean Gamma_plusone;
    boolean Gamma_minusone;

    /**
     * Public fields that paint reads on every call. setZin and setYin keep Zin and Yin as a pair
     * and set GammaIn from Zin. setZL and setYL each leave the other load field as it was. GammaL
     * and GammaIn stay null until the first setZL/setYL and setZin/setYin calls.
     */
    public Complex ZL, YL, GammaL, Zin, Yin, GammaIn;


    /**
     * Builds the panel with absolute layout, fixed start values for the four complex fields, and
     * the two label arrays. GammaL and GammaIn are left unset.
     */
    SmithMan(int w, int h) {
        // With a null layout, the setBounds calls below fix each label's place and size, and no
        // layout manager moves them.
        setLayout(null);
        // Starts in impedance order, so the setters write z labels first.
        mode = 1;

        setBackground(bgcolor);

        // This 11-point font is put on every label in the loop below.
        Font f = new Font("SanSerif", Font.PLAIN, 11);
        // y is the top offset, d the row pitch and ht the label height, all used by the setBounds
        // calls below.
        int y = 1;
        int d = 14;
        int ht = 12;

        // The flags are preset for the regular case and then recomputed from ZL and YL just below.
        IsLoadOpen = false;
        IsLoadShort = false;
        IsLoadImaginary = false;
        IsLoadRegular = true;

        // The start values are paired so that YL is the reciprocal of ZL: 1/(1 + j1) = 0.5 - j0.5.
        // Zin and Yin are paired the same way.
        ZL = new Complex(1., 1.);
        YL = new Complex(0.5, -0.5);
        Zin = new Complex(1., 1.);
        Yin = new Complex(0.5, -0.5);

        // With ZL = 1 + j1 both parts are nonzero, so the chain always lands on the fourth branch
        // and keeps IsLoadRegular. Here the open case is taken from a zero YL, while paint tests
        // ZL against 1e130 instead.
        if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) == 0.)) {
            IsLoadShort = true;
            IsLoadOpen = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) == 0.)) {
            IsLoadOpen = true;
            IsLoadShort = false;
            IsLoadImaginary = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) != 0.)) {
            IsLoadImaginary = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadRegular = false;
        } else if ((Complex.Real(ZL) != 0.) && (Complex.Imaginary(ZL) != 0.)) {
            IsLoadRegular = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadImaginary = false;

        } else if ((Complex.Real(ZL) != 0.) && (Complex.Imaginary(ZL) == 0.)) {
            // A nonzero real part is regular whether or not the imaginary part is zero, so this
            // branch sets the same flags as the one before.
            IsLoadRegular = true;
            IsLoadShort = false;
            IsLoadOpen = false;
            IsLoadImaginary = false;
        }


        lab = new Label[5];
        vlab = new Label[5];
        // The lab texts match mode 1. The set methods later rewrite lab[0], lab[2] and lab[4] to
        // suit the current mode.
        lab[0] = new Label("z", Label.LEFT);
        // lab[1] is empty with width 0 and lab[3] holds only "(d)"; paint draws the Γ names for
        // those rows itself.
        lab[1] = new Label("", Label.LEFT);
        lab[2] = new Label("z(d)", Label.LEFT);
        lab[3] = new Label("(d)", Label.LEFT);
        lab[4] = new Label("y(d)", Label.LEFT);
        // The tops work out as y - 1 = 0, y + d - 1 = 14, y + 2d + 1 = 30, y + 3d + 1 = 44 and y +
        // 4d + 1 = 58. So rows 1 to 4 are 14 to 16 pixels apart, each 12 pixels high.
        lab[0].setBounds(30, y - 1, 10, ht);
        lab[1].setBounds(30, y + d - 1, 0, ht);
        lab[2].setBounds(30, y + 2 * d + 1, 30, ht);
        lab[3].setBounds(40, y + 3 * d + 1, 20, ht);
        lab[4].setBounds(30, y + 4 * d + 1, 30, ht);

        // vlab entries get a font here but no bounds; their text comes later from the set methods.
        for (int i = 0; i < lab.length; i++) {
            vlab[i] = new Label("", Label.LEFT);

            vlab[i].setFont(f);
            lab[i].setFont(f);
        }
    }

    /**
     * Redraws the whole panel on each call: a bevel border, three marker dots and five rows of
     * name and value text. In mode 2 the baselines are 12, 27, 42, 57 and 72; in mode 1 the last
     * two are 56 and 71. The load is reclassified from ZL or YL each time, and Gamma_plusone and
     * Gamma_minusone are recomputed, so earlier state only matters when a value is NaN. GammaL and
     * GammaIn must already be set.
     */
    public void paint(Graphics g) {
        // ga is the Gamma drawn in the row names. a holds the sign text " + j " or " - j ".
        String a, ga;
        int c1, c2, k, b;
        // The Serif font set next is replaced at once by this Symbol font. Both are replaced by
        // 11-point SanSerif before any text is drawn, so only that last setFont affects the rows.
        Font F = new Font("Symbol", Font.PLAIN, 12);
        g.setFont(new Font("Serif", Font.PLAIN, 12));
        g.setFont(F);
        ga = "\u0393";
        // k is the row pitch and b the first baseline. c1 = 35 is the x of the row names and c2 =
        // 65 the x where each value starts, 30 pixels to the right.
        k = 15;
        b = 12;
        c1 = 35;
        c2 = c1 + 30;

        // White top and left edges with black right and bottom edges give a raised outline.
        // getSize() is read for each line, so the border follows the current panel size.
        g.setColor(Color.white);
        g.drawLine(0, 0, 0, (getSize()).height - 1);
        g.drawLine(0, 0, (getSize()).width - 1, 0);
        g.setColor(Color.black);
        g.drawLine((getSize()).width - 1, 0, (getSize()).width - 1, (getSize()).height - 1);
        g.drawLine(0, (getSize()).height - 1, (getSize()).width - 1, (getSize()).height - 1);
        Graphics2D g2 = (Graphics2D) g;
        // Antialiasing is on only while the dots are filled and outlined, and is turned off again
        // before the text is drawn.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Mode 1 fills the dots at y = 3, 32 and 60 red, green and blue; mode 2 uses yellow, blue
        // and green at the same places. Any other mode leaves them unfilled, but the black
        // outlines below are always drawn.
        if (mode == 1) {
            g.setColor(Color.red);
            g.fillOval(8, 3, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 32, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 60, 8, 8);
        }
        if (mode == 2) {
            g.setColor(Color.yellow);
            g.fillOval(8, 3, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(8, 32, 8, 8);
            g.setColor(Color.green);
            g.fillOval(8, 60, 8, 8);
        }
        g.setColor(Color.black);
        g.drawOval(8, 3, 8, 8);
        g.drawOval(8, 32, 8, 8);
        g.drawOval(8, 60, 8, 8);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        // fm must be taken after this setFont so its widths are for the same 11-point face passed
        // to the MaestroG calls. Those widths place each imaginary part after its real part.
        g.setFont(new Font("SanSerif", Font.PLAIN, 11));
        // One of these two is picked per row from the sign of that row's imaginary part, so the
        // ladders only format magnitudes.
        String sa = " + j ";
        String ss = " - j ";
        FontMetrics fm = g.getFontMetrics();
        // w holds the real part being written, temp the absolute imaginary part, and temp2 the
        // pixel width of the real text. temp2 is only assigned inside the ladders, so a value that
        // matches no branch, such as NaN, reuses the width from the row before.
        double w;
        w = 1.;
        double temp = 2.;
        int temp2 = 0;

        if (mode == 1) {

            // ZL is reclassified on every paint, since the setters or a direct write to the public
            // field can change it. && binds tighter than ||, so any ZL with magnitude above 1e130
            // counts as open, as does a zero real part with imaginary part below -1e130. For
            // example 0 + j2 is imaginary, 3 + j0 is regular and 0 + j0 is a short.
            if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) == 0.)) {
                IsLoadShort = true;
                IsLoadOpen = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) < -1.e130) || (Complex.Magnitude(ZL) > 1.e130)) {
                IsLoadOpen = true;
                IsLoadShort = false;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) != 0.)) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(ZL) != 0.) && (Complex.Imaginary(ZL) != 0.)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;

            } else if ((Complex.Real(ZL) != 0.) && (Complex.Imaginary(ZL) == 0.)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            g.setColor(Color.black);
            // The load row name is z with subscript L, at x = c1 on baseline b = 12.
            MaestroG.subscripter(" " + "z", "L", "", g, 11, c1, b);

            // Open draws the infinity form and short a fixed zero text. Every other load goes
            // through the two ladders below.
            if (IsLoadOpen) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, c2, b);
            } else if (IsLoadShort) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, c2, b);

            } else {

                // A zero imaginary part counts as positive here. a carries the sign into the
                // imaginary text.
                if (Complex.Imaginary(ZL) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // w is 0 for a purely imaginary load and the real part of ZL for a regular one.
                // Open and short never reach this point.
                if (IsLoadImaginary) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = ZL.Real();
                }

                // The scale is picked by range. Values in [0.001, 1000) are written from
                // MaestroA.rounder(w, 6). Larger values step by factors of 1000 up to 10^30 and
                // smaller ones down to 10^-30; each mantissa goes through rounder with 2 and the
                // exponent is drawn as a superscript. For example, w = 2500 falls in [1000, 10^6)
                // and gets mantissa 2.5 with exponent 3.
                if (w < 1000. && w >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    // An exact zero gets its own text. The measured string adds a trailing space,
                    // which leaves a gap before the sign text.
                    MaestroG.superscripter("=    0.0", "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=    0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    // Each step divides by the lower bound of its range, keeping the mantissa in
                    // [1, 1000). For example, 4.2e19 gives mantissa 42 with exponent 18.
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    // Everything from 10^30 up shares this branch, so the mantissa is not capped.
                    // For example, 5e33 shows mantissa 5000 with exponent 30.
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    // Small values are multiplied by the inverse power. For example, 3e-13 lies in
                    // [10^-15, 10^-12), and 3e-13 × 10^15 gives mantissa 300 with exponent -15.
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=  " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0) {
                    // A nonzero value below 10^-30 prints as 0.0. A negative real part also ends
                    // here, since it fails every lower bound above, so it is written as 0.0 too.
                    MaestroG.superscripter("=   0.0", "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + "0.0");
                }
                // The imaginary ladder uses the same ranges, with the sign text a in front. For ZL
                // = 1 - j2, a is " - j " and temp = 2 falls in the first range.
                temp = Math.abs(ZL.Imaginary());
                // the imaginary part starts right after the drawn real part
                int ci = c2 + temp2;
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b);
                } else if (temp == 0.) {
                    // A zero imaginary part is always written with a plus sign, whatever a holds.
                    // For example, ZL = 2 + j0 ends with + j 0.0.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b);
                } else if (temp < 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b);
                } else if (temp < 1000000000. && temp >= 1000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-6 * temp, 2) + " x 10", "6", "", g, 11, ci, b);
                } else if (temp < 1000000000000. && temp >= 1000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-9 * temp, 2) + " x 10", "9", "", g, 11, ci, b);
                } else if (temp < 1000000000000000. && temp >= 1000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-12 * temp, 2) + " x 10", "12", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000. && temp >= 1000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-15 * temp, 2) + " x 10", "15", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000. && temp >= 1000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-18 * temp, 2) + " x 10", "18", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000. && temp >= 1000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-21 * temp, 2) + " x 10", "21", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000000. && temp >= 1000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-24 * temp, 2) + " x 10", "24", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000000000. && temp >= 1000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-27 * temp, 2) + " x 10", "27", "", g, 11, ci, b);
                } else if (temp >= 1000000000000000000000000000000.) {
                    // As in the real ladder, values from 10^30 up all share exponent 30.
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-30 * temp, 2) + " x 10", "30", "", g, 11, ci, b);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b);
                } else if (temp < 0.000000001 && temp >= 0.000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E12 * temp, 2) + " x 10", "-12", "", g, 11, ci, b);
                } else if (temp < 0.000000000001 && temp >= 0.000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E15 * temp, 2) + " x 10", "-15", "", g, 11, ci, b);
                } else if (temp < 0.000000000000001 && temp >= 0.000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E18 * temp, 2) + " x 10", "-18", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000001 && temp >= 0.000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E21 * temp, 2) + " x 10", "-21", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000001 && temp >= 0.000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E24 * temp, 2) + " x 10", "-24", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000001 && temp >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E27 * temp, 2) + " x 10", "-27", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000000001 && temp >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E30 * temp, 2) + " x 10", "-30", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000000000001 && temp != 0.0) {
                    MaestroG.superscripter(a + " 0.0", "", "", g, 11, ci, b);
                }
            }

            // This row shows Γ_L: the magnitude through rounder with 8, then the angle converted
            // from radians to degrees. For example, an Arg2 of π/2 gives 90.0.
            MaestroG.subscripterSS3(" " + ga, "L", "", g, 11, c1 + 1, b + k);
            // GammaL is null until setZL or setYL has run, so this line needs one of them first.
            w = MaestroA.rounder(GammaL.Magnitude(), 8);
            double w2;
            if (w == 0.0) {
                w2 = 0.0;
            } else {
                w2 = MaestroA.rounder(GammaL.Arg2() * 180. / Math.PI, 6);
            }
            // The angle is forced to 0 when the rounded magnitude is exactly 0, so Arg2 is not
            // read for a zero Γ_L.
            MaestroG.SansPLAIN("=   " + w, "  \u2220 ", "" + w2 + " \u00ba", g, 11, c2, b + k);

            // The Γ(d) name sits on baseline b + 3k = 57, while its value below is drawn at 56.
            // The z(d) row, drawn after this, goes between Γ_L and Γ(d).
            MaestroG.subscripterSS3("" + ga, "", "(d)", g, 11, c1 + 1, b + 3 * k);
            w = MaestroA.rounder(GammaIn.Magnitude(), 8);
            if (w == 0.0) {
                w2 = 0.0;
            } else {
                w2 = MaestroA.rounder(GammaIn.Arg2() * 180. / Math.PI, 6);
            }
            MaestroG.SansPLAIN("=   " + w, "  \u2220 ", "" + w2 + " \u00ba", g, 11, c2, b + 3 * k - 1);
            // GammaIn counts as +1 or -1 when its real part is within 1e-6 of that value and its
            // imaginary part is smaller than 1e-6. For example, 0.9999995 + j0.0000003 counts as
            // +1, while 0.9999 + j0 is neither.
            if ((Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 0.000001)) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if ((Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 0.000001)) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // z(d) is the middle row in mode 1, on baseline b + 2k = 42.
            MaestroG.subscripter("z", "", "(d)", g, 11, c1, b + 2 * k);
            // Gamma(d) at +1 or -1 for an open, short or reactive load: z(d) is infinite or zero
            if (((IsLoadOpen) || (IsLoadImaginary)) && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadOpen || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone) {
                // These two branches add the short load; open and imaginary loads are already
                // caught by the two before. A regular load always skips to the formatting below.
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, c2, b + 2 * k);
            } else {
                // The sign comes from Zin, which setZin sets directly and setYin derives through
                // EMF.Inv.
                if (Complex.Imaginary(Zin) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // Only a regular load shows the real part of Zin. Open, short and imaginary loads
                // that reach here show 0.0 and then the imaginary part of Zin.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = Zin.Real();
                }
                // This is the same ladder as the load row, now for the real part of Zin. For
                // example, 1.5e7 lies in [10^6, 10^9) and gives mantissa 15 with exponent 6.
                if (w < 1000. && w >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    MaestroG.superscripter("=    0.0", "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=    0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=  " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   0.0");
                }
                // This imaginary ladder starts like the load row's, e.g. |Im Zin| = 0.75 is
                // written through rounder with 6 after its sign text. It ends early at 10^-12.
                temp = Math.abs(Zin.Imaginary());
                int ci = c2 + temp2;
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b + 2 * k);
                } else if (temp == 0.) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000. && temp >= 1000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-6 * temp, 2) + " x 10", "6", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000. && temp >= 1000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-9 * temp, 2) + " x 10", "9", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000. && temp >= 1000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-12 * temp, 2) + " x 10", "12", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000. && temp >= 1000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-15 * temp, 2) + " x 10", "15", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000. && temp >= 1000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-18 * temp, 2) + " x 10", "18", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000. && temp >= 1000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-21 * temp, 2) + " x 10", "21", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000000. && temp >= 1000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-24 * temp, 2) + " x 10", "24", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000000000. && temp >= 1000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-27 * temp, 2) + " x 10", "27", "", g, 11, ci, b + 2 * k);
                } else if (temp >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-30 * temp, 2) + " x 10", "30", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000001 && temp >= 0.000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E12 * temp, 2) + " x 10", "-12", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000001) {
                    // Any nonzero |Im Zin| under 10^-12 prints + j 0.0 with a fixed plus sign, not
                    // the sign in a.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b + 2 * k);
                }

            }

            // Lowering b by one puts the y(d) row on baseline 11 + 4k = 71. b is a local, so this
            // only lasts for the rest of this paint.
            b--;
            MaestroG.subscripter("y", "", "(d)", g, 11, c1 + 2, b + 4 * k);
            // Before any formatting, a Yin with zero real part and imaginary part below -1e130 is
            // written as ∞, and an exact zero as 0.0 + j 0.0.
            if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) < -1.e130)) {
                MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, c2, b + 4 * k);
            } else if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) == 0.)) {
                MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, 11, c2, b + 4 * k);
            } else {
                if (Complex.Imaginary(Yin) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // As for z(d), the real part is forced to 0 for every non-regular load.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = Yin.Real();
                }
                if (w < 1000. && w >= 0.001) {
                    // A real part in [0.001, 1000) is written directly. For example, Yin = 1 + j0
                    // shows 1.0 followed by + j 0.0.
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    // The zero real part is drawn only while |Im Yin| is below 10^6. Above 10^6
                    // the imaginary ladder draws the ∞ form at c2, the spot this 0.0 would use.
                    // temp2 is set either way, so the spacing stays the same.
                    if (Math.abs(Yin.Imaginary()) < 1.0E06) {
                        MaestroG.superscripter("=    0.0", "", "", g, 11, c2, b + 4 * k);
                    }
                    temp2 = fm.stringWidth("=    0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0 && Math.abs(Yin.Imaginary()) < 1.0E06) {
                    // The catch-all for tiny nonzero values checks |Im Yin| < 10^6 like the zero
                    // case, for the same shared spot at c2.
                    MaestroG.superscripter("=   " + "0.0", "", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + "0.0");
                }
                // This imaginary ladder is shorter than the others. Up to 10^6 it scales by 10^3;
                // above 10^6 it draws ∞ at c2 instead of a number; below 10^-9 a nonzero part
                // prints as 0.0 with its sign. For example, 2500 gives mantissa 2.5 with exponent
                // 3, and 5e6 gives ∞.
                temp = Math.abs(Yin.Imaginary());
                int ci = c2 + temp2;
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b + 4 * k);
                } else if (temp == 0.) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b + 4 * k);
                } else if (temp <= 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b + 4 * k);
                } else if (temp > 1000000.) {
                    MaestroG.subscripterInfinityOne("=    ", "", "", "", g, 11, c2, b + 4 * k);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000001 && temp != 0.0) {
                    // A nonzero part under 10^-9 keeps its sign text and prints 0.0.
                    MaestroG.superscripter(a + " 0.0", "", "", g, 11, ci, b + 4 * k);
                }
            }

        } else if (mode == 2) {
            // Admittance order classifies from YL. A zero YL is open. A short is a zero real part
            // with imaginary part below -1e130, any YL larger than 1e100 in size, or a zero ZL.
            // Because ZL is read too, a zero ZL stored earlier by setZL marks the load short
            // unless YL is zero.
            if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) == 0.0)) {
                IsLoadShort = false;
                IsLoadOpen = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) < -1.e130) || (Complex.Magnitude(YL) > 1.e100) || (Complex.Magnitude(ZL) == 0.0)) {
                IsLoadOpen = false;
                IsLoadShort = true;
                IsLoadImaginary = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) != 0.)) {
                IsLoadImaginary = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadRegular = false;
            } else if ((Complex.Real(YL) != 0.) && (Complex.Imaginary(YL) != 0.)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            } else if ((Complex.Real(YL) != 0.) && (Complex.Imaginary(YL) == 0.)) {
                IsLoadRegular = true;
                IsLoadShort = false;
                IsLoadOpen = false;
                IsLoadImaginary = false;
            }
            g.setColor(Color.black);
            // The load row becomes y with subscript L, on the same baseline as in mode 1.
            MaestroG.subscripter(" y", "L", "", g, 11, c1, b);
            // Short and open swap their texts compared with mode 1: here short draws the infinity
            // form and open the zero text.
            if (IsLoadShort) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, c2, b);
            } else if (IsLoadOpen) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, c2, b);
            } else {
                // The sign and parts of YL feed the same two ladders as the mode 1 load row.
                if (Complex.Imaginary(YL) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // w is 0 for a purely imaginary admittance and the real part of YL for a regular
                // one.
                if (IsLoadImaginary) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = YL.Real();
                }
                // For example, YL = 0.02 - j0.01 is written from the first range on both parts. YL
                // = 2e-5 gives 2e-5 × 10^6 = 20 with exponent -6.
                if (w < 1000. && w >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("= " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    // From 10^30 up the mantissa is not capped, as in the other ladders.
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0) {
                    MaestroG.superscripter("=   " + "0.0", "", "", g, 11, c2, b);
                    temp2 = fm.stringWidth("=   " + "0.0");
                }
                // The imaginary part of YL uses the full ladder to ±10^30, with the sign text from
                // a.
                temp = Math.abs((YL).Imaginary());
                int ci = c2 + temp2;
                // For example, |Im YL| = 0.02 is written directly after " - j " or " + j ".
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b);
                } else if (temp == 0.) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b);
                } else if (temp < 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b);
                } else if (temp < 1000000000. && temp >= 1000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-6 * temp, 2) + " x 10", "6", "", g, 11, ci, b);
                } else if (temp < 1000000000000. && temp >= 1000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-9 * temp, 2) + " x 10", "9", "", g, 11, ci, b);
                } else if (temp < 1000000000000000. && temp >= 1000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-12 * temp, 2) + " x 10", "12", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000. && temp >= 1000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-15 * temp, 2) + " x 10", "15", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000. && temp >= 1000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-18 * temp, 2) + " x 10", "18", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000. && temp >= 1000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-21 * temp, 2) + " x 10", "21", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000000. && temp >= 1000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-24 * temp, 2) + " x 10", "24", "", g, 11, ci, b);
                } else if (temp < 1000000000000000000000000000000. && temp >= 1000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-27 * temp, 2) + " x 10", "27", "", g, 11, ci, b);
                } else if (temp >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-30 * temp, 2) + " x 10", "30", "", g, 11, ci, b);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b);
                } else if (temp < 0.000000001 && temp >= 0.000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E12 * temp, 2) + " x 10", "-12", "", g, 11, ci, b);
                } else if (temp < 0.000000000001 && temp >= 0.000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E15 * temp, 2) + " x 10", "-15", "", g, 11, ci, b);
                } else if (temp < 0.000000000000001 && temp >= 0.000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E18 * temp, 2) + " x 10", "-18", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000001 && temp >= 0.000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E21 * temp, 2) + " x 10", "-21", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000001 && temp >= 0.000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E24 * temp, 2) + " x 10", "-24", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000001 && temp >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E27 * temp, 2) + " x 10", "-27", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000000001 && temp >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E30 * temp, 2) + " x 10", "-30", "", g, 11, ci, b);
                } else if (temp < 0.000000000000000000000000000001 && temp != 0.0) {
                    MaestroG.superscripter(a + " 0.0", "", "", g, 11, ci, b);
                }
            }

            // Both Γ names are drawn before their values in this mode. The Γ(d) value sits on b +
            // 3k = 57, with no one-pixel shift.
            MaestroG.subscripterSS3(" " + ga, "L", "", g, 11, c1 + 1, b + k);
            MaestroG.subscripterSS3("" + ga, "", "(d)", g, 11, c1 + 1, b + 3 * k);

            // The Γ formatting matches mode 1: an 8-place magnitude and an angle in degrees. For
            // example, an Arg2 of -π/4 reads as -45.0, and a zero magnitude forces angle 0.
            w = MaestroA.rounder(GammaL.Magnitude(), 8);
            double w2;
            if (w == 0.0) {
                w2 = 0.0;
            } else {
                w2 = MaestroA.rounder(GammaL.Arg2() * 180. / Math.PI, 6);
            }
            MaestroG.SansPLAIN("=   " + w, "  \u2220 ", "" + w2 + " \u00ba", g, 11, c2, b + k);
            // GammaIn is null until setZin or setYin has run, so this line needs one of them
            // first.
            w = MaestroA.rounder(GammaIn.Magnitude(), 8);
            if (w == 0.0) {
                w2 = 0.0;
            } else {
                w2 = MaestroA.rounder(GammaIn.Arg2() * 180. / Math.PI, 6);
            }
            MaestroG.SansPLAIN("=   " + w, "  \u2220 ", "" + w2 + " \u00ba", g, 11, c2, b + 3 * k);
            // This is the same ±1 test on GammaIn as in mode 1. The flags feed both the y(d) and
            // z(d) rows that follow.
            if ((Complex.Real(GammaIn) > 0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 0.000001)) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if ((Complex.Real(GammaIn) < -0.999999 && Math.abs(Complex.Imaginary(GammaIn)) < 0.000001)) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // y(d) takes the middle row in this mode, on baseline b + 2k = 42.
            MaestroG.subscripter("y", "", "(d)", g, 11, c1 + 2, b + 2 * k);
            // Gamma(d) at -1 or +1 for an open, short or reactive load: y(d) is infinite or zero
            if (((IsLoadOpen) || (IsLoadImaginary)) && Gamma_minusone) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadOpen || IsLoadImaginary) && Gamma_plusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone) {
                // Short loads get the same choice as open ones: Γ(d) = -1 gives ∞ for y(d) and +1
                // gives zero, the reverse of the z(d) rule.
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, c2, b + 2 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, c2, b + 2 * k);
            } else {
                // From here on, y(d) is written from Yin with the full ±10^30 ladders on both
                // parts.
                if (Complex.Imaginary(Yin) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // Non-regular loads show a zero real part for y(d), as in mode 1.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = Yin.Real();
                }
                // For example, a real part of 0.004 is written directly. 3.2e-10 lies in [10^-12,
                // 10^-9) and gives mantissa 320 with exponent -12.
                if (w < 1000. && w >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0) {
                    MaestroG.superscripter("=   " + "0.0", "", "", g, 11, c2, b + 2 * k);
                    temp2 = fm.stringWidth("=   " + "0.0");
                }
                temp = Math.abs(Yin.Imaginary());
                int ci = c2 + temp2;
                // For example, Yin = 0.4 + j1.2e4 writes 0.4, then + j with mantissa 12 and
                // exponent 3.
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b + 2 * k);
                } else if (temp == 0.) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000. && temp >= 1000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-6 * temp, 2) + " x 10", "6", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000. && temp >= 1000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-9 * temp, 2) + " x 10", "9", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000. && temp >= 1000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-12 * temp, 2) + " x 10", "12", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000. && temp >= 1000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-15 * temp, 2) + " x 10", "15", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000. && temp >= 1000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-18 * temp, 2) + " x 10", "18", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000. && temp >= 1000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-21 * temp, 2) + " x 10", "21", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000000. && temp >= 1000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-24 * temp, 2) + " x 10", "24", "", g, 11, ci, b + 2 * k);
                } else if (temp < 1000000000000000000000000000000. && temp >= 1000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-27 * temp, 2) + " x 10", "27", "", g, 11, ci, b + 2 * k);
                } else if (temp >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-30 * temp, 2) + " x 10", "30", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000001 && temp >= 0.000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E12 * temp, 2) + " x 10", "-12", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000001 && temp >= 0.000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E15 * temp, 2) + " x 10", "-15", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000001 && temp >= 0.000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E18 * temp, 2) + " x 10", "-18", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000000001 && temp >= 0.000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E21 * temp, 2) + " x 10", "-21", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000000000001 && temp >= 0.000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E24 * temp, 2) + " x 10", "-24", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000000000000001 && temp >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E27 * temp, 2) + " x 10", "-27", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000000000000000001 && temp >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E30 * temp, 2) + " x 10", "-30", "", g, 11, ci, b + 2 * k);
                } else if (temp < 0.000000000000000000000000000001 && temp != 0.0) {
                    MaestroG.superscripter(a + " 0.0", "", "", g, 11, ci, b + 2 * k);
                }

            }

            // z(d) is the last row in this mode, on baseline b + 4k = 72.
            MaestroG.subscripter("z", "", "(d)", g, 11, c1, b + 4 * k);
            // Same ∞ or zero choice as z(d) in mode 1: with an open, short or imaginary load, Γ(d)
            // = +1 gives ∞ and -1 gives zero.
            if (((IsLoadOpen) || (IsLoadImaginary)) && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, c2, b + 4 * k);
            } else if ((IsLoadOpen || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, c2, b + 4 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=   ", "", "", "", g, 11, c2, b + 4 * k);
            } else if ((IsLoadShort || IsLoadImaginary) && Gamma_minusone) {
                MaestroG.subscripter("=   0.0 + j 0.0", "", "", g, 11, c2, b + 4 * k);
            } else {
                // The sign and parts come from Zin, which setZin and setYin keep paired with Yin
                // through EMF.Inv.
                if (Complex.Imaginary(Zin) >= 0.) {
                    a = sa;
                } else {
                    a = ss;
                }
                // Only a regular load shows the real part of Zin here.
                if (IsLoadImaginary || IsLoadOpen || IsLoadShort) {
                    w = 0.;
                } else if (IsLoadRegular) {
                    w = Zin.Real();
                }
                // For example, a real part of 7.5e20 lies in [10^18, 10^21) and gives mantissa 750
                // with exponent 18.
                if (w < 1000. && w >= 0.001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(w, 6), "", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(w, 6));
                } else if (w == 0.) {
                    MaestroG.superscripter("=   0.0", "", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   0.0 ");
                } else if (w < 1000000. && w >= 1000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-3 * w, 2) + " x 10", "3", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-3 * w, 2) + "x 10 3");
                } else if (w < 1000000000. && w >= 1000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-6 * w, 2) + " x 10", "6", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-6 * w, 2) + "x 10 6");
                } else if (w < 1000000000000. && w >= 1000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-9 * w, 2) + " x 10", "9", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-9 * w, 2) + "x 10 9");
                } else if (w < 1000000000000000. && w >= 1000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-12 * w, 2) + " x 10", "12", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-12 * w, 2) + "x 10 12");
                } else if (w < 1000000000000000000. && w >= 1000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-15 * w, 2) + " x 10", "15", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-15 * w, 2) + "x 10 15");
                } else if (w < 1000000000000000000000. && w >= 1000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-18 * w, 2) + " x 10", "18", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-18 * w, 2) + "x 10 18");
                } else if (w < 1000000000000000000000000. && w >= 1000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-21 * w, 2) + " x 10", "21", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-21 * w, 2) + "x 10 21");
                } else if (w < 1000000000000000000000000000. && w >= 1000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-24 * w, 2) + " x 10", "24", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-24 * w, 2) + "x 10 24");
                } else if (w < 1000000000000000000000000000000. && w >= 1000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-27 * w, 2) + " x 10", "27", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-27 * w, 2) + "x 10 27");
                } else if (w >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E-30 * w, 2) + " x 10", "30", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E-30 * w, 2) + "x 10 30");
                } else if (w < 0.001 && w >= 0.000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E6 * w, 2) + " x 10", "-6", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E6 * w, 2) + "x 10 -6");
                } else if (w < 0.000001 && w >= 0.000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E9 * w, 2) + " x 10", "-9", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E9 * w, 2) + "x 10 -9");
                } else if (w < 0.000000001 && w >= 0.000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E12 * w, 2) + " x 10", "-12", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E12 * w, 2) + "x 10 -12");
                } else if (w < 0.000000000001 && w >= 0.000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E15 * w, 2) + " x 10", "-15", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E15 * w, 2) + "x 10 -15");
                } else if (w < 0.000000000000001 && w >= 0.000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E18 * w, 2) + " x 10", "-18", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E18 * w, 2) + "x 10 -18");
                } else if (w < 0.000000000000000001 && w >= 0.000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E21 * w, 2) + " x 10", "-21", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E21 * w, 2) + "x 10 -21");
                } else if (w < 0.000000000000000000001 && w >= 0.000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E24 * w, 2) + " x 10", "-24", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E24 * w, 2) + "x 10 -24");
                } else if (w < 0.000000000000000000000001 && w >= 0.000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E27 * w, 2) + " x 10", "-27", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E27 * w, 2) + "x 10 -27");
                } else if (w < 0.000000000000000000000000001 && w >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter("=   " + MaestroA.rounder(1.0E30 * w, 2) + " x 10", "-30", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + MaestroA.rounder(1.0E30 * w, 2) + "x 10 -30");
                } else if (w < 0.000000000000000000000000000001 && w != 0.0) {
                    MaestroG.superscripter("=   " + "0.0", "", "", g, 11, c2, b + 4 * k);
                    temp2 = fm.stringWidth("=   " + "0.0");
                }
                // Unlike the mode 1 z(d) row, this ladder keeps the full range down to 10^-30
                // before writing a nonzero part as 0.0.
                temp = Math.abs(Zin.Imaginary());
                int ci = c2 + temp2;
                // For example, |Im Zin| = 6e-8 falls in [10^-9, 10^-6) and gives mantissa 60 with
                // exponent -9.
                if (temp < 1000. && temp >= 0.001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(temp, 6), "", "", g, 11, ci, b + 4 * k);
                } else if (temp == 0.) {
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000. && temp >= 1000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-3 * temp, 2) + " x 10", "3", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000. && temp >= 1000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-6 * temp, 2) + " x 10", "6", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000. && temp >= 1000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-9 * temp, 2) + " x 10", "9", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000. && temp >= 1000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-12 * temp, 2) + " x 10", "12", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000000. && temp >= 1000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-15 * temp, 2) + " x 10", "15", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000000000. && temp >= 1000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-18 * temp, 2) + " x 10", "18", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000000000000. && temp >= 1000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-21 * temp, 2) + " x 10", "21", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000000000000000. && temp >= 1000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-24 * temp, 2) + " x 10", "24", "", g, 11, ci, b + 4 * k);
                } else if (temp < 1000000000000000000000000000000. && temp >= 1000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-27 * temp, 2) + " x 10", "27", "", g, 11, ci, b + 4 * k);
                } else if (temp >= 1000000000000000000000000000000.) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E-30 * temp, 2) + " x 10", "30", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.001 && temp >= 0.000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E6 * temp, 2) + " x 10", "-6", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000001 && temp >= 0.000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E9 * temp, 2) + " x 10", "-9", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000001 && temp >= 0.000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E12 * temp, 2) + " x 10", "-12", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000001 && temp >= 0.000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E15 * temp, 2) + " x 10", "-15", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000001 && temp >= 0.000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E18 * temp, 2) + " x 10", "-18", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000000001 && temp >= 0.000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E21 * temp, 2) + " x 10", "-21", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000000000001 && temp >= 0.000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E24 * temp, 2) + " x 10", "-24", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000000000000001 && temp >= 0.000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E27 * temp, 2) + " x 10", "-27", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000000000000000001 && temp >= 0.000000000000000000000000000001) {
                    MaestroG.superscripter(a + "" + MaestroA.rounder(1.0E30 * temp, 2) + " x 10", "-30", "", g, 11, ci, b + 4 * k);
                } else if (temp < 0.000000000000000000000000000001 && temp != 0.0) {
                    // A nonzero part below 10^-30 keeps its sign text and prints 0.0.
                    MaestroG.superscripter(a + " 0.0", "", "", g, 11, ci, b + 4 * k);
                }

            }

        }
    }

    /**
     * Stores ZL, writes the load and Γ_L label texts, sets GammaL and asks for a repaint. YL is
     * left as it was, so a mode 2 paint after this call still writes the old YL, though a zero ZL
     * now counts there as a short.
     */
    public void setZL(Complex a) {
        ZL = a;
        // In mode 1 the load text is a itself, through a.toString(0, 5). A zero real part with
        // imaginary part below -1e130 is shown as ∞ instead.
        if (mode == 1) {
            lab[0].setText("z");
            if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) < -1.e130)) {
                vlab[0].setText("=   " + "\u221E" + " ");
            } else {
                vlab[0].setText("=   " + a.toString(0, 5));
            }
        } else {
            // In mode 2 the label switches to y and the text comes from EMF.Inv(a). A zero ZL is
            // shown as ∞ instead of being passed to EMF.Inv.
            lab[0].setText("y");
            if ((Complex.Real(ZL) == 0.) && (Complex.Imaginary(ZL) == 0.)) {
                vlab[0].setText("=   " + "\u221E" + " ");
            } else {
                vlab[0].setText("=   " + EMF.Inv(a).toString(0, 5));
            }

        }

        // GammaL comes from a in both modes, so the Γ_L row shows whichever of setZL or setYL ran
        // last.
        GammaL = EMF.computeGamma(a);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        // repaint only schedules a redraw; paint then reads ZL and GammaL from the fields.
        repaint();
    }

    /**
     * Stores the quotient from Complex.Divide(a, b) rather than a itself.
     */
    public void setZL(Complex a, double b) {
        setZL(Complex.Divide(a, b));
    }

    /**
     * Same as the overload above, with a complex divisor.
     */
    public void setZL(Complex a, Complex b) {
        setZL(Complex.Divide(a, b));
    }

    /**
     * Stores YL and writes the load and Γ_L texts, with z and y swapped by mode. GammaL is set
     * from YL, and ZL is not touched.
     */
    public void setYL(Complex a) {
        YL = a;
        if (mode == 1) {
            lab[0].setText("z");
            // Mode 1 shows the impedance EMF.Inv(a), or ∞ for a zero YL.
            if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) == 0.)) {
                vlab[0].setText("=   " + "\u221E" + " ");
            } else {
                vlab[0].setText("=   " + EMF.Inv(a).toString(0, 5));
            }
        } else {
            lab[0].setText("y");
            // Mode 2 shows YL as given, or ∞ for a zero real part with imaginary part below
            // -1e130.
            if ((Complex.Real(YL) == 0.) && (Complex.Imaginary(YL) < -1.e130)) {
                vlab[0].setText("=   " + "\u221E" + " ");
            } else {
                vlab[0].setText("=   " + a.toString(0, 5));
            }

        }

        // GammaL here comes from the two-argument computeGamma called with the admittance a and
        // false. setZL instead passes an impedance to the one-argument form.
        GammaL = EMF.computeGamma(a, false);
        vlab[1].setText("=   " + GammaL.toString(1, 5));
        repaint();
    }

    /**
     * Unlike the other two-argument setters, this one stores the product from Complex.Multiply(a,
     * b). The Complex overload below divides.
     */
    public void setYL(Complex a, double b) {
        setYL(Complex.Multiply(a, b));
    }

    /**
     * Stores the quotient from Complex.Divide(a, b) as YL.
     */
    public void setYL(Complex a, Complex b) {
        setYL(Complex.Divide(a, b));
    }

    /**
     * Stores Zin and derives Yin with EMF.Inv and GammaIn with computeGamma, both from the same a,
     * so paint finds the three fields in step. mode decides whether the impedance text goes to row
     * 2 and the admittance to row 4, or the reverse.
     */
    public void setZin(Complex a) {
        Zin = a;

        if (mode == 1) {
            // Mode 1 puts z (d) in row 2 and y (d) in row 4, matching the order paint uses.
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // The ∞ test is a zero real part with imaginary part below -1e130. It is applied to
            // Zin here and to the derived Yin below.
            if ((Complex.Real(Zin) == 0.) && (Complex.Imaginary(Zin) < -1.e130)) {
                vlab[2].setText("=   " + "\u221E");
            } else {
                vlab[2].setText("=   " + a.toString(0, 5));
            }
            // Yin must be derived before its text is written below, and GammaIn before row 3 is
            // filled.
            Yin = EMF.Inv(a);
            GammaIn = EMF.computeGamma(a);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) < -1.e130)) {
                vlab[4].setText("=   " + "\u221E");
            } else {
                vlab[4].setText("=   " + Yin.toString(0, 5));
            }

        } else {
            // Mode 2 swaps rows 2 and 4 so the admittance comes first. The text for Zin goes to
            // vlab[4] and the text for Yin to vlab[2].
            lab[2].setText("y (d)");
            lab[4].setText("z (d)");
            if ((Complex.Real(Zin) == 0.) && (Complex.Imaginary(Zin) < -1.e130)) {
                vlab[4].setText("=   " + "\u221E");
            } else {
                vlab[4].setText("=   " + a.toString(0, 5));
            }
            Yin = EMF.Inv(a);
            GammaIn = EMF.computeGamma(a);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) < -1.e130)) {
                vlab[2].setText("=   " + "\u221E");
            } else {
                vlab[2].setText("=   " + Yin.toString(0, 5));
            }


        }
        // A single repaint follows all three field updates, so paint sees Zin, Yin and GammaIn in
        // step.
        repaint();
    }

    /**
     * Stores the quotient from Complex.Divide(a, b) as Zin.
     */
    public void setZin(Complex a, double b) {
        setZin(Complex.Divide(a, b));
    }

    /**
     * Same as the overload above, with a complex divisor.
     */
    public void setZin(Complex a, Complex b) {
        setZin(Complex.Divide(a, b));
    }

    /**
     * Stores Yin and derives Zin with EMF.Inv. GammaIn is computed from Zin, not from a, so it
     * always comes from the Zin field, as in setZin.
     */
    public void setYin(Complex a) {
        Yin = a;

        if (mode == 1) {
            lab[4].setText("y (d)");
            lab[2].setText("z (d)");
            // Mode 1 writes the text for Yin to row 4 and for the derived Zin to row 2; the mode 2
            // branch below reverses them.
            if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) < -1.e130)) {
                vlab[4].setText("=   " + "\u221E");
            } else {
                vlab[4].setText("=   " + a.toString(0, 5));
            }
            Zin = EMF.Inv(a);
            // GammaIn is taken from Zin only after Zin is derived on the line above, so these two
            // lines must stay in this order.
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if ((Complex.Real(Zin) == 0.) && (Complex.Imaginary(Zin) < -1.e130)) {
                vlab[2].setText("=   " + "\u221E");
            } else {
                vlab[2].setText("=   " + Zin.toString(0, 5));
            }

        } else {
            lab[2].setText("y (d)");
            lab[4].setText("z (d)");
            if ((Complex.Real(Yin) == 0.) && (Complex.Imaginary(Yin) < -1.e130)) {
                vlab[2].setText("=   " + "\u221E");
            } else {
                vlab[2].setText("=   " + a.toString(0, 5));
            }
            Zin = EMF.Inv(a);
            GammaIn = EMF.computeGamma(Zin);
            vlab[3].setText("=   " + GammaIn.toString(1, 5));
            if ((Complex.Real(Zin) == 0.) && (Complex.Imaginary(Zin) < -1.e130)) {
                vlab[4].setText("=   " + "\u221E");
            } else {
                vlab[4].setText("=   " + Zin.toString(0, 5));
            }


        }
        repaint();
    }

    /**
     * Stores the quotient from Complex.Divide(a, b) as Yin.
     */
    public void setYin(Complex a, double b) {
        setYin(Complex.Divide(a, b));
    }

    /**
     * Same as the overload above, with a complex divisor.
     */
    public void setYin(Complex a, Complex b) {
        setYin(Complex.Divide(a, b));
    }

    /**
     * Only stores the mode; it neither repaints nor rewrites label texts. The new row order and
     * dot colours appear on the next paint, and the labels change on the next setter call.
     * synchronized locks the panel only for this write.
     */
    public synchronized void setMode(int k) {
        mode = k;
    }

}
