/*
 * Draws a page of usage help with a Close button fixed near the top right. The paint method draws
 * a title, then flows the static heading-and-text pairs word by word into columns 385 px wide with
 * an 8 px gap, and the panel's height decides where each column breaks. Nothing is cached, so
 * every repaint lays the text out again from the top left.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * How to use the program, laid over the plot area at start. bupdate (Close) hides it; Trans
 * listens to it, and the Instructions button shows the page again.
 */
public class Instructions extends RaisedPanel {
    public Button bupdate;
    private static final Font titfont = new Font("SanSerif",Font.PLAIN,14),
            boldfont = new Font("SanSerif",Font.BOLD,11),
            textfont = new Font("SanSerif",Font.PLAIN,11);

    /** Paragraphs: a bold heading and its text, wrapped into two columns by paint. */
    private static final String[][] TEXT = {
        {"Menu.", "The Menu choice at the top picks the editor at the upper right: Set Load, Set Line/Stub, "
            + "Set Frequency or Set Generator. View Phasor Plots and View Time Plots pick the plots below. "
            + "Instructions shows this page again and Close hides it."},
        {"Load.", "Type the load impedance ZL [\u03A9] (or, with Admittance checked, the admittance YL [S]) "
            + "at the reference frequency fo and press Update. The load is at d = 0, the right end of the circuit."},
        {"Target SWR.", "Below the load editor: the SWR the match must reach; press Update. When the SWR at the cursor is "
            + "at or below it, the circuit shows MATCHING TARGET ACHIEVED."},
        {"Line.", "Set Line/Stub (or >> Set Line / Stub) edits Section 1, the line from the load to the stub. "
            + "Type Zo [\u03A9] and \u03B5r and press Update; set the length in \u03BB at fo with the coarse and fine "
            + "bars or their < > buttons. Plots: Complete Line shows all ten sections; sections 2 to 10 "
            + "continue from the stub toward the generator."},
        {"Stub.", "A shunt stub at the end of Section 1. Set its length (\u03BB at fo) with its bars or < > "
            + "buttons and choose Short or Open; its susceptance is shown normalised and in S. Tune the "
            + "Section 1 length and the stub length until the line toward the generator is matched."},
        {"Lock Cursor.", "In the stub editor: keeps the cursor at the stub and disables the cursor sliders, so the SWR and the "
            + "Smith chart show the result of the tuning."},
        {"Cursor.", "The two sliders above the circuit move the cursor d, in \u03BB from the load: the upper one "
            + "along the line, the lower one in fine steps. The values at d, the chart points and the plot "
            + "cursors follow it."},
        {"Frequency.", "Set Frequency: type fo [Hz] and press Update. The slider or its < > buttons move the "
            + "working frequency between 0.5 fo and 2 fo; lengths and the load follow it (see Assumptions)."},
        {"Generator.", "Set Generator: source voltage Vg [V] and internal impedance Zg [\u03A9] at the left "
            + "end of the line; press Update."},
        {"Smith chart.", "Lower right: impedance or admittance chart, SWR circle and SWR line through the point "
            + "at d, dark or light colours, and a button that enlarges the chart or brings it back."},
        {"Output.", "Output at the top shows instead of the chart Z(d), Y(d), \u0393(d), SWR, V(d), I(d) and the "
            + "time-average power at d and at the load; Smith Chart brings the chart back."},
        {"Phasor plots.", "View Phasor Plots: the standing wave pattern |V| and |I|, the voltage or current "
            + "phasor, the impedance, admittance or reflection coefficient against d. Plot Size enlarges "
            + "the voltage and current plots."},
        {"Time plots.", "View Time Plots (or Plots: Time): the time-dependent voltage, current or power. "
            + "Start and Stop run it, the slider sets the speed, Trace On keeps the earlier curves, and "
            + "Inc, Ref and Total show the incident, reflected or total wave."},
    };

    public Instructions(Trans_State state) {
        bupdate = new Button("Close");
        bupdate.setBackground(Color.white);
        // The button sits at x 725 to 795, so the panel must be at least 795 px wide for Close to
        // show.
        bupdate.setBounds(725,8,70,20);
        add(bupdate);
    }

    public void paint(Graphics g) {
        // The raised border is drawn first, so the title and text are painted on top of it.
        super.paint(g);
        g.setColor(Color.red.darker());
        g.setFont(titfont);
        g.drawString("Instructions",15,24);
        g.setColor(Color.black);
        // The first baseline at 50 clears the title drawn at 24; bottom keeps 8 px free above the
        // lower border. x0 is the left edge of the current column and advances as columns fill.
        int top = 50, bottom = getSize().height-8, colw = 385, x0 = 15, x = x0, y = top;
        for (String[] p : TEXT) {
            // Piece 0 is the bold heading and piece 1 the body. Both flow from the same x, so the
            // body continues on the heading's line instead of starting a new one.
            for (int k = 0; k < 2; k++) {
                g.setFont(k == 0 ? boldfont : textfont);
                FontMetrics fm = g.getFontMetrics();
                for (String word : p[k].split(" ")) {
                    // The width includes a trailing space, which sets the word gap. A word wider
                    // than a column still starts at x0 and runs past the column edge.
                    int ww = fm.stringWidth(word+" ");
                    // This wraps to a new 13 px line when the word would pass the column's right
                    // edge at x0 + 385.
                    if (x+ww > x0+colw) { x = x0; y += 13; }
                    // This check comes after the wrap, so a wrap that pushes y past the bottom
                    // moves the word to the next column. For example, x0 goes from 15 to 15 + 385
                    // + 8 = 408.
                    if (y > bottom) { x0 += colw+8; x = x0; y = top; }
                    g.drawString(word,x,y);
                    x += ww;
                }
            }
            // Each paragraph starts at the column's left edge, 18 px lower, which leaves 5 px more
            // than a normal line step.
            x = x0;
            y += 18;
            // A paragraph that would start on the last lines starts the next column instead.
            if (y > bottom-30) y = bottom+1;
        }
    }
}
