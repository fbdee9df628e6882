/*
 * Builds a panel with one text field and two labels for each given name, plus a horizontal
 * frequency slider between two arrow buttons, an Update button and an Assumptions toggle, all
 * placed at fixed coordinates. Painting goes through an offscreen image: paint hands the buffer to
 * DrawMe, which draws either a short assumptions text or a frequency readout. That readout scales
 * the value typed in field 1 by the slider position. Update copies every field's text into DValue,
 * which getValue reads. setValue only rewrites field text, so a value set from outside reaches
 * getValue only after the next Update press.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TransLinePanel extends Panel implements ActionListener {
    /**
     * Background of the panel and its buttons; DrawMe uses its darker and brighter shades for the
     * 2-pixel bevel along the panel edges.
     */
    private static final Color bgcolor = new Color(236,236,236); // lightgray
    private static final Color tinta = new Color(236,236,236);
    protected TextField[] text1;
    protected Label[] lab1, lab2;
    public Label titlelabel;
    public Button b1, bfa, bfb, info;
    public Scrollbar slider;
    public Panel slide1;
    public boolean infoyes;
    private Image im;
    private Graphics buf;
    /**
     * Vertical offset subtracted from the y coordinates of the slider row, the frequency field and
     * the drawn frequency labels so they move together; at 0 nothing shifts.
     */
    int lifty = 0;
    protected String titulo = "Unknown Title";
    protected String nome[], unidade[];

    protected static final Font labfont=new Font("SanSerif",Font.PLAIN,12),
            titlefont=new Font("SanSerif",Font.BOLD,16),
            titfont=new Font("SanSerif",Font.PLAIN,14),
            buttonfont=new Font("SanSerif",Font.PLAIN,10);

    /**
     * Written only when Update is pressed, so each entry stays 0.0 until then.
     */
    protected double DValue[]; // Internal values
    protected int indexsize;

    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    /**
     * units must be at least as long as names, and names needs at least two entries because index
     * 1 is the frequency field; only that field and its unit label get bounds here.
     */
    public TransLinePanel(String titulo, String[] names, String[] units) {
        setLayout(null);
        indexsize = names.length;
        this.titulo = titulo;
        nome = new String[indexsize];
        unidade = new String[indexsize];
        DValue = new double[indexsize];

        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];

        bfa = new Button("<");
        bfa.setBackground(bgcolor);
        // bfa and bfb are added before the slider, so in AWT stacking order they lie above it and
        // cover its two ends.
        add(bfa);
        bfb = new Button(">");
        bfb.setBackground(bgcolor);
        add(bfb);
        bfa.setBounds(40,70-lifty,14,15);
        bfb.setBounds(256,70-lifty,14,15);
        // Starts at the midpoint 5000; with visible amount 1 and maximum 10001 the reachable
        // values are 0 to 10000, which DrawMe turns into a factor from 0 to 2.
        slider = new Scrollbar(Scrollbar.HORIZONTAL, 5000, 1, 0, 10001);
        slider.setBounds(40,70-lifty,230,15);
        slider.setBackground(Color.white);
        add(slider);
        // slide1 is added after the slider, so it sits behind it; at one pixel larger on every
        // side (39,69,232,17 against 40,70,230,15) it shows as a black frame.
        slide1 = new Panel();
        slide1.setBackground(Color.black);
        add(slide1);
        slide1.setBounds(39,69-lifty,232,17);
        infoyes = false;

        titlelabel = new Label(titulo, Label.LEFT);
        titlelabel.setFont(titfont);
        titlelabel.setForeground(Color.red.darker());
        add(titlelabel);
        for (int i=0; i<indexsize; i++) {
            nome[i] = names[i];
            unidade[i] = units[i];
            DValue[i] = 0.0;
            text1[i] = new TextField("0.0",8);
            add(text1[i]);
            lab1[i] = new Label(names[i], Label.RIGHT);
            lab2[i] = new Label(units[i],Label.LEFT);
            lab1[i].setFont(labfont);
            lab2[i].setFont(labfont);
            add(lab1[i]);
            add(lab2[i]);
        }
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        add(b1);
        b1.addActionListener(this);
        info = new Button("Assumptions");
        info.setBackground(bgcolor);
        info.setFont(buttonfont);
        add(info);
        info.addActionListener(this);
        bfa.addActionListener(this);
        bfb.addActionListener(this);
        titlelabel.setBounds(15,5,200,20);
        // Field 1 holds the reference frequency that DrawMe multiplies by the slider factor.
        text1[1].setBounds(110,35-lifty,95,20);
        lab2[1].setBounds(210,35-lifty,50,20);
        b1.setBounds(120,160,70,20);
        info.setBounds(220,5,85,20);

    }
    /**
     * Calls paint directly and skips the default background clear, because the offscreen image is
     * redrawn in full and then copied over the whole area.
     */
    public void update(Graphics g) { paint(g); }
    public void paint(Graphics g) {
        // The buffer is created at the first paint with the panel's size at that moment and is
        // reused afterwards, so later size changes do not resize it.
        if (im==null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            DrawMe(buf); }
        else { DrawMe(buf); }
        g.drawImage (im, 0, 0, null);
    }
    public void DrawMe(Graphics g) {
        Font syml=new Font("Symbol",Font.PLAIN,12);
        Font sanl=new Font("SanSerif",Font.PLAIN,12);
        Font smsn =new Font("SanSerif",Font.PLAIN,10);
        g.setFont(syml);
        g.setFont(sanl);
        // Clears the buffer, then draws a bevel: darker 2-pixel strips on the bottom and right,
        // brighter strips on the top and left.
        g.clearRect(0,0,getSize().width,getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
        // In assumptions mode actionPerformed has hidden the frequency controls, so only the
        // explanatory text is drawn.
        if (infoyes) {
            int ty = 15;
            g.setColor(Color.blue.darker());
            MaestroG.subsub("The  input  reactances  of  Z","L","  and  Z","g","  are set",g,12,ty,45);
            MaestroG.subIsub("for   the  reference   frequency   ","f","o","   assuming:","","",g,12,ty,63);
            g.setColor(Color.red.darker());
            MaestroG.subsubsubsubsup("Im { Z } = j \u03c9","o","L","o","  or  Im { Z } = - j ( \u03c9","o","C","o"," )","-1",g,12,ty,85);
            g.setColor(Color.blue.darker());
            MaestroG.subsub("When  the frequency is changed,  Z","L","  and   Z","g","",g,12,ty,107);
            MaestroG.subsub("are  recalculated  assuming  fixed  L","o","  or  C","o"," .",g,12,ty,125);
        } else {
            g.setColor(Color.red.darker());
            g.drawLine(155,57-lifty,155,70-lifty);
            g.drawLine(50,85-lifty,50,91-lifty);
            g.drawLine(103,85-lifty,103,91-lifty);
            g.drawLine(260,85-lifty,260,91-lifty);
            g.setColor(Color.blue.darker());
            MaestroG.subscripterSymFirst2I("f","o","=",g,14,75,50-lifty);
            MaestroG.subscripterSymFirst2I("0.0","","",g,12,40,104-lifty);
            MaestroG.subscripterSymFirst2I("2 f","o","",g,12,250,104-lifty);
            MaestroG.subscripterSymFirst2I("f","o","/2",g,12,90,104-lifty);
            MaestroG.subscripterSymFirst2I("f",""," =",g,14,15,83-lifty);
            double frequency;
            // yl is lifty minus 30, so y - yl moves the drawn text 30 pixels down: with lifty at 0
            // the frequency readout lands at y 130.
            int yl = lifty - 30;
            g.setFont(sanl);
            g.drawString("= ",95,50-yl);
            g.setFont(smsn);
            g.setColor(Color.blue.darker());
            int xx = 120;
            int yy = 100;
            // slider scales the reference frequency between 0 and 2 fo; while the field holds no
            // number, frequency is NaN and no band below matches, so the readout is left out
            try { frequency = Double.valueOf(text1[1].getText()).doubleValue()*(1+(slider.getValue()-5000)/5000.0); }
            catch (NumberFormatException e) { frequency = Double.NaN; }
            // Chooses the unit by steps of 1000 and divides before rounding. For example, 2E9 in
            // the field with the slider at 7500 gives 2E9 * 1.5 = 3E9, which falls in the GHz band
            // and shows as 3 GHz. Negative values fall in the first band and show in Hz.
            if (frequency < 1E3) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency,6)+"  Hz",g,14,xx,yy-yl);
            } else if ((frequency >= 1E3) && (frequency < 1E6)) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency/1E3,6)+"  kHz",g,14,xx,yy-yl);
            } else if ((frequency >= 1E6) && (frequency < 1E9)) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency/1E6,6)+"  MHz",g,14,xx,yy-yl);
            } else if ((frequency >= 1E9) && (frequency < 1E12)) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency/1E9,6)+"  GHz",g,14,xx,yy-yl);
            } else if ((frequency >= 1E12) && (frequency < 1E15)) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency/1E12,6)+"  THz",g,14,xx,yy-yl);
            } else if (frequency >= 1E15) { MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(frequency/1E15,6)+"  PHz",g,14,xx,yy-yl);
            }

            g.setColor(Color.red.darker());
            // Red frames around the frequency field and the Update button, a few pixels outside
            // each.
            g.drawRect(107,32-lifty,99,24);
            g.drawRect(117,157,74,24);
        }
    }
    /**
     * Update parses the fields in index order. Double.valueOf throws NumberFormatException on text
     * that is not a number, and nothing here catches it, so the entries after that field keep
     * their previous DValue.
     */
    public void actionPerformed(ActionEvent travolta) {
        if (travolta.getSource() == b1) {
            for (int i=0; i<indexsize; i++) {
                DValue[i] = Double.valueOf(text1[i].getText()).doubleValue();
            }
        }
        if (travolta.getSource() == info) { // toggle between frequency controls and assumptions text
            // Each branch flips infoyes and shows or hides the same seven controls. The button
            // label and title text mark the current mode, and the repaint below lets DrawMe draw
            // the matching content.
            if (infoyes) {
                infoyes = false;
                text1[1].setVisible(true);
                lab2[1].setVisible(true);
                slider.setVisible(true);
                b1.setVisible(true);
                bfa.setVisible(true);
                bfb.setVisible(true);
                slide1.setVisible(true);
                info.setLabel("Assumptions");
                titlelabel.setText(titulo);
            }
            else {
                infoyes = true;
                text1[1].setVisible(false);
                lab2[1].setVisible(false);
                slider.setVisible(false);
                slide1.setVisible(false);
                b1.setVisible(false);
                bfa.setVisible(false);
                bfb.setVisible(false);
                info.setLabel("Set Frequency");
                titlelabel.setText("Assumptions");
            }
            repaint();
        }
    }
    /**
     * Returns the value stored by the last Update, not the field's current text; which must be
     * below the number of names.
     */
    public double getValue(int which) { return DValue[which]; }
    /**
     * Changes only the field text; DValue follows when Update is next pressed.
     */
    public synchronized void setValue(double value, int which) { text1[which].setText(String.valueOf(value)); }
}
