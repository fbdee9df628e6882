import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Editor for one line section: its Zo and ε_r fields, an Update button, and the coarse (s2) and
 * fine (s2b) length bars with their step buttons. The length, read by Trans.send_shock_wave, is
 * (500 - s2)·0.001 + (999 - s2b)·0.000001 λ; vlab5 shows it.
 */
public class StubPanel extends RaisedPanel implements AdjustmentListener, ActionListener {
    private static final Font labfont = new Font("SanSerif",Font.PLAIN,12),
            buttonfont = new Font("SanSerif",Font.PLAIN,11);
    /** Same limits as StubPanelNew: s2 reaches 0..500, s2b and s1b 0..999, s1 0..10000. */
    public int SCROLLMIN = 0, SCROLLMAX = 10001, SCROLLMAXB = 1000, SCROLLMAXC = 501;
    public TextField text1, text2;
    public Scrollbar s1, s1b, s2, s2b;
    public Button b1, b4a, b4b, b5a, b5b;
    public Label vlab5;
    private Color colorstub;

    public StubPanel(String titulo, Stub stub, Trans_State state, Color colorstub) {
        this.colorstub = colorstub;
        Label titlelabel = new Label(titulo,Label.LEFT);
        titlelabel.setFont(labfont);
        titlelabel.setForeground(colorstub);
        titlelabel.setBounds(4,4,74,20);
        add(titlelabel);
        // The Zo and ε_r names left of the fields are drawn in paint.
        text1 = new TextField("50.0",8);
        text1.setForeground(colorstub);
        text1.setBounds(111,4,48,20);
        add(text1);
        text2 = new TextField("1.0",8);
        text2.setForeground(colorstub);
        text2.setBounds(192,4,45,20);
        add(text2);

        Label lab5 = new Label("Length =",Label.LEFT);
        lab5.setFont(labfont);
        lab5.setForeground(colorstub);
        lab5.setBounds(6,28,58,16);
        add(lab5);
        vlab5 = new Label("",Label.LEFT);
        vlab5.setFont(labfont);
        vlab5.setForeground(colorstub);
        vlab5.setBounds(66,28,120,16);
        add(vlab5);

        // s1 and s1b exist as in StubPanelNew (the start of the section as an inverted fraction of
        // lineLength_part1) and are not shown.
        s1 = new Scrollbar(Scrollbar.HORIZONTAL, (int) ((SCROLLMAX - SCROLLMIN) * (1.0 - stub.getPosition() / state.lineLength_part1)), 1, SCROLLMIN, SCROLLMAX);
        s1b = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAXB - SCROLLMIN, 1, SCROLLMIN, SCROLLMAXB);
        // The length in micro-wavelengths splits into the coarse part (thousandths) and the fine
        // rest, both counted down from the bar's maximum: 0.25 λ gives s2 = 250, s2b = 999.
        long micro = Math.round(stub.getLength() * 1e6);
        s2 = new Scrollbar(Scrollbar.HORIZONTAL, (int) (SCROLLMAXC - 1 - micro / 1000), 1, SCROLLMIN, SCROLLMAXC);
        s2b = new Scrollbar(Scrollbar.HORIZONTAL, (int) (SCROLLMAXB - 1 - micro % 1000), 1, SCROLLMIN, SCROLLMAXB);
        s2.setBackground(Color.white);
        s2b.setBackground(Color.white);
        s2.setForeground(colorstub);
        s2b.setForeground(colorstub);

        b4a = stepButton("<",6,50);
        b4b = stepButton(">",186,50);
        b5a = stepButton("<",6,66);
        b5b = stepButton(">",186,66);
        // The step buttons are added before the bars they cover, so they are painted over the bar
        // ends; the black panel added after the bars lies behind them as a frame and a line
        // between them.
        s2.setBounds(6,50,196,15);
        add(s2);
        s2b.setBounds(6,66,196,15);
        add(s2b);
        Panel frame = new Panel();
        frame.setBackground(Color.black);
        frame.setBounds(5,49,198,33);
        add(frame);

        b1 = new Button("Update");
        b1.setFont(buttonfont);
        b1.setForeground(colorstub);
        b1.setBackground(bgcolor);
        b1.setBounds(208,55,50,20);
        add(b1);

        showLength();
        s2.addAdjustmentListener(this);
        s2b.addAdjustmentListener(this);
        b4a.addActionListener(this);
        b4b.addActionListener(this);
        b5a.addActionListener(this);
        b5b.addActionListener(this);
    }

    private Button stepButton(String label, int x, int y) {
        Button b = new Button(label);
        b.setFont(buttonfont);
        b.setBackground(bgcolor);
        b.setBounds(x,y,16,15);
        add(b);
        return b;
    }

    /** Writes the length set by the two bars into vlab5, as Trans does. */
    private void showLength() {
        double length = (SCROLLMAXC - 1 - s2.getValue()) * 0.001 + (SCROLLMAXB - 1 - s2b.getValue()) * 0.000001;
        vlab5.setText(""+MaestroA.rounder(length,7)+" \u03bb");
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(colorstub);
        MaestroG.subscripter("Z","o"," =",g,12,80,19);
        MaestroG.subscripterSS3("\u03b5","r"," =",g,12,164,19);
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        showLength();
    }

    /**
     * Steps the coarse bar (b4a, b4b) or the fine bar (b5a, b5b) by one. setValue fires no event,
     * so the step is handed to the bar's listeners (this panel's and the frame's) as an adjustment.
     */
    public void actionPerformed(ActionEvent e) {
        Object b = e.getSource();
        Scrollbar bar = b == b4a || b == b4b ? s2 : s2b;
        bar.setValue(bar.getValue() + (b == b4a || b == b5a ? -1 : 1));
        bar.dispatchEvent(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                AdjustmentEvent.UNIT_INCREMENT, bar.getValue()));
    }
}
