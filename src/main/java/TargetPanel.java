/*
 * Lays out a title and, for each entry of names, a right-aligned name label, a text field and a
 * unit label, then an Update button to the right of the first row. getValue and setValue reach the
 * fields by the same index as names, and paint draws a red box round each field and the button.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;

/** Edits the target SWR for the matching: one number field per name and an Update button. */
public class TargetPanel extends RaisedPanel {
    private static final Font titfont = new Font("SanSerif",Font.PLAIN,14),
            labfont = new Font("SanSerif",Font.PLAIN,12);
    /**
     * Entry i is the field of names[i]; its length fixes how many values the panel holds.
     */
    private TextField[] text1;
    public Button b1;

    public TargetPanel(String titulo, String names[], String units[], Trans_State state) {
        Label titlelabel = new Label(titulo,Label.LEFT);
        titlelabel.setBounds(15,5,285,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);
        add(titlelabel);
        text1 = new TextField[names.length];
        for (int i = 0; i < names.length; i++) {
            // Rows start at y = 38 and step 30 pixels down, so the third row (i = 2) sits at y =
            // 98.
            int y = 38+30*i;
            Label name = new Label(names[i],Label.RIGHT);
            name.setFont(labfont);
            name.setBounds(10,y,60,20);
            add(name);
            text1[i] = new TextField(8);
            text1[i].setBounds(75,y,80,20);
            add(text1[i]);
            // units needs at least as many entries as names, or this index throws.
            Label unit = new Label(units[i]);
            unit.setFont(labfont);
            unit.setBounds(160,y,30,20);
            add(unit);
        }
        b1 = new Button("Update");
        b1.setBounds(210,38,70,20);
        b1.setBackground(bgcolor);
        add(b1);
    }

    public double getValue(int i) {
        // Text that is not a number makes Double.valueOf throw NumberFormatException, which
        // reaches the caller.
        return Double.valueOf(text1[i].getText()).doubleValue();
    }

    public void setValue(double value, int i) {
        text1[i].setText(""+MaestroA.rounder(value,6));
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.red.darker());
        for (int i = 0; i < text1.length; i++)
            PC.drawBox(g,text1[i]);
        PC.drawBox(g,b1);
    }
}
