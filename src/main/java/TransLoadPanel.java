/*
 * Lets the user enter the load as an impedance or an admittance, using two fields for its real and
 * imaginary parts and a pair of radio-style checkboxes to choose between the two forms. The fields
 * start from state.ZL. Switching the checkbox refills them from state.ZL or state.YL, writes the
 * choice to state.is_Load_Ztype and sets ShowZ, which paint reads to draw Z_L or Y_L. A separate
 * line/stub button sits in a black frame at the top right.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener {
    public Checkbox c1,c2;
    protected CheckboxGroup cgrp;
    private Trans_State state;
    private static final Color tinta = new Color(236,236,236);
    private static final Color bgcolor = new Color(236,236,236); // lightgray
    protected static final Font titfont=new Font("SanSerif",Font.PLAIN,14);
    protected static final Font buttonfont=new Font("SanSerif",Font.PLAIN,11);
    public Button SetTr;
    /**
     * Starts true to match c1, the checkbox selected at construction.
     */
    private boolean ShowZ = true;
    
    public TransLoadPanel(String titulo, String names[], String units[], Trans_State state) {
        super(titulo, names, units);
        setLayout(null);
        setBackground(bgcolor);
        this.state = state;
        cgrp = new CheckboxGroup();
        c1 = new Checkbox("Impedance", cgrp, true);
        c2 = new Checkbox("Admittance", cgrp, false);

        titlelabel.setBounds(15,5,80,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);

        // Index 0 holds the real part in text1 and the imaginary part in text2; lab3[0] carries
        // the unit that itemStateChanged rewrites.
        text1[0].setBounds(55,60,80,20);
        lab2[0].setBounds(145,60,20,20);
        text2[0].setBounds(170,60,80,20);
        lab3[0].setBounds(255,60,45,20);
        c1.setBounds(55,90,100,20);
        c1.setBackground(bgcolor);
        c2.setBounds(170,90,100,20);
        c2.setBackground(bgcolor);
        add(c1);
        add(c2);
        c1.addItemListener(this);
        c2.addItemListener(this);
        b1.setBounds(120,120,70,20);
        b1.setBackground(bgcolor);
        // The first values come unrounded from state.ZL, while later checkbox switches pass them
        // through MaestroA.rounder.
        text1[0].setText(""+state.ZL.Real());
        text2[0].setText(""+state.ZL.Imaginary());

        // create button to select Line / Stub
        SetTr = new Button(">>  Set  Line / Stub");
        SetTr.setBounds(150,5,155,18);
        SetTr.setBackground(Color.white);
        SetTr.setFont(buttonfont);
        // SetTr is added before sld, so sld lies behind it; sld extends one pixel past the button
        // on each side and shows as a black border.
        add(SetTr);
        Panel sld = new Panel();
        sld.setBackground(Color.black);
        add(sld);
        sld.setBounds(149,4,157,20);
    }

    /**
     * Draws straight to the screen graphics with no offscreen buffer. Each red rectangle starts 3
     * pixels before its field and is 4 pixels wider, for example x 52 and width 84 against the
     * field's x 55 and width 80.
     */
    public void paint(Graphics g) {
        g.clearRect(0,0,getSize().width,getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
        g.setColor(Color.black);
        if (ShowZ)
            MaestroG.subscripter("Z","L","=",g,14,20,75); 
        else
            MaestroG.subscripter("Y","L","=",g,14,20,75);

        g.setColor(Color.red.darker());
        g.drawRect(52,57,84,24);
        g.drawRect(167,57,84,24);
        g.drawRect(117,117,74,24);
    }

    /**
     * Each branch updates both the visible labels and the shared state, then repaints so the drawn
     * symbol follows ShowZ.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == c1) {
            lab1[0].setText("Z");
            lab3[0].setText("[ \u03A9 ]");
            text1[0].setText(""+MaestroA.rounder(state.ZL.Real(),6));
            text2[0].setText(""+MaestroA.rounder(state.ZL.Imaginary(),6));
            state.is_Load_Ztype = true;
            ShowZ = true;
            repaint();
        } else if (e.getSource() == c2) {
            lab1[0].setText("Y");
            lab3[0].setText("[ S ]");
            text1[0].setText(""+MaestroA.rounder(state.YL.Real(),6));
            text2[0].setText(""+MaestroA.rounder(state.YL.Imaginary(),6));
            state.is_Load_Ztype = false;
            ShowZ = false;
            repaint();
        }
    }
}
