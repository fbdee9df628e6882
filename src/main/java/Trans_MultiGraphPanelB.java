/*
 * Hosts the time-domain view of a line: a plot selector, a start/stop clock, trace toggles, a
 * speed slider and one graph canvas. Each plot method takes a Trans_State, rewinds it and the
 * clock, scans one quantity, and titles the axis with a unit prefix picked from the state's
 * y-range maximum. It then sets a symmetric range and draws the first frame. The start button
 * launches a single background thread, which redraws the chosen quantity and steps clock and state
 * on every tick while the running flag is set; stop only clears the flag. A plot method must run
 * before start, because the thread skips all work while it holds no state.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Trans_MultiGraphPanelB extends Panel
  implements  MouseListener,ItemListener,Runnable,AdjustmentListener{

    private static final Color tinta=new Color(236,236,221);
    private static final Color tinta2=new Color(236,236,221);
    private static final Color bgcolor = new Color(255,255,255);
    private Scrollbar slider;
    private static final Font titlefont = new Font("SanSerif", Font.BOLD, 16);
    private static final Font labfont = new Font("SanSerif", Font.PLAIN, 11);
    private Label titlelabel,selectlabel;
    private String titulo;
    public Choice c1;
    public Thread tron;
    /**
     * Volatile so the animation thread sees start and stop clicks without taking the panel lock.
     */
    private volatile boolean IsTronRunning;
    public boolean ThreadStarted,button_one_ON=true;
    /**
     * Milliseconds slept between ticks; 50 until the speed slider is first moved.
     */
    private int SleepTime=50;

    private Trans_State t_state;
    public  TransGraphCanvas tgc1;
    public   TransGraphCanvas2 tgc3;
    StartStopClock ssc ;
    /**
     * Selects what plotDynamicRun rescans: 1 voltage, 2 current, 3 power, 5 a random test. Any
     * other value draws nothing, while clock and state still step.
     */
    public int DynamicRunType=1;
    public CheckboxGroup cbxgroup;
    public Checkbox cbx1,cbx2;
    private int SCROLLMIN=0;
    private int SCROLLMAX=251;

        // concstructor
    public Trans_MultiGraphPanelB (String titulo) {
        this.titulo=titulo;
        setLayout(null);
	setBackground(bgcolor);
	c1 = new Choice();
	c1.addItem(" Select a Plot");
        c1.addItem(" Time Dependent Voltage");
	c1.addItem(" Time Dependent Current");
	c1.addItem(" Time Dependent Power");
	c1.setBackground(bgcolor);
	c1.setFont(new Font("SanSerif", Font.PLAIN, 11));

 	titlelabel = new Label (titulo, Label.LEFT);
        titlelabel.setFont(titlefont);
	titlelabel.setForeground(Color.black);

        selectlabel = new Label ( "click to select plot", Label.CENTER);
        selectlabel.setFont(labfont);
	selectlabel.setBackground(bgcolor);
	selectlabel.setForeground(Color.blue);
        selectlabel.setBounds(200,30,100,25);

        tgc3 = new TransGraphCanvas2();
        ssc= new  StartStopClock  () ;
        cbxgroup=new CheckboxGroup ();
        cbx1=new Checkbox("Trace On",cbxgroup,false);
        cbx2=new Checkbox("Trace Off",cbxgroup,true);
        cbx1.setBackground(tinta);cbx2.setBackground(tinta);

        // Starts at 251-50 = 201, near the 50 ms default; with visible amount 1 the top reachable
        // value is 250.
        slider=new Scrollbar (Scrollbar.HORIZONTAL,SCROLLMAX-SleepTime, 1,
        SCROLLMIN,SCROLLMAX);

      	slider.setBackground(Color.white);

      	this.add(slider);
      	slider.setBounds(536,26,125,15);
      	// Black panels one pixel larger than a component and added after it sit behind it as a
      	// frame; pf2 and pf3 frame the canvas, and pfa and pfb frame the checkboxes.
      	Panel pf1=new Panel();pf1.setBackground(Color.black);
      	pf1.setBounds(535,25,127,17) ;
        this.add(pf1);

	add(titlelabel);
	add(c1);
	add(tgc3);
        add(ssc);
   	add(cbx1);add(cbx2);
	titlelabel.setBounds(5,5,200,25);
	c1.setBounds(5,30,195,25);
	tgc3.setBounds(5,66, 795,314);
        ssc.setBounds(215,4, 198,58);
	cbx1.setBounds(425,12,95,20);
	cbx2.setBounds(425,33,95,20);

     	Panel pf2=new Panel();pf2.setBackground(tinta2);
     	this.add(pf2);
     	pf2.setBounds(5,66,795,316) ;

        Panel pf3=new Panel();pf3.setBackground(Color.black);
     	this.add(pf3);
     	pf3.setBounds(4,65,797,318) ;

        Panel pf=new Panel();pf.setBackground(Color.black);
     	pf.setBounds(4,220,200,60) ;

     	Panel pfb=new Panel();pfb.setBackground(tinta);
      	this.add(pfb);
      	pfb.setBounds(425,11,95, 42) ;
      	Panel pfa=new Panel();pfa.setBackground(Color.black);
      	this.add(pfa);
      	pfa.setBounds(424,10,97, 44) ;

    	IsTronRunning=false;
    	ThreadStarted=false;
        
      	// Start and stop are caught as mouse clicks on the clock's buttons, and both go to
      	// mouseHandler.
      	ssc.button1.addMouseListener(this);
	ssc.button2.addMouseListener(this);
        cbx1.addItemListener(this);
        cbx2.addItemListener(this);
        slider.addAdjustmentListener(this);

    } // end constructor

    /**
     * Labels the speed slider and draws arrow tips at its left and right ends in blue and red.
     */
    public void paint ( Graphics g ) {

   	g.setFont(labfont);
    	g.setColor(Color.blue);
    	g.drawString("animation speed",560,22);
    	g.setColor(Color.blue.darker());
    	MaestroG.drawArrowtip(545,47,4,g);
    	MaestroG.drawArrowtip(553,47,4,g);
    	g.setColor(Color.red.darker());
    	MaestroG.drawArrowtip(642,47,3,g);
    	MaestroG.drawArrowtip(650,47,3,g);
    }

    // check events
    public void mouseClicked ( MouseEvent e ) { mouseHandler ( e ) ; }
    public void mouseEntered ( MouseEvent e ) {  }
    public void mouseExited ( MouseEvent e ) {  }
    public void mousePressed ( MouseEvent e ) {  }
    public void mouseReleased ( MouseEvent e ) {  }

    // listener part 1
    synchronized private void mouseHandler ( MouseEvent e ) {

        // Button enabling makes start and stop alternate. The first start creates the animation
        // thread. Later starts set the flag again, and the loop sees it on its next tick; notify
        // is legal here because this method holds the panel lock.
        if ( (e.getSource() == ssc.button1) )  {

        IsTronRunning = true;  // switch on algorithm

      if ( ! ThreadStarted ) {
            start(); // start a thread
            ThreadStarted = true;
            ssc.button1.setEnabled(false);
            ssc.button2.setEnabled(true);
	 }
      else{     //already started, then waked up
            ssc.button1.setEnabled(false);
		    ssc.button2.setEnabled(true);
           notify();
          }

        button_one_ON=false;

      }


    // stop moving
    if ( (e.getSource() == ssc.button2) )  {

        // Clearing the flag leaves the thread alive and polling. The picture freezes on its last
        // frame, and a later start resumes from the same state.
        IsTronRunning = false;  //interrupt flag
        ssc.button2.setEnabled(false);
        ssc.button1.setEnabled(true);
        button_one_ON=true;


    }

}

