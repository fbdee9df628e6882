import java.awt.Button;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.TextField;

/**
 * Base of the complex-value editors (load, shunt, generator): a title, one row per name (name, real
 * part, "+ j", imaginary part, unit) and an Update button. It creates and adds the parts; each
 * subclass places the ones it shows. Also holds the box drawing the editors share.
 */
public class PC extends RaisedPanel {
    private static final Font labfont = new Font("SanSerif",Font.PLAIN,12);
    public Label titlelabel;
    public Label[] lab1, lab2, lab3;
    public TextField[] text1, text2;
    public Button b1;

    public PC(String title, String names[], String units[]) {
        titlelabel = new Label(title,Label.LEFT);
        add(titlelabel);
        int n = names.length;
        lab1 = new Label[n];
        lab2 = new Label[n];
        lab3 = new Label[n];
        text1 = new TextField[n];
        text2 = new TextField[n];
        for (int i = 0; i < n; i++) {
            lab1[i] = new Label(names[i]);
            lab2[i] = new Label("+ j");
            lab3[i] = new Label(units[i]);
            text1[i] = new TextField(8);
            text2[i] = new TextField(8);
            lab1[i].setFont(labfont);
            lab2[i].setFont(labfont);
            lab3[i].setFont(labfont);
            add(lab1[i]);
            add(lab2[i]);
            add(lab3[i]);
            add(text1[i]);
            add(text2[i]);
        }
        b1 = new Button("Update");
        add(b1);
    }

    /** The complex number typed in row i: text1 is the real part, text2 the imaginary part. */
    public Complex getValue(int i) {
        return new Complex(Double.valueOf(text1[i].getText()).doubleValue(),
                Double.valueOf(text2[i].getText()).doubleValue());
    }

    public void setValue(Complex c, int i) {
        text1[i].setText(""+MaestroA.rounder(c.Real(),6));
        text2[i].setText(""+MaestroA.rounder(c.Imaginary(),6));
    }

    /** A box in the current colour 3 pixels outside the component on the left and top, 1 on the right and bottom. */
    static void drawBox(Graphics g, Component c) {
        g.drawRect(c.getX()-3,c.getY()-3,c.getWidth()+4,c.getHeight()+4);
    }
}
