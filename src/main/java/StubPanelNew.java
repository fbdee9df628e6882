/*
 * Builds an AWT control panel for a transmission-line stub. A coarse scrollbar and a fine
 * scrollbar set the stub length in wavelengths, step buttons nudge each bar, and two radio
 * checkboxes choose a shorted or an open end. Every handler rebuilds state.Stub_Length from the
 * bar positions, asks EMF for the stub impedance, inverts its reactance into state.YS, and writes
 * the value in siemens and normalized by state.ZIMP[0] into labels. A Trans_State object is shared
 * with the rest of the program: this panel writes Stub_Length, StubIsShort, YS and ZS, and reads
 * ZIMP, lineLength and lineLength_part1. Separately, s1 and s1b hold a position along the line,
 * and getValue and getValue2 turn it into a distance.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The panel is the listener for its own scrollbars, buttons and checkboxes. All user input
 * therefore arrives in adjustmentValueChanged, actionPerformed or itemStateChanged and runs on the
 * AWT event thread, while reset, setValue and setValue2 are the entry points for outside callers.
 */
public class StubPanelNew extends Panel implements AdjustmentListener, ActionListener, ItemListener {

    // GUI var's..
    private static final Color bgcolor = new Color(236, 236, 236);
    private Label lab1, lab2, lab3, lab3b, lab3c, lab3d, lab4, lab5, lab5b, lab5c, lab5d, lab6, lab7, titlelabel, labeps, labeps2, labeps3;
    /**
     * vlab3 shows the normalized stub admittance, vlab4 the admittance in siemens and vlab5 the
     * length in wavelengths. They are public and rewritten by every handler, so other code that
     * sets them is overwritten on the next slider, button or checkbox event.
     */
    public Label vlab3, vlab4, vlab5, vlab6, vlab7;
    private String titulo = "Unknown Title";
    public CheckboxGroup cgrid1, cgrid2;
    /**
     * c3 and c4 are the Short and Open radio boxes built on cgrid2; lock is a plain checkbox whose
     * state this class never reads.
     */
    public Checkbox c1, c2, c3, c4, lock;
    public TextField text1, text2;
    /**
     * s2 is the coarse stub-length bar, where one step is 0.001 λ, and s2b is the fine bar, where
     * one step is 0.000001 λ. s1 and s1b hold a position along the line that only getValue and
     * getValue2 read.
     */
    public Scrollbar s1, s1b, s2, s2b;
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 12),
            labfont2 = new Font("SanSerif", Font.PLAIN, 13),
            labfontI = new Font("Serif", Font.ITALIC, 14),
            titlefont = new Font("SanSerif", Font.PLAIN, 14);
    /**
     * Every bar is built with a visible amount of 1, so its highest reachable value is max − 1.
     * That gives s1 0..10000, s1b and s2b 0..999, and s2 0..500, so the coarse bar tops out at
     * exactly 0.5 λ. getValue and getValue2 overwrite SCROLLMAX, SCROLLMAXB and SCROLLMIN from the
     * bars, and since all mins are 0 this leaves SCROLLMIN unchanged.
     */
    public int SCROLLMIN = 0, SCROLLMAX = 10001, SCROLLMAXB = 1000, SCROLLMAXC = 501;
    public Button b1, b2a, b2b, b3a, b3b;
    // End of GUI vars.

    // Assoc. class vars..
    private Stub stub;
    /**
     * Colour used for the label text, checkbox text, scrollbar thumbs and paint's rectangle. Only
     * paint reads the field after construction, so a later change recolours the rectangle but not
     * the components.
     */
    public Color colorstub; // e.g. Color.green;
    /**
     * Shared model, written by every handler here and read elsewhere. It must hold ZIMP[0], YS,
     * Stub_Length, StubIsShort, lineLength and lineLength_part1 before the constructor runs.
     */
    private Trans_State state;

    /**
     * Creates the components, places each at fixed pixel coordinates and registers the listeners.
     * The initial texts of vlab3, vlab4 and vlab5 come from state.YS and state.Stub_Length as they
     * already are, not from the bar positions. The s1 position comes from stub.getPosition(), so
     * stub and state must both be ready when the panel is built.
     */
    public StubPanelNew(String titulo, Stub stub, Trans_State state, Color colorstub) {
        this.stub = stub;
        this.state = state;
        setBackground(bgcolor);
        this.titulo = titulo;
        this.colorstub = colorstub;
        // With no layout manager, each component keeps exactly the bounds given below, whatever
        // the panel's size.
        setLayout(null);

        titlelabel = new Label(titulo, Label.CENTER);
        titlelabel.setFont(titlefont);
        titlelabel.setForeground(bgcolor);
        lab3 = new Label("y", Label.RIGHT);
        lab3c = new Label("s", Label.LEFT);
        lab3d = new Label(" = ", Label.CENTER);
        lab3b = new Label("[ S ]", Label.LEFT);
        lab4 = new Label("Ys", Label.LEFT);
        lab5 = new Label("Stub Length =", Label.RIGHT);
        lab5b = new Label("[ @         ]", Label.LEFT);
        lab5c = new Label("f", Label.RIGHT);
        lab5d = new Label("o", Label.LEFT);
        labeps3 = new Label(" = ", Label.CENTER);
        // The Greek epsilon, shown with the "r" subscript label and " = " next to text2.
        labeps = new Label("\u03B5", Label.RIGHT);
        labeps2 = new Label("r", Label.LEFT);
        lab3b.setFont(titlefont);
        lab4.setFont(labfont2);
        lab5.setFont(labfont);
        lab5b.setFont(labfont);
        lab5c.setFont(labfontI);
        lab5d.setFont(labfontI);
        labeps.setFont(titlefont);
        labeps2.setFont(labfont);
        labeps3.setFont(labfont);
        lab3.setForeground(colorstub);
        lab3c.setForeground(colorstub);
        lab3d.setForeground(colorstub);
        labeps.setForeground(colorstub);
        labeps2.setForeground(colorstub);
        labeps3.setForeground(colorstub);

        lab4.setForeground(colorstub);
        lab5.setForeground(colorstub);
        // vlab3 is Im(YS)·ZIMP[0] to 3 places, the normalized value. vlab4 is Im(YS) in siemens to
        // 6 places. Both always start with "= j", even if the stored susceptance is negative.
        vlab3 = new Label("= j " + MaestroA.rounder((state.ZIMP[0] * state.YS.Imaginary()), 3) + " (norm.)", Label.LEFT);
        vlab4 = new Label("= j " + MaestroA.rounder((state.YS.Imaginary()), 6) + " [ S ]", Label.LEFT);
        lab3.setFont(labfont);
        vlab3.setFont(labfont);
        vlab4.setForeground(colorstub);
        vlab5 = new Label("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB", Label.LEFT);
        vlab5.setForeground(colorstub);
        vlab4.setFont(labfont);
        vlab4.setFont(labfont);
        vlab5.setFont(labfont);

        cgrid2 = new CheckboxGroup();
        // c3 starts selected. The constructor does not set state.StubIsShort, so the checkbox and
        // that flag only agree at start if the caller has already set the flag to true.
        c4 = new Checkbox("Open", cgrid2, false);
        c3 = new Checkbox("Short", cgrid2, true);
        c3.setForeground(colorstub);
        c4.setForeground(colorstub);
        c3.setBackground(bgcolor);
        c4.setBackground(bgcolor);
        lock = new Checkbox(" Lock Cursor", false);
        lock.setForeground(Color.black);
        lock.setBackground(bgcolor);
        text1 = new TextField("100.0", 8);
        text1.setForeground(colorstub);
        text2 = new TextField("1.0", 8);
        text2.setForeground(colorstub);
        // Maps the stub position onto s1 in reverse. Position 0 gives 10001, which AWT clamps to
        // the reachable maximum 10000, and position lineLength_part1 gives 0. Example: a position
        // at half of lineLength_part1 gives (int)(10001 × 0.5) = 5000, which getValue turns back
        // into 0.5 × lineLength_part1.
        s1 = new Scrollbar(Scrollbar.HORIZONTAL, (int) ((SCROLLMAX - SCROLLMIN) * (1.0 - stub.getPosition() / state.lineLength_part1)), 1, SCROLLMIN, SCROLLMAX);
        // The value 1000 is above the reachable 999, so AWT clamps it. s2b is then moved to 0 just
        // below.
        s1b = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXB - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXB);
        // The value 501 clamps to 500, then s2 is moved to 250.
        s2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXC - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXC);
        s2b = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXB - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXB);
        s2b.setValue(SCROLLMIN);
        // Start position: coarse 250 plus fine 0, which is 0.25 λ. vlab5 was built from
        // state.Stub_Length, so the label and the bars agree at start only if state holds 0.25.
        s2.setValue(250);

        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        b2a = new Button("<");
        b2a.setBackground(bgcolor);
        b2b = new Button(">");
        b2b.setBackground(bgcolor);
        b3a = new Button("<");
        b3a.setBackground(bgcolor);
        b3b = new Button(">");
        b3b.setBackground(bgcolor);
        // Adding the step buttons before the scrollbars puts them above s2 and s2b in AWT's
        // z-order. Each 14-pixel button therefore covers one end of a bar: b2a and b2b sit on s2,
        // b3a and b3b on s2b, at x 10 and x 196.
        add(b2a);
        add(b2b);
        add(b3a);
        add(b3b);
        add(lock);
        lock.setBounds(180, 15, 120, 15);
        c3.setBounds(225, 60, 80, 15);
        c4.setBounds(225, 80, 80, 15);
        add(c3);
        add(c4);

        lab3.setBounds(0, 00, 15, 15);
        lab3c.setBounds(15, 4, 10, 15);
        vlab3.setBounds(28, 2, 150, 15);
        labeps.setBounds(201, 3, 15, 20);
        labeps2.setBounds(214, 7, 10, 20);
        labeps3.setBounds(221, 3, 15, 20);
        text2.setBounds(241, 4, 45, 20);
        b1.setBounds(225, 68, 60, 20);
        b1.setForeground(colorstub);
        add(lab3);
        add(lab3c);
        add(vlab3);

        lab4.setBounds(10, 20, 15, 15);
        add(lab4);
        vlab4.setBounds(28, 20, 150, 15);
        add(vlab4);
        lab5b.setForeground(colorstub);
        lab5c.setForeground(colorstub);
        lab5d.setForeground(colorstub);
        lab5b.setBounds(10, 40, 50, 15);
        lab5c.setBounds(31, 40, 12, 17);
        lab5d.setBounds(41, 46, 12, 11);
        lab5.setBounds(5, 44, 95, 15);
        add(lab5);
        vlab5.setBounds(102, 44, 120, 15);
        add(lab5);
        add(vlab5);
        // s2 and s2b are stacked 16 pixels apart with the same x and width, coarse above and fine
        // below.
        s2.setBounds(10, 63, 200, 15);
        add(s2);
        b2a.setBounds(10, 63, 14, 15);
        b2b.setBounds(196, 63, 14, 15);
        s2b.setBounds(10, 79, 200, 15);
        add(s2b);
        b3a.setBounds(10, 79, 14, 15);
        b3b.setBounds(196, 79, 14, 15);

        // black frame behind the two stub length scrollbars
        Panel pan1 = new Panel();
        pan1.setBackground(Color.black);
        add(pan1);
        // The frame is one pixel larger on every side than the two bars together: x 9..211 and y
        // 62..95, against 10..210 and 63..94. Being added after them, it lies beneath them in
        // z-order, so only that rim shows.
        pan1.setBounds(9, 62, 202, 33);

        s1.setBackground(new Color(230, 230, 230));
        s1b.setBackground(Color.white);
        s2.setBackground(Color.white);
        s2b.setBackground(Color.white);

        s1.setForeground(colorstub);
        s1b.setForeground(colorstub);
        s2.setForeground(colorstub);
        // s1 and s1b also send their events here. adjustmentValueChanged tests only for s2 and
        // s2b, so dragging s1 or s1b changes nothing until getValue or getValue2 is called.
        s1.addAdjustmentListener(this);
        s1b.addAdjustmentListener(this);
        s2.addAdjustmentListener(this);
        s2b.addAdjustmentListener(this);
        b1.addActionListener(this);
        b2a.addActionListener(this);
        b2b.addActionListener(this);
        b3a.addActionListener(this);
        b3b.addActionListener(this);

        c3.addItemListener(this); // short
        c4.addItemListener(this); //open

    }// end constructor

    /**
     * Turns on antialiasing and outlines a 245 × 25 rectangle at (37, 527) in colorstub. The fonts
     * set on g leave no visible effect because no text is drawn.
     */
    public void paint(Graphics g) {
        Font labfont = new Font("SanSerif", Font.PLAIN, 11), labfont2 = new Font("Serif", Font.PLAIN, 12);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setFont(labfont2);
        g.setFont(labfont);
        g.setFont(labfont);

        g.setColor(colorstub);
        g.drawRect(37, 527, 245, 25);

    }

    /**
     * Recomputes Stub_Length, YS and the two admittance labels from the current s2 and s2b
     * positions without needing an event, which is how outside callers bring the display back into
     * step. vlab5 and the bars are left as they are. Like setValue and setValue2 it is
     * synchronized, so none of those three runs at the same time as another on this panel.
     */
    public synchronized void reset() {
        // stub length in wavelengths from the coarse (s2) and fine (s2b) scrollbars
        state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
        // Rounding strips the floating-point residue of the 0.001 and 0.000001 products, so that
        // the exact comparisons with 0.0, 0.25 and 0.5 below can match.
        state.Stub_Length = MaestroA.rounder(state.Stub_Length, 6);
        // Shorted end: at exactly 0 and 0.5 λ, EMF is not called; the ∞ labels are shown and YS
        // gets a fixed value. Every other length goes through the reactance inversion.
        if (state.StubIsShort) {
            if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                // The imaginary part of YS is set to 1e130 and ZS to zero. ZS is assigned only in
                // these special-length cases, here and in the matching cases of the other
                // handlers.
                state.YS = new Complex(0.0, 1e130);
                state.ZS = new Complex(0.0, 0.0);
                vlab3.setText("= \u221E (norm.)");
                vlab4.setText("= \u221E [ S ]");
            } else {
                // Only the imaginary part X of EMF's result is used. Because 1/(jX) = −j/X, YS
                // gets imaginary part −1/X, rounded to 8 places, and real part 0. Example: X = 50
                // gives Im(YS) = −0.02; X = −25 gives +0.04.
                state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                // The sign is printed apart from the number: a negative value shows as "- j"
                // followed by its absolute value. Magnitudes of 1 and above keep 3 decimals and
                // smaller ones 6, so small susceptances keep their significant digits. Example:
                // −0.02 shows as "= - j" 0.02 "[ S ]", rounded to 6 places.
                if (state.YS.Imaginary() >= 0.0) {
                    if (state.YS.Imaginary() >= 1)
                        vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                    else
                        vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                } else if (Math.abs(state.YS.Imaginary()) >= 1)
                    vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                else
                    vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                // Same rule for the normalized label, but the 3-or-6-place choice is made on the
                // product Im(YS)·ZIMP[0], not on Im(YS). Example: Im(YS) = −0.02 with ZIMP[0] = 50
                // gives a magnitude of 1, so it shows as "- j" with 3 places, while vlab4 used 6.
                if (state.YS.Imaginary() >= 0.0) {
                    if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                        vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                    else
                        vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                    vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                else
                    vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

            }
        } else//stub is open
        {
            // Open end: only exactly 0.25 λ is special-cased, and 0 and 0.5 λ go to EMF like any
            // other length.
            if (state.Stub_Length == 0.25) {
                state.YS = new Complex(0.0, 1e130);
                state.ZS = new Complex(0.0, 0.0);
                vlab3.setText("= \u221E (norm.)");
                vlab4.setText("= \u221E [ S ]");
            } else {
                // Same inversion as the shorted branch, with the imaginary part taken from EMF's
                // open-stub result.
                state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                if (state.YS.Imaginary() >= 0.0) {
                    if (state.YS.Imaginary() >= 1)
                        vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                    else
                        vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                } else if (Math.abs(state.YS.Imaginary()) >= 1)
                    vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                else
                    vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                if (state.YS.Imaginary() >= 0.0) {
                    if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                        vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                    else
                        vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                    vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                else
                    vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

            }
        }

        // Only paint's rectangle depends on this repaint. The labels set above redraw themselves
        // when their text changes.
        repaint();
    }// end reset method

    /**
     * Reacts only to the coarse bar s2 and the fine bar s2b. Moving s2b keeps s2 and adds the fine
     * part. Moving s2 first zeroes s2b, so each coarse position starts at the lower end of its
     * 0.001 λ interval. Events from s1 and s1b fail both tests and are ignored.
     */
    public void adjustmentValueChanged(AdjustmentEvent evt) {
        if (evt.getSource() == s2b) {
            // Example: s2 = 123 and s2b = 456 give 0.123 + 0.000456 = 0.123456 λ after the 6-place
            // rounding.
            state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
            state.Stub_Length = MaestroA.rounder(state.Stub_Length, 6);
            if (state.StubIsShort) {
                if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E (norm.)");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    // Same inversion and label formatting as in reset. This formula and its texts
                    // are repeated in every slider, button and checkbox branch, so a change to
                    // either has to be made in each copy.
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                    } else if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                    else
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                    else
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");
                }
            } else//stub is open
            {
                // In this open-end case the normalized label reads "= ∞ " without the "(norm.)"
                // suffix shown in the shorted case.
                if (state.Stub_Length == 0.25) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E ");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                    } else if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                    else
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                    else
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                }
            }
            // vlab5 shows the same 6-place length that the special-length tests used.
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");
            repaint();
        } else if (evt.getSource() == s2) {
            // Scrollbar.setValue fires no AdjustmentEvent. Zeroing the fine bar here therefore
            // does not re-enter this handler through the s2b branch.
            s2b.setValue(s2b.getMinimum());
            // The length comes from the coarse bar alone, since the fine part was just cleared.
            // Example: s2 = 37 gives 0.037 λ.
            state.Stub_Length = 0.001 * s2.getValue();
            state.Stub_Length = MaestroA.rounder(state.Stub_Length, 6);
            if (state.StubIsShort) {
                if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E (norm.)");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    // This copy puts the vlab3 update inside the same sign test as vlab4. It
                    // produces the same texts as the two separate sign tests in the s2b branch,
                    // because both tests check the same value.
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else {
                        if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                }
            } else//stub is open
            {
                // As in the s2b branch, the open-end ∞ text here has no "(norm.)" suffix.
                if (state.Stub_Length == 0.25) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else {
                        if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                }
            }
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");

            // At the top of the coarse bar, s2 = 500 or 0.5 λ, the fine bar is disabled so
            // dragging it cannot push the length past 0.5 λ. Any other coarse position re-enables
            // it.
            if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
            else s2b.setEnabled(true);
        }
    } // end adjustment

    /**
     * b2a and b2b step the coarse bar by one, 0.001 λ, and clear the fine bar. b3a and b3b step
     * the fine bar by one, 0.000001 λ. Because setValue fires no AdjustmentEvent, each branch
     * repeats the full recomputation itself. The b3b test sits in a separate if after the else
     * chain; an event has a single source, so at most one branch runs.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == b1) {
        }


        if (evt.getSource() == b2a) {
            // AWT clamps setValue to the bar's reachable range. At s2 = 0 a press leaves the
            // length at 0 λ, and at 500 the right button keeps it at 0.5 λ.
            s2.setValue(s2.getValue() - 1);
            s2b.setValue(s2b.getMinimum());
            // Rounding in one step gives the same result as the two-step form elsewhere, because
            // the fine bar was just set to zero.
            state.Stub_Length = MaestroA.rounder(0.001 * s2.getValue(), 6);
            if (state.StubIsShort) {
                if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E (norm.)");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else {
                        if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                }
            } else//stub is open
            {
                if (state.Stub_Length == 0.25) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else {
                        if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                }
            }
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");

            // Same enable rule for the fine bar as in the s2 slider branch.
            if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
            else s2b.setEnabled(true);
        } else {
            if (evt.getSource() == b2b) {

                s2.setValue(s2.getValue() + 1);
                s2b.setValue(s2b.getMinimum());
                // Example: s2 going from 249 to 250 gives 0.25 λ; in the open-end case that hits
                // the ∞ branch just below.
                state.Stub_Length = MaestroA.rounder(0.001 * s2.getValue(), 6);
                if (state.StubIsShort) {
                    if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                        state.YS = new Complex(0.0, 1e130);
                        state.ZS = new Complex(0.0, 0.0);
                        vlab3.setText("= \u221E (norm.)");
                        vlab4.setText("= \u221E [ S ]");
                    } else {
                        state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() >= 1)
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                            else
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                            if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                            else
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                        } else {
                            if (Math.abs(state.YS.Imaginary()) >= 1)
                                vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                            else
                                vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                            if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                                vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                            else
                                vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                        }
                    }
                } else//stub is open
                {
                    if (state.Stub_Length == 0.25) {
                        state.YS = new Complex(0.0, 1e130);
                        state.ZS = new Complex(0.0, 0.0);
                        vlab3.setText("= \u221E");
                        vlab4.setText("= \u221E [ S ]");
                    } else {
                        state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() >= 1)
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                            else
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                            if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                            else
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                        } else {
                            if (Math.abs(state.YS.Imaginary()) >= 1)
                                vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                            else
                                vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                            if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                                vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                            else
                                vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                        }
                    }
                }
                vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");

                // The fine bar is disabled once the coarse step reaches 500 and re-enabled below
                // it.
                if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
                else s2b.setEnabled(true);
            } else if (evt.getSource() == b3a) {
                // Fine step down. At s2b = 0 the clamp holds it at 0, so the step never borrows
                // from the coarse bar, and the length stops at the current 0.001 λ mark.
                s2b.setValue(s2b.getValue() - 1);
                // Example: s2 = 100 and s2b going from 1 to 0 give 0.1 λ.
                state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
                state.Stub_Length = MaestroA.rounder(state.Stub_Length, 6);
                if (state.StubIsShort) {
                    if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                        state.YS = new Complex(0.0, 1e130);
                        state.ZS = new Complex(0.0, 0.0);
                        vlab3.setText("= \u221E (norm.)");
                        vlab4.setText("= \u221E [ S ]");
                    } else {
                        state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() >= 1)
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                            else
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        } else if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                            else
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                        } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                } else//stub is open
                {
                    if (state.Stub_Length == 0.25) {
                        state.YS = new Complex(0.0, 1e130);
                        state.ZS = new Complex(0.0, 0.0);
                        vlab3.setText("= \u221E ");
                        vlab4.setText("= \u221E [ S ]");
                    } else {
                        state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() >= 1)
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                            else
                                vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                        } else if (Math.abs(state.YS.Imaginary()) >= 1)
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                        else
                            vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                        if (state.YS.Imaginary() >= 0.0) {
                            if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                            else
                                vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                        } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                        else
                            vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                    }
                }
                vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");
                // Requests the panel repaint after the fine step; the labels have already redrawn
                // with their new text.
                repaint();
            }

        }//end else1
        if (evt.getSource() == b3b) {
            // At s2 = 500 (0.5 λ) the fine bar is disabled, so the step leaves it where it is.
            if (s2.getValue() != SCROLLMAXC - 1) s2b.setValue(s2b.getValue() + 1);
            // Example: with s2 = 250 and s2b = 999 a press leaves s2b at 999 after the clamp. The
            // length stays 0.250999 λ rather than rolling over into 0.251.
            state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
            state.Stub_Length = MaestroA.rounder(state.Stub_Length, 6);
            if (state.StubIsShort) {
                if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E (norm.)");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                    } else if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                    else
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                    else
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                }
            } else//stub is open
            {
                if (state.Stub_Length == 0.25) {
                    state.YS = new Complex(0.0, 1e130);
                    state.ZS = new Complex(0.0, 0.0);
                    vlab3.setText("= \u221E ");
                    vlab4.setText("= \u221E [ S ]");
                } else {
                    state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() >= 1)
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " [ S ]");
                        else
                            vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]");
                    } else if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " [ S ]");
                    else
                        vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " [ S ]");
                    if (state.YS.Imaginary() >= 0.0) {
                        if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3)) + " (norm.)");
                        else
                            vlab3.setText("= j " + (MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6)) + " (norm.)");
                    } else if (Math.abs((state.YS.Imaginary() * state.ZIMP[0])) >= 1)
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3)) + " (norm.)");
                    else
                        vlab3.setText("= - j " + (MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6)) + " (norm.)");

                }
            }
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");
            // Requests the panel repaint after the fine step up.
            repaint();
        }
    }//end actionPerformed

    /**
     * Turns s1's position back into a distance along lineLength_part1, in reverse: the bar's right
     * end is 0 and its left end is the full length. The divisor 10000 (max − min − 1) is the bar's
     * reachable span. Example: s1 = 2500 with lineLength_part1 = 8 gives (10000 − 2500) × 8 /
     * 10000 = 6.0, rounded to 5 places. It also overwrites the public SCROLLMAX and SCROLLMIN from
     * s1.
     */
    public double getValue() {
        SCROLLMAX = s1.getMaximum();
        SCROLLMIN = s1.getMinimum();
        return MaestroA.rounder((SCROLLMAX - SCROLLMIN - 1 - s1.getValue()) * state.lineLength_part1 / (SCROLLMAX - SCROLLMIN - 1), 5);
    }

    /**
     * Reads s1b as a small offset whose scale is ten times larger for each decade of
     * state.lineLength: just under 0.0001 below 1, up to just under 100 at 100000 and above.
     * Rounding drops one decimal place per decade to match. Like s1, the bar is read in reverse,
     * so value 0 gives the largest offset. The divisor is the full 1000, so the top result is
     * 0.999 of the scale. Example: lineLength = 5 and s1b = 0 give 999 × 0.001 / 1000 = 0.000999.
     */
    public double getValue2() {
        SCROLLMAXB = s1b.getMaximum();
        SCROLLMIN = s1b.getMinimum();
        if (state.lineLength < 1)
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 0.0001 / (SCROLLMAXB - SCROLLMIN), 7);
        else if ((state.lineLength >= 1) && (state.lineLength < 10))
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 0.001 / (SCROLLMAXB - SCROLLMIN), 6);
        else if ((state.lineLength >= 10) && (state.lineLength < 100))
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 0.01 / (SCROLLMAXB - SCROLLMIN), 5);
        else if ((state.lineLength >= 100) && (state.lineLength < 1000))
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 0.1 / (SCROLLMAXB - SCROLLMIN), 4);
        else if ((state.lineLength >= 1000) && (state.lineLength < 10000))
            return MaestroA.rounder((double) (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) / (SCROLLMAXB - SCROLLMIN), 3);
        else if ((state.lineLength >= 10000) && (state.lineLength < 100000))
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 10.0 / (SCROLLMAXB - SCROLLMIN), 2);
        else
            return MaestroA.rounder((SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 100.0 / (SCROLLMAXB - SCROLLMIN), 1);
    }

    /**
     * Truncates toward zero before moving s1. AWT clamps the result into 0..10000, and no
     * AdjustmentEvent fires. The argument is a raw bar position, not a distance, so callers have
     * to apply the reverse of getValue's mapping themselves.
     */
    public synchronized void setValue(double value) {
        s1.setValue((int) value);
    }

    /**
     * Same for s1b: the value is truncated and clamped into 0..999, with no event and no length
     * recomputation.
     */
    public synchronized void setValue2(double value) {
        s1b.setValue((int) value);
    }

    /**
     * Runs when the user selects Short (c3) or Open (c4). It records the end type in state, moves
     * the coarse bar 250 steps (0.25 λ) to the other half of its range, and recomputes YS and the
     * labels for the new end. Example: 0.1 λ becomes 0.35 λ, 0.4 λ becomes 0.15 λ, and exactly
     * 0.25 λ becomes 0.5 λ. The fine bar keeps its position.
     */
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource() == c3) {
            state.StubIsShort = true;
            // The direction of the shift is chosen from the length stored by the previous handler,
            // not read from the bars.
            if (state.Stub_Length <= 0.25)
                s2.setValue(s2.getValue() + 250);
            else
                s2.setValue(s2.getValue() - 250);
            // Re-applies the fine-bar enable rule, since the shift can land on or leave the top
            // coarse position.
            if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
            else s2b.setEnabled(true);
            // The sum is compared as computed, without the 6-place rounding the other handlers
            // apply before their exact tests.
            state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
            // Shorted end: this test is the negation of the other handlers', so the computed case
            // comes first and the 0 and 0.5 λ case becomes the else.
            if ((state.Stub_Length != 0) && (state.Stub_Length != 0.5)) {
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0 / ((EMF.computeZShortStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8));
                if (state.YS.Imaginary() >= 0.0) {
                    // This handler writes shorter label texts: no leading "=", the unit as a plain
                    // "S" and no "(norm.)" on vlab3. The next slider or button event replaces them
                    // with the long form.
                    if (state.YS.Imaginary() >= 1)
                        vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " S");
                    else
                        vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " S");
                    if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                        vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3));
                    else
                        vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6));
                } else {
                    if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " S");
                    else
                        vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " S");
                    if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1)
                        vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3));
                    else
                        vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6));
                }
            } else {
                // Same fixed YS and zero ZS as the shorted special lengths in the other handlers.
                state.YS = new Complex(0.0, 1e130);
                state.ZS = new Complex(0.0, 0.0);
                vlab3.setText(" \u221E");
                vlab4.setText(" \u221E S");
            }

            // vlab5 is rounded for display only; state.Stub_Length keeps the unrounded sum.
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");
            repaint();
        } else if (evt.getSource() == c4) {
            // Open end: after the same ±250 shift, only exactly 0.25 λ takes the ∞ branch.
            state.StubIsShort = false;
            if (state.Stub_Length <= 0.25)
                s2.setValue(s2.getValue() + 250);
            else
                s2.setValue(s2.getValue() - 250);
            if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
            else s2b.setEnabled(true);
            state.Stub_Length = 0.001 * s2.getValue() + s2b.getValue() * 0.000001;
            // Compared without rounding, so only a sum that comes out exactly 0.25 takes this
            // branch; every other length goes to EMF's open-stub result.
            if (state.Stub_Length == 0.25) {
                state.YS = new Complex(0.0, 1e130);
                state.ZS = new Complex(0.0, 0.0);
                vlab3.setText(" \u221E");
                vlab4.setText(" \u221E S");
            } else {
                // Same −1/X inversion as the shorted case, rounded to 8 places.
                state.YS = new Complex(0.0, (MaestroA.rounder(-1.0 / ((EMF.computeZOpenStub(state.Stub_Length, state.ZIMP[0])).Imaginary()), 8)));
                if (state.YS.Imaginary() >= 0.0) {
                    if (state.YS.Imaginary() >= 1)
                        vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " S");
                    else
                        vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " S");
                    if (state.YS.Imaginary() * state.ZIMP[0] >= 1)
                        vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3));
                    else
                        vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6));
                } else {
                    if (Math.abs(state.YS.Imaginary()) >= 1)
                        vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " S");
                    else
                        vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " S");
                    if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1)
                        vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 3));
                    else
                        vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]), 6));
                }
            }
            // The label gets the rounded length while the state keeps the raw sum; the next slider
            // or button event stores the rounded form.
            vlab5.setText("" + MaestroA.rounder(state.Stub_Length, 6) + " \u03BB");
            repaint();
        }
    }//end itemstatechanged

}// end class