// check for trace checkboxes
public void itemStateChanged(ItemEvent  e) {

  // Only user clicks reach here; the plot methods switch to Trace Off with setState, which fires
  // no ItemEvent, so setTrace is not called then.
  if (e.getSource() == cbx1) {tgc3.setTrace(true);}
  else
  if (e.getSource() == cbx2) {tgc3.setTrace(false);}
}

public void adjustmentValueChanged(AdjustmentEvent e){

  if ( e.getSource() == slider ) {
    // Delay runs inversely to position: SleepTime = 251-0-value-1, so value 0 waits 250 ms, the
    // top value 250 waits 0 ms, and 200 waits 50 ms.
    SCROLLMAX=slider.getMaximum();
    SCROLLMIN=slider.getMinimum();
    SleepTime=SCROLLMAX-SCROLLMIN-slider.getValue()-1;
  }
}

// plot time depedent Voltage
    synchronized public void plotTimeDependentVoltage(Trans_State t_state){

 	   // Hands the state to the animation thread; the method's lock keeps a tick from running
 	   // halfway through this setup.
 	   this.t_state=t_state;
     	   cbx2.setState(true);
	   t_state.reset();
           // The clock restarts at step 0 with the state's step count and time step, matching the
           // state rewound just above.
           ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
           ssc.clockcanvas.reset ();
           DynamicRunType=1;
           tgc3.reset();
	   tgc3.setDynamics(false);
           t_state.ScanTimeDependentVoltage();
           String mytime="";

           // Picks the prefix by powers of a thousand: 2500 falls in [1000, 1e6) and gives k V,
           // and 0.0005 gives µ V. Zero counts as the base unit, and a negative maximum falls to
           // the last branch, a V. A NaN maximum matches no branch, so setTitle is not called.
           if ( (t_state.getYRangeMax(1) >= 1.0 && t_state.getYRangeMax(1) < 1000.0 )
           || t_state.getYRangeMax(1) ==0 )  {
           tgc3.setTitle("   V(d,t) [ V ]                                       "+mytime);}
           else
           if ( t_state.getYRangeMax(1)  < 1.0e+6  && t_state.getYRangeMax(1) >= 1000.0)
           { tgc3.setTitle("   V(d,t) [ k V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1)  >= 1.0e+6 )
           { tgc3.setTitle("   V(d,t) [ M V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 1.0 && t_state.getYRangeMax(1) >=0.001)
           { tgc3.setTitle("   V(d,t) [ m V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 0.001 && t_state.getYRangeMax(1) >=1.0e-6)
           { tgc3.setTitle("   V(d,t) [ \u00B5 V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 1.0e-6 && t_state.getYRangeMax(1) >=1.0e-9)
           { tgc3.setTitle("   V(d,t) [ n V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 1.0e-9 && t_state.getYRangeMax(1) >=1.0e-12)
           { tgc3.setTitle("   V(d,t) [ p V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 1.0e-12 && t_state.getYRangeMax(1) >=1.0e-15)
           { tgc3.setTitle("   V(d,t) [ f V ]                                     "+mytime); }
           else
           if ( t_state.getYRangeMax(1) < 1.0e-15 )
           { tgc3.setTitle("   V(d,t) [ a V ]                                     "+mytime); }

           // The y range is symmetric about zero and uses the same maximum that chose the prefix.
           tgc3.setYRangeMax(t_state.getYRangeMax(1));
           tgc3.setYRangeMin(-t_state.getYRangeMax(1));

           tgc3.plot (t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
           tgc3.cleanUp();
 
    }

// plot time depedent Current
    synchronized public void plotTimeDependentCurrent(Trans_State t_state){

 	   this.t_state=t_state;
     	   cbx2.setState(true);
	   t_state.reset();
           ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
           ssc.clockcanvas.reset ();
           // Makes each animation tick rescan current rather than voltage.
           DynamicRunType=2; // dynamic type
           tgc3.reset();
	   tgc3.setDynamics(false);
           t_state.ScanTimeDependentCurrent ();
           String mytime="";

           // Same prefix ladder as the voltage plot, applied to range index 2.
           if ( ( t_state.getYRangeMax(2) >= 1.0 && t_state.getYRangeMax(2) < 1000.0 )
           || t_state.getYRangeMax(2) ==0 )  {
           tgc3.setTitle("   I (d,t) [ A ]                                   "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1.0e+6 && t_state.getYRangeMax(2) >=1000.0)
           { tgc3.setTitle("   I (d,t) [ k A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) >= 1.0e+6 )
           { tgc3.setTitle("   I (d,t) [ M A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1.0 && t_state.getYRangeMax(2) >=0.001)
           { tgc3.setTitle("   I (d,t) [ m A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 0.001 && t_state.getYRangeMax(2) >=1e-6)
           { tgc3.setTitle("   I (d,t) [ \u00B5 A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1e-6 && t_state.getYRangeMax(2) >=1e-9)
           { tgc3.setTitle("   I (d,t) [ n A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1e-9 && t_state.getYRangeMax(2) >=1e-12)
           { tgc3.setTitle("   I (d,t) [ p A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1.0e-12 && t_state.getYRangeMax(2) >=1e-15)
           { tgc3.setTitle("   I (d,t) [ f A ]                                 "+mytime);}
           else
           if ( t_state.getYRangeMax(2) < 1e-15 )
           { tgc3.setTitle("   I (d,t) [ a A ]                                 "+mytime);}

           tgc3.setYRangeMax(t_state.getYRangeMax(2));
           tgc3.setYRangeMin(-t_state.getYRangeMax(2));

           tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
           tgc3.cleanUp();
 
    }

    // plot time depedent Power
    synchronized public void plotTimeDependentPower(Trans_State t_state){

 	   this.t_state=t_state;
       	   cbx2.setState(true);
	   t_state.reset();
           ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
           ssc.clockcanvas.reset ();
           DynamicRunType=3;
           tgc3.reset();
	   tgc3.setDynamics(false);
           t_state.ScanTimeDependentPower ();
           String mytime="";

           // Same prefix ladder again, applied to range index 3, which holds the power range.
           if ( ( t_state.getYRangeMax(3) >= 1.0 && t_state.getYRangeMax(3) < 1000.0 )
           || t_state.getYRangeMax(3) ==0 )  {
            tgc3.setTitle("   P(d,t)  [ W ]                                "+mytime);}
           else
           if (t_state.getYRangeMax(3) < 1.0e+6 && t_state.getYRangeMax(3) >=1000.0)
           { tgc3.setTitle("   P(d,t)  [ k W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) >= 1.0e+6 )
           { tgc3.setTitle("   P(d,t)  [ M W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 1.0 && t_state.getYRangeMax(3) >=0.001)
           { tgc3.setTitle("   P(d,t)  [ m W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 0.001 && t_state.getYRangeMax(3) >=1.0e-6)
           { tgc3.setTitle("   P(d,t)  [ \u00B5 W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 1.0e-6 && t_state.getYRangeMax(3) >=1.0e-9)
           { tgc3.setTitle("   P(d,t)  [ n W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 1.0e-9 && t_state.getYRangeMax(3) >=1.0e-12)
           { tgc3.setTitle("   P(d,t)  [ p W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 1.0e-12 && t_state.getYRangeMax(3) >=1.0e-15)
           { tgc3.setTitle("   P(d,t)  [ f W ]                                "+mytime);}
           else
           if ( t_state.getYRangeMax(3) < 1.0e-15 )
           { tgc3.setTitle("   P(d,t)  [ a W ]                                "+mytime);}

           tgc3.setYRangeMax(t_state.getYRangeMax(3));
           tgc3.setYRangeMin(-t_state.getYRangeMax(3));
           tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
           tgc3.cleanUp();
 
    }

    // Run in a thread ------------ //
    public void start() {

   	// The null check keeps at most one animation thread per panel; this class never clears tron,
   	// so repeated calls return at once.
   	if ( tron == null ) {

            tron = new Thread(this);
            tron.start();
         }
    }

    /**
     * The loop has no exit, so the thread runs for as long as the program does.
     */
    public void run() {

       // algorithm where the thread goes to sleep

      while ( true)  {

        // The plot draws the current step before both clock and state advance, so the clock stays
        // in step with the frame shown. All three hold the lock of the plot methods, and nothing
        // runs until one of them has handed over the state.
        if ( IsTronRunning) {
          synchronized (this) {
          if ( t_state != null ) {
          plotDynamicRun();
          ssc.clockcanvas.increment();
          t_state.increment  ();
          }
          }
        }

        // Sleeps whether or not animation is on, so a stopped panel checks the flag every
        // SleepTime ms. An interrupt only prints a stack trace, and the loop goes on.
        try { Thread.sleep(SleepTime); }
        catch ( InterruptedException e ) { e.printStackTrace(); }
      } // end while

    }

    /**
     * Called from run while the panel lock is held; Java locks are reentrant, so this synchronized
     * method enters at once. Each case rescans its quantity for the state's current time step and
     * redraws with dynamics on, and case 5 also resets and retitles the canvas.
     */
    synchronized public void plotDynamicRun() {

           switch ( DynamicRunType ) {

        case 1:  t_state.ScanTimeDependentVoltage ();
                 tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
                 tgc3.setDynamics(true);
                 break;
        case 2:  t_state.ScanTimeDependentCurrent ();
                 tgc3.setDynamics(true);
                 tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
                 break;
        case 3:  t_state.ScanTimeDependentPower();
                 tgc3.setDynamics(true);
                 tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
                 break;
        case 5:  t_state.ScanRandom ();
                 tgc3.setTitle("Test");
                 tgc3.reset();
                 tgc3.setDynamics(true);
                  tgc3.plot(t_state.x,t_state.y1, t_state.yV1,t_state.yV2);
                 break;
        } // end switch

    }

 } // end class
