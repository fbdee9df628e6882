import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/** Edits the generator: its voltage V_g [V] and internal impedance Z_g [Ω] as two complex rows. */
public class TransGeneratorPanel extends PC {
    private static final Font titfont = new Font("SanSerif",Font.PLAIN,14);
    // Baseline of row i's fields is ROW0 + i*ROWSTEP.
    private static final int ROW0 = 60, ROWSTEP = 50;

    public TransGeneratorPanel(String titulo, String names[], String units[], Trans_State state) {
        super(titulo, names, units);
        titlelabel.setBounds(15,5,150,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);
        // lab1 is not placed: paint draws the subscripted names.
        for (int i = 0; i < 2; i++) {
            int y = ROW0+i*ROWSTEP;
            text1[i].setBounds(55,y,80,20);
            lab2[i].setBounds(145,y,20,20);
            text2[i].setBounds(170,y,80,20);
            lab3[i].setBounds(255,y,45,20);
        }
        b1.setBounds(120,ROW0+2*ROWSTEP+10,70,20);
        b1.setBackground(bgcolor);
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.black);
        MaestroG.subscripter("V","g","=",g,14,20,ROW0+15);
        MaestroG.subscripter("Z","g","=",g,14,20,ROW0+ROWSTEP+15);
        g.setColor(Color.red.darker());
        for (int i = 0; i < 2; i++) {
            PC.drawBox(g,text1[i]);
            PC.drawBox(g,text2[i]);
        }
        PC.drawBox(g,b1);
    }
}
