/*
 * Builds a fixed-layout row of two horizontal scrollbars, each with step buttons, that pick a
 * distance along a line; callers poll getValue and getValue2 instead of getting events. The first
 * bar reads in reverse, mapping its position linearly from lineLength_part1 down to zero, and
 * copies that reading into a label when the user drags it. The second bar gives a finer offset
 * whose full scale is chosen by the decade of lineLength. setLineLength supplies those scales, and
 * reset then moves both bars to their start positions.
 */
import java.awt.Button;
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

public class TransSlidePanel extends Panel implements  AdjustmentListener, ActionListener{
    public Scrollbar slider,slider2;
    private Label vlab1,vlab2,vlab3;
    /**
     * Replaced by 1 in the constructor and later by setLineLength; getValue2 uses only its decade.
     */
    private double lineLength=1.5;
    private double lineLength_part1=1.5,lineLength_part2=0.0;
    private int linecounter1=1000,linecounter2=0;
    private final Font labelfont = new Font("Sanserif", Font.PLAIN, 12);
    private final Font labelfontS = new Font("Serif", Font.PLAIN, 12);
    private static final Color bgcolor = new Color(255,255,255);
    private static final Color tinta = new Color(236,236,236);
    /**
     * Horizontal widening shared by the bars, their frames, the right-hand buttons and the lambda
     * label, so they all move together: the bar width becomes 240+497 = 737.
     */
    private int xplus=497;
    public Button b2a,b2b,b3a,b3b;
    public int SCROLLMIN=0;
    public int SCROLLMAX=1501;
    public int SCROLLMAX2=1000;

    // concstructor
        public TransSlidePanel () {

        setLayout(null);
	setBackground(tinta);

	vlab1= new Label (" 0.0",Label.LEFT);vlab1.setFont(labelfont);
        vlab2= new Label (" \u03BB",Label.LEFT);vlab2.setFont(labelfontS);
        vlab3= new Label ("d =",Label.LEFT);vlab3.setFont(labelfont);
	vlab1.setBackground(Color.white);
        vlab2.setBackground(Color.white);
        vlab3.setBackground(Color.white);
        // Visible amount 1 makes 1500 the top reachable value, which is the divisor getValue uses.
        slider=new Scrollbar (Scrollbar.HORIZONTAL,0,1,SCROLLMIN,SCROLLMAX);
        // The initial SCROLLMAX2 of 1000 exceeds the reachable top of 999 (1000 minus visible
        // 1), so AWT clamps it to 999. getValue2 then returns 0.
        slider2=new Scrollbar (Scrollbar.HORIZONTAL,SCROLLMAX2,1,SCROLLMIN,SCROLLMAX2);
        slider.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        lineLength=1;

        vlab3.setBounds(15  ,12,25,12);
        vlab2.setBounds(291+xplus,5,12,18);

	slider.setBounds  ( 50 ,3,240+xplus,15);
        slider2.setBounds ( 50 ,20,240+xplus,15);
        slider.setBackground(new Color(230,255,230));
        slider2.setBackground(Color.white);
        b2a=new Button("<");b2a.setBackground(bgcolor);
        b2b=new Button(">");b2b.setBackground(bgcolor);
        b3a=new Button("<");b3a.setBackground(bgcolor);
        b3b=new Button(">");b3b.setBackground(bgcolor);

	add ( b2a) ; add ( b2b );
        add ( b3a ) ; add ( b3b );
        add   (slider);add(slider2);
	add (vlab1);add(vlab2); add(vlab3);

        // Added after the bars and one pixel larger on each side, these black panels sit below
        // them in AWT z-order and show as a frame.
        Panel pf1=new Panel();pf1.setBackground(Color.black);
        add ( pf1);
	pf1.setBounds ( 49 , 2,242+xplus,17);

        Panel pf1i=new Panel();pf1i.setBackground(Color.black);
        add ( pf1i);
	pf1i.setBounds ( 49 , 19,242+xplus,17);


	b2a.setBounds (50, 3, 14, 15);
	b2b.setBounds (276+xplus, 3, 14, 15);
        b3a.setBounds (50, 20, 14, 15);
	b3b.setBounds (276+xplus, 20, 14, 15);

	slider.addAdjustmentListener(this);
        b2a.addActionListener(this);
	b2b.addActionListener(this);
        b3a.addActionListener(this);
	b3b.addActionListener(this);
    }


