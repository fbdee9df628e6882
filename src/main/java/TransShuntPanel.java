/*
 * Lets the user describe a shunt element as an impedance or an admittance, with two fields for its
 * real and imaginary parts, and pick its position with a slider. The Z/Y checkboxes refill the
 * fields from state.ZS or state.YS and record the choice in state.is_Shunt_Ztype. The slider only
 * rewrites two labels: they read "no shunt selected" at 0 and "position # n" otherwise. Layout
 * uses fixed coordinates, with two stacked panels framing the slider.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransShuntPanel extends PC implements ItemListener, ActionListener, AdjustmentListener {
    public Checkbox c1,c2;
    protected CheckboxGroup cgrp;
    private Trans_State state;
    public Scrollbar slider;
    private static final Color tinta = new Color(236,236,236);
    private static final Color bgcolor = new Color(236,236,236); // lightgray
    /**
     * Two stacked labels right of the slider that show either "no shunt" over "selected" or
     * "position" over "# n".
     */
    private Label labela, labelb;
    protected static final Font labfont=new Font("SanSerif",Font.PLAIN,12),
            titfont=new Font("SanSerif",Font.PLAIN,14);

    public TransShuntPanel(String titulo, String names[], String units[], Trans_State state) {
        super(titulo, names, units);
        setLayout(null);
        setBackground(bgcolor);
        this.state = state;
        labela = new Label("no shunt",Label.CENTER);
        labela.setFont(labfont);
        labela.setForeground(Color.blue.darker());
        labela.setBounds(235,82,60,15);
        labelb = new Label("selected",Label.CENTER);
        labelb.setFont(labfont);
        labelb.setForeground(Color.blue.darker());
        labelb.setBounds(235,95,60,15);
        add(labela);
        add(labelb);
        cgrp = new CheckboxGroup();
        c1 = new Checkbox("Impedance", cgrp, true);
        c2 = new Checkbox("Admittance", cgrp, false);
        add(c1);
        add(c2);

        titlelabel.setBounds(15,5,150,20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);

        // lab1[0] sits at x 25 with its bottom at y 45, the same point where paint draws the
        // subscript S after a blank base, so the label's Z or Y and the painted S read together.
        lab1[0].setBounds(25,33,10,12);
        text1[0].setBounds(55,30,80,20);
        lab2[0].setBounds(145,30,20,20);
        text2[0].setBounds(170,30,80,20);
        lab3[0].setBounds(255,30,45,20);
        c1.setBounds(55,60,100,20);
        c1.setBackground(bgcolor);
        c2.setBounds(170,60,100,20);
        c2.setBackground(bgcolor);
        b1.setBounds(120,110,70,20);
        b1.setBackground(bgcolor);
        // Fields start unrounded from state.ZS, matching the Impedance box checked at
        // construction.
        text1[0].setText(""+state.ZS.Real());
        text2[0].setText(""+state.ZS.Imaginary());

        // Visible amount 1 and maximum 11 give reachable values 0 to 10; 0 means no shunt, and the
        // others are position numbers shown in labelb.
        slider = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 11);
        slider.setBounds(80,85,150,15);
        add(slider);
        // Both frame panels are added after the slider, so they lie behind it. The cyan one is one
        // pixel larger on each side and the black one a pixel more, which gives a two-color
        // border.
        Panel sld = new Panel();
        sld.setBackground(Color.cyan);
        add(sld);
        sld.setBounds(79,84,152,17);
        Panel sld1 = new Panel();
        sld1.setBackground(Color.black);
        add(sld1);
        sld1.setBounds(78,83,154,19);

        b1.addActionListener(this);
        c1.addItemListener(this);
        c2.addItemListener(this);
        slider.addAdjustmentListener(this);
    }

    /**
     * Draws straight to the screen: the bevel, the S subscript and red frames around both fields
     * and the Update button.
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
        MaestroG.subscripter("   ","S","=",g,12,25,45);
        g.setColor(Color.red.darker());
        g.drawRect(52,27,84,24);
        g.drawRect(167,27,84,24);
        g.drawRect(117,107,74,24);
        if ((state.ShuntPlace < 1) || (state.ShuntPlace > 0)) {
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == b1) {
        }
    }

    /**
     * Neither branch rounds the values or repaints; the Z/Y symbol changes through lab1[0] and the
     * unit through lab3[0].
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == c1) {
            lab1[0].setText("Z");
            lab3[0].setText("[ \u03A9 ]");
            text1[0].setText(""+state.ZS.Real());
            text2[0].setText(""+state.ZS.Imaginary());
            state.is_Shunt_Ztype = true;
        } else if (e.getSource() == c2) {
            lab1[0].setText("Y");
            lab3[0].setText("[ S ]");
            text1[0].setText(""+state.YS.Real());
            text2[0].setText(""+state.YS.Imaginary());            
            state.is_Shunt_Ztype = false;
        }
    }
    /**
     * For example, moving the slider to 3 shows "position" over "# 3", and moving it back to 0
     * restores the no-shunt text.
     */
    public void adjustmentValueChanged(AdjustmentEvent travolta) {
        if (travolta.getSource() == slider) {
            int newsl = slider.getValue();
            if (newsl > 0) {
                labela.setText("position");
                labelb.setText("# " + slider.getValue());
            } else {
                labela.setText("no shunt");
                labelb.setText("selected");
            }
            repaint();
        }
    }
}