    //Main Panel Repaint
    public void paint(Graphics g){
		// Paints a raised white face, then two-pixel strips: darker along the bottom and right,
		// brighter along the top and left.
		g.setColor ( bgcolor );
		g.fill3DRect ( 0, 0, getSize().width-1,getSize().height-1, true );
		g.setColor ( bgcolor.darker() );
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor ( bgcolor.brighter() );
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);
    }

    /**
     * Only the first bar updates the label; slider2 events also arrive here but change nothing.
     * The text uses getValue's formula: position 750 with part1 1.5 shows 1.5*(1500-750)/1500 =
     * 0.75.
     */
    public void adjustmentValueChanged(AdjustmentEvent e){
      if ( e.getSource() == slider ) {
        SCROLLMAX=slider.getMaximum();
        SCROLLMIN=slider.getMinimum();
        vlab1.setText(" "+
          MaestroA.rounder  ((lineLength_part1*(SCROLLMAX-SCROLLMIN-1-slider.getValue())/(SCROLLMAX-SCROLLMIN-1)),5) );
      }
    }


    // check events
        public void actionPerformed ( ActionEvent e ) {

      // Each button steps its bar by one unit. AWT clamps the value to the bar's range, and
      // setValue fires no AdjustmentEvent, so these clicks leave the label as it was.
      if (e.getSource()==b2a) {
        slider.setValue(slider.getValue()-1);
      }
      else
      if (e.getSource()==b2b) {
        slider.setValue(slider.getValue()+1);
      }
      else
      if (e.getSource()==b3a) {
        slider2.setValue(slider2.getValue()-1);
      }
      else
      if (e.getSource()==b3b) {
        slider2.setValue(slider2.getValue()+1);
      }

    } // end action performed

    public double getValue() {
      SCROLLMAX=slider.getMaximum();
      SCROLLMIN=slider.getMinimum();

       return MaestroA.rounder  (
         (lineLength_part1*(SCROLLMAX-SCROLLMIN-1-slider.getValue())/(SCROLLMAX-SCROLLMIN-1)),5);
    }

    /**
     * Unlike getValue, this divides by the full range of 1000, not range minus 1, so position 0
     * gives 999/1000 of the scale. The scale is 0.0001 below a lineLength of 1 and grows tenfold
     * per decade up to 100, while the rounding argument drops by one each step. Example:
     * lineLength 50 picks 0.01, and position 499 gives 0.01*500/1000 = 0.005.
     */
    public double getValue2() {

      SCROLLMAX2=slider2.getMaximum();
      SCROLLMIN=slider2.getMinimum();

       if (lineLength<1.0)
       return MaestroA.rounder  (
         (0.0001*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),7);
        else
       if (lineLength>=1.0 && lineLength < 10.0)
       return MaestroA.rounder  (
         (0.001*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),6);
        else
       if (lineLength>=10.0 && lineLength < 100.0)
       return MaestroA.rounder  (
         (0.01*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),5);
        else
       if (lineLength>=100.0 && lineLength < 1000.0)
       return MaestroA.rounder  (
         (0.1*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),4);
        else
       if (lineLength>=1000.0 && lineLength < 10000.0)
       return MaestroA.rounder  (
         ((double)(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),3);
       else
       if (lineLength>=10000.0 && lineLength < 100000.0)
       return MaestroA.rounder  (
         (10.0*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),2);
       else
       return MaestroA.rounder  (
         (100.0*(SCROLLMAX2-SCROLLMIN-1-slider2.getValue())/(SCROLLMAX2-SCROLLMIN)),1);

    }

    /**
     * Takes a raw bar position, not a distance; the cast truncates toward zero, so 2.9 sets 2.
     */
    synchronized public void setValue(double value) {

       slider.setValue((int)value);

    }

    synchronized public void setValue2(double value2) {

       slider2.setValue((int)value2);

    }

    synchronized public void setLineLength(double length,double length1,double length2,int counter1,int counter2) {
	this.lineLength=length;
	this.lineLength_part1=length1;
	this.lineLength_part2=length2;
        this.linecounter1=counter1;
        this.linecounter2=counter2;
    }

    /**
     * Puts slider at its minimum, where getValue returns lineLength_part1, and slider2
     * linecounter2 steps below its top: maximum 1000 with linecounter2 100 gives 899, so getValue2
     * yields 100/1000 of its scale.
     */
    synchronized public void reset() {
       vlab1.setText(""+lineLength);
       slider.setValue(slider.getMinimum());
       slider2.setValue(slider2.getMaximum()-linecounter2-1);
    }

} // end slider class
