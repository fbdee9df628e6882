/*
 * Builds and runs an AWT window for tuning a transmission line with a single stub. The frame
 * holds, at fixed coordinates, input panels for the load, shunt, line sections, frequency and
 * generator, plus a circuit drawing, a Smith chart in two sizes, an output panel and phasor and
 * time plot panels. The frame itself is the only listener for adjustment, action, item, mouse and
 * window events, and each handler picks its branch by event source. Handlers copy values from
 * controls into the shared Trans_State, call state.ignition() to recompute, then push results to
 * the charts and repaint. send_shock_wave reads the section editor into the state,
 * adjust_main_sliders rebuilds the total length, slider ranges and plots from it, and synchro1 and
 * synchro2 keep the two section editors showing the same text.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

// Main class

public class Trans extends Frame implements AdjustmentListener, ActionListener,
	 ItemListener, MouseListener, WindowListener {


Instructions instructions;

TitlePanel titlepanel;
CircuitCanvas ccan;
/**
 * sp is the chart in the lower right and sp2 the enlarged one laid over the middle of the window.
 * Only one is visible at a time. The small and large buttons swap them and copy the impedance or
 * admittance mode and the SWR display settings across, so the chart looks the same after the swap.
 */
SmithPanel sp;
SmithPanel2 sp2;
ChoicePanel cp;
TimeChoicePanel tcp;
PlotSizeControl psc;

TargetPanel target;
TransSlidePanel slidepanel;
Trans_OutputPanel outputpanel;
/**
 * The one model object. Every panel constructed with state gets this same instance. After changing
 * inputs, handlers call state.ignition() before reading results such as Zin, Yin, locations or
 * lineLength.
 */
Trans_State state;
TransLinePanel linepanel;
TransGeneratorPanel generatorpanel;
TransLoadPanel loadpanel;

TransShuntPanel shuntpanel;

/**
 * msp is the compact editor and msp2 the wide editor for the same ten line sections.
 * send_shock_wave reads section data only from msp, so changes made in msp2 must be copied into
 * msp first. synchro1 copies msp2 text into msp and synchro2 copies it the other way.
 */
Trans_MultiStubPanel msp; 
Trans_MultiStubPanelLarge msp2;
Trans_MultiGraphPanelA mgpa;
Trans_MultiGraphPanelB mgpb;

/**
 * Black backing panels one pixel larger on each side than sp and sp2. They are shown and hidden
 * together with their chart, so the visible chart always has a thin black frame.
 */
Panel psmith;
Panel psmith2;

Image image;

private static final Color tinta = new Color(245, 245, 245);
/**
 * Offsets added to every panel's bounds. The whole layout sits 10 pixels right of and 34 pixels
 * below the frame's origin, and handlers that move panels add the same values.
 */
public static int sp_xmove = 10;
public static int sp_ymove = 34;

public int this_month,today_week,this_year,this_hour,this_minute;
public int today_month,today_year,this_zone,saving_time;

GregorianCalendar Greg = new GregorianCalendar();


/**
 * The frame is sized to the 1146 by 655 pixel layout plus 20 and 41 pixels, which covers the 10
 * and 34 pixel offsets applied to every panel.
 */
public static void main(String[] args) {

Trans ct = new Trans();
ct.setSize(1146+20 , 655+41 );
ct.setVisible(true);
ct.setLayout(null);
}

                
// Constructor method

public Trans() {

// With a null layout every child needs an explicit setBounds. Moving a panel means editing its
// coordinates here and in any handler that calls setBounds on it again.
setLayout(null);
state= new Trans_State();

int mx1=sp_xmove;
int my1=sp_ymove;
 
this_month=Greg.get(Calendar.MONTH);
today_week=Greg.get(Calendar.DAY_OF_WEEK);
this_year=Greg.get(Calendar.YEAR);
this_hour=Greg.get(Calendar.HOUR_OF_DAY);
this_minute=Greg.get(Calendar.MINUTE);
today_month=Greg.get(Calendar.DAY_OF_MONTH);
today_year=Greg.get(Calendar.DAY_OF_YEAR);
this_zone=Greg.get(Calendar.ZONE_OFFSET);
saving_time=Greg.get(Calendar.DST_OFFSET);

titlepanel= new TitlePanel("Module 2.9 Design","", "Single Stub Tuning");
titlepanel.setBounds(10+mx1,10+my1,310,40);

// The circuit drawing, the Smith charts and the slider panel are seeded from the state's starting
// cursor position, impedances and line-length split. This way they show a consistent picture
// before any event arrives.
ccan = new CircuitCanvas(state); 
ccan.setBounds(10+mx1,102+my1,807,140);
sp= new SmithPanel(); sp.setBounds(824+mx1,248+my1,311,395);
// Each impedance goes to a chart together with state.lineZ0. The same pairing is repeated in every
// handler that refreshes the charts.
sp.setxpos(state.xpos); sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); 

sp2= new SmithPanel2();
sp2.setBounds(326+mx1,56+my1,573,675);
sp2.setxpos(state.xpos); sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setVisible(false);

// The leading spaces in these labels are part of the text. itemStateChanged compares the selected
// item against literals such as " Set Load" with the same spacing.
String  s0[]={"Menu:"," Set Load"," Set Line/Stub"," Set Frequency"," Set Generator"," View Phasor Plots"," View Time Plots"};

String s1[]={ "Plots:"," Complete Line"," View Phasor Plots"," Time"};
cp= new ChoicePanel(s0,s1);
cp.setBounds(326+mx1,11+my1,491,38);


tcp= new TimeChoicePanel();
tcp.setBounds(20+mx1,350+my1,60,45);
tcp.setVisible(false);

psc= new PlotSizeControl();
psc.setBounds(690+mx1,253+my1,120,50);
psc.setVisible(false);


slidepanel=new TransSlidePanel();
slidepanel.setBounds(11+mx1,56+my1,805,40);
slidepanel.setLineLength(state.lineLength,state.lineLength_part1, state.lineLength_part2,state.linecounter1, state.linecounter2);


// Rows 0 to 3 of linepanel are Zo, frequency, relative permittivity and total length. Handlers
// later read row 1 as the new reference frequency and write the computed total length back into
// row 3.
String[] s2={"Char. Impedance   Zo   ","Frequency   f   ","Rel. Permittivity   \u03b5   ","Total Length  L   " };
String[] s3={"  [ \u03a9 ]","  [ Hz ]","  "   ,"  [ \u03bb ]" };



linepanel = new TransLinePanel("Set Frequency", s2,s3);
linepanel.setValue(50.0,0);
linepanel.setValue(3e9,1);     
linepanel.setValue(1.0,2);
linepanel.setValue(1.0,3);



linepanel.setBounds(824+mx1,11+my1,311,230);



String[] s4={"Z ="};
String[] s5={"  [ \u03a9 ]"};
// loadpanel, target, shuntpanel and generatorpanel receive state so they can read and write it
// directly. Their OK buttons are still handled here, because those buttons are what trigger the
// recompute.
loadpanel = new TransLoadPanel("Set Load", s4,s5,state);
loadpanel.setValue(state.ZL,0);
loadpanel.setBounds(824+mx1,11+my1,311,160);

String[] s46={"SWR = "};
String[] s55={""};
// The target SWR editor sits directly under the load editor. The load menu item and the SetLoad
// button show both together, and the other menu items hide it.
target = new TargetPanel("Target SWR for Impedance Matching", s46,s55,state);
target.setValue(state.targetVSWR,0);        
target.setBounds(824+mx1,170+my1,311,71);



String[] s6={"Z ="};
String[] s7={"  [ \u03a9 ]"};
// The shunt editor shares its bounds with the load, line and generator editors. Only one of these
// may be visible at a time, which every menu handler keeps by hiding the rest.
shuntpanel = new TransShuntPanel("Set Shunt Impedance", s6,s7,state);
shuntpanel.setValue(state.ZS,0);
shuntpanel.setBounds(824+mx1,11+my1,311,230);
shuntpanel.setVisible(false);



String[] s8={"Vg =","Zg =" };
String[] s9={"[ V ]","[ \u03a9 ]"};
generatorpanel = new TransGeneratorPanel("Set Generator", s8,s9,state);
generatorpanel.setValue(state.generator.getVg(),0);
generatorpanel.setValue(state.generator.getZg(),1);
generatorpanel.setBounds(824+mx1,11+my1,311,230); 

// The compact section editor occupies the same upper right area as the other editors. The wide
// editor msp2 covers the lower left area used by the plot panels.
msp = new Trans_MultiStubPanel("Set Line/Stub",state);
msp.setBounds(824+mx1,11+my1,311,230);  
 
msp2 = new Trans_MultiStubPanelLarge("Set Line Sections",state);
msp2.setBounds(11+mx1,236+my1,805,395);

mgpa= new Trans_MultiGraphPanelA(" Phasor Plots");
mgpa.setBounds(11+mx1,248+my1,805,395);

mgpb= new Trans_MultiGraphPanelB(" Time Plots");
mgpb.setBounds(11+mx1,248+my1,805,395); 

instructions= new Instructions(state);
instructions.setBounds(10+mx1,247+my1,807,397);
instructions.setVisible(true);
 
outputpanel = new Trans_OutputPanel(state);
outputpanel.setBounds(824+mx1,248+my1,311,395);


// Backing panels give the layout its borders. Each black panel is one pixel larger on every side
// than the content it frames: p10 at 10,247 and 807 by 397 outlines the 11,248 and 805 by 395 plot
// area. p666 in cyan and p6 in black form the outer rim around everything.
Panel p100= new Panel(); p100.setBackground(Color.white);
p100.setBounds(11+mx1,248+my1,805,395);
Panel p10= new Panel(); p10.setBackground(Color.black);
p10.setBounds(10+mx1,247+my1,807,397);
psmith= new Panel(); psmith.setBackground(Color.black);
psmith.setBounds(823+mx1,247+my1,313,397);

Panel p111= new Panel(); p111.setBackground(Color.black);
p111.setBounds(823+mx1,10+my1,313,232);
psmith2= new Panel(); psmith2.setBackground(Color.black);
psmith2.setBounds(325+mx1,55+my1,575,677);
psmith2.setVisible(false);

Panel p777= new Panel(); 
p777.setBackground(Color.black);
p777.setBounds(10+mx1,55+my1,807,42);
Panel p888= new Panel(); 
p888.setBackground(Color.black);
p888.setBounds(325+mx1,10+my1,493,40);

Panel p666= new Panel(); 
p666.setBackground(Color.cyan);
p666.setBounds(3+mx1,3+my1,1140,647);
Panel p6= new Panel(); 
p6.setBackground(Color.black);
p6.setBounds(mx1,my1,1146,653);  

Panel p500= new Panel(); 
p500.setBackground(Color.white); 
p500.setBounds(mx1,my1,1146,653);  


// Starting screen: the load and target editors, the wide section editor and the phasor panel are
// shown. The instructions panel is on top of them until its update button hides it.
loadpanel.setVisible(true);
target.setVisible(true);
linepanel.setVisible(false);
msp.setVisible(false);
msp2.setVisible(true);
generatorpanel.setVisible(false);
mgpa.setVisible(true);
mgpb.setVisible(false);
outputpanel.setVisible(false);
instructions.setVisible(true);



// AWT paints children added earlier on top of those added later. That is why instructions is added
// first and the solid backing panels last, so the backing panels stay behind the controls they
// frame.
add(instructions);
add(sp2); add(psmith2);

add(titlepanel);
add(ccan);
add(msp);
add(sp);
add(cp);
add(tcp);
add(psc);
add(slidepanel);
add(linepanel);
add(loadpanel);
add(target);
add(shuntpanel);  
add(generatorpanel);
add(outputpanel); 
add(msp2);
add(mgpa);  
add(mgpb); 
 
add(p100);

add(p10);
add(psmith); add(p111); add(p777);add(p888);
add(p666); add(p6);

state.LicenseExpired=false;

// Listeners

addWindowListener(this);
// Every control reports to this frame. Adding a control needs both a registration here and a
// branch in the matching handler, otherwise its events arrive and change nothing.
instructions.bupdate.addActionListener(this);
slidepanel.slider.addAdjustmentListener(this);
slidepanel.slider2.addAdjustmentListener(this); 
slidepanel.b2a.addActionListener(this);  
slidepanel.b2b.addActionListener(this);
slidepanel.b3a.addActionListener(this);  
slidepanel.b3b.addActionListener(this);  
shuntpanel.slider.addAdjustmentListener(this);

psc.slider.addAdjustmentListener(this);
linepanel.slider.addAdjustmentListener(this);
linepanel.b1.addActionListener(this);     
linepanel.bfa.addActionListener(this); 
linepanel.bfb.addActionListener(this);
loadpanel.b1.addActionListener(this);
loadpanel.SetTr.addActionListener(this);
msp.SetLoad.addActionListener(this);
target.b1.addActionListener(this); 
shuntpanel.b1.addActionListener(this); 

generatorpanel.b1.addActionListener(this); 
tcp.button1.addActionListener(this);
tcp.button2.addActionListener(this);
tcp.button3.addActionListener(this);

cp.binstructions.addActionListener(this);

cp.c1.addItemListener(this);
cp.c2.addItemListener(this);

cp.cbx1.addItemListener(this);
cp.cbx2.addItemListener(this);

shuntpanel.c1.addItemListener(this);
shuntpanel.c2.addItemListener(this);

mgpa.c1.addItemListener(this);  
mgpb.c1.addItemListener(this);  
mgpb.cbx1.addItemListener(this);
mgpb.cbx2.addItemListener(this);

// The start and stop buttons of the time plot are watched with mouse clicks rather than action
// events. mouseClicked forwards them to mouseHandler.
mgpb.ssc.button1.addMouseListener(this); 
mgpb.ssc.button2.addMouseListener(this);

msp.stp1.s1.addAdjustmentListener(this);
msp.stp1.s1b.addAdjustmentListener(this);
msp.stp1.s2.addAdjustmentListener(this); 
msp.stp1.s2b.addAdjustmentListener(this);    
msp.stp1.b1.addActionListener(this);  
msp.stp1.b4a.addActionListener(this);
msp.stp1.b4b.addActionListener(this);
msp.stp1.b5a.addActionListener(this);
msp.stp1.b5b.addActionListener(this);

msp2.stp1.s1.addAdjustmentListener(this);
msp2.stp1.s1b.addAdjustmentListener(this);
msp2.stp1.s2.addAdjustmentListener(this); 
msp2.stp1.s2b.addAdjustmentListener(this);    
msp2.stp1.b1.addActionListener(this);
 

msp.stp2.s1.addAdjustmentListener(this);
msp.stp2.s1b.addAdjustmentListener(this);
msp.stp2.s2.addAdjustmentListener(this); 
msp.stp2.s2b.addAdjustmentListener(this);
msp.stp2.b1.addActionListener(this);  

msp.stpnew2.s1.addAdjustmentListener(this);
msp.stpnew2.s1b.addAdjustmentListener(this);
msp.stpnew2.s2.addAdjustmentListener(this); 
msp.stpnew2.s2b.addAdjustmentListener(this);
msp.stpnew2.b1.addActionListener(this); 
msp.stpnew2.b2a.addActionListener(this);
msp.stpnew2.b2b.addActionListener(this);
msp.stpnew2.b3a.addActionListener(this);   
msp.stpnew2.b3b.addActionListener(this); 
msp.stpnew2.lock.addItemListener(this);
msp.stpnew2.c3.addItemListener(this);
msp.stpnew2.c4.addItemListener(this);




msp2.stp2.s1.addAdjustmentListener(this);
msp2.stp2.s1b.addAdjustmentListener(this);
msp2.stp2.s2.addAdjustmentListener(this); 
msp2.stp2.s2b.addAdjustmentListener(this);    
msp2.stp2.b1.addActionListener(this); 
   
  
msp.stp3.s1.addAdjustmentListener(this);
msp.stp3.s1b.addAdjustmentListener(this);
msp.stp3.s2.addAdjustmentListener(this); 
msp.stp3.s2b.addAdjustmentListener(this);    
msp.stp3.b1.addActionListener(this); 

msp2.stp3.s1.addAdjustmentListener(this);
msp2.stp3.s1b.addAdjustmentListener(this);
msp2.stp3.s2.addAdjustmentListener(this); 
msp2.stp3.s2b.addAdjustmentListener(this);    
msp2.stp3.b1.addActionListener(this); 

msp.stp4.s1.addAdjustmentListener(this);
msp.stp4.s1b.addAdjustmentListener(this);
msp.stp4.s2.addAdjustmentListener(this); 
msp.stp4.s2b.addAdjustmentListener(this);    
msp.stp4.b1.addActionListener(this); 

msp2.stp4.s1.addAdjustmentListener(this);
msp2.stp4.s1b.addAdjustmentListener(this);
msp2.stp4.s2.addAdjustmentListener(this); 
msp2.stp4.s2b.addAdjustmentListener(this);    
msp2.stp4.b1.addActionListener(this); 

msp.stp5.s1.addAdjustmentListener(this);
msp.stp5.s1b.addAdjustmentListener(this);
msp.stp5.s2.addAdjustmentListener(this); 
msp.stp5.s2b.addAdjustmentListener(this);    
msp.stp5.b1.addActionListener(this);

msp2.stp5.s1.addAdjustmentListener(this);
msp2.stp5.s1b.addAdjustmentListener(this);
msp2.stp5.s2.addAdjustmentListener(this); 
msp2.stp5.s2b.addAdjustmentListener(this);    
msp2.stp5.b1.addActionListener(this);

msp.stp6.s1.addAdjustmentListener(this);
msp.stp6.s1b.addAdjustmentListener(this);
msp.stp6.s2.addAdjustmentListener(this); 
msp.stp6.s2b.addAdjustmentListener(this);    
msp.stp6.b1.addActionListener(this);

msp2.stp6.s1.addAdjustmentListener(this);
msp2.stp6.s1b.addAdjustmentListener(this);
msp2.stp6.s2.addAdjustmentListener(this); 
msp2.stp6.s2b.addAdjustmentListener(this);    
msp2.stp6.b1.addActionListener(this);

msp.stp7.s1.addAdjustmentListener(this);
msp.stp7.s1b.addAdjustmentListener(this);
msp.stp7.s2.addAdjustmentListener(this); 
msp.stp7.s2b.addAdjustmentListener(this);    
msp.stp7.b1.addActionListener(this);

msp2.stp7.s1.addAdjustmentListener(this);
msp2.stp7.s1b.addAdjustmentListener(this);
msp2.stp7.s2.addAdjustmentListener(this); 
msp2.stp7.s2b.addAdjustmentListener(this);    
msp2.stp7.b1.addActionListener(this);

msp.stp8.s1.addAdjustmentListener(this);
msp.stp8.s1b.addAdjustmentListener(this);
msp.stp8.s2.addAdjustmentListener(this); 
msp.stp8.s2b.addAdjustmentListener(this);    
msp.stp8.b1.addActionListener(this);

msp2.stp8.s1.addAdjustmentListener(this);
msp2.stp8.s1b.addAdjustmentListener(this);
msp2.stp8.s2.addAdjustmentListener(this); 
msp2.stp8.s2b.addAdjustmentListener(this);    
msp2.stp8.b1.addActionListener(this);

msp.stp9.s1.addAdjustmentListener(this);
msp.stp9.s1b.addAdjustmentListener(this);
msp.stp9.s2.addAdjustmentListener(this); 
msp.stp9.s2b.addAdjustmentListener(this);    
msp.stp9.b1.addActionListener(this);

msp2.stp9.s1.addAdjustmentListener(this);
msp2.stp9.s1b.addAdjustmentListener(this);
msp2.stp9.s2.addAdjustmentListener(this); 
msp2.stp9.s2b.addAdjustmentListener(this);    
msp2.stp9.b1.addActionListener(this);

msp.stp10.s1.addAdjustmentListener(this);
msp.stp10.s1b.addAdjustmentListener(this);
msp.stp10.s2.addAdjustmentListener(this); 
msp.stp10.s2b.addAdjustmentListener(this);    
msp.stp10.b1.addActionListener(this);

msp2.stp10.s1.addAdjustmentListener(this);
msp2.stp10.s1b.addAdjustmentListener(this);
msp2.stp10.s2.addAdjustmentListener(this); 
msp2.stp10.s2b.addAdjustmentListener(this);    
msp2.stp10.b1.addActionListener(this);



sp.small.addActionListener(this);
sp2.large.addActionListener(this); 
sp.scon.imp.addItemListener(this);
sp.scon.adm.addItemListener(this);
sp.scon.swr.addItemListener(this);
sp.scon.swrline.addItemListener(this);
sp2.scon.imp.addItemListener(this);
sp2.scon.adm.addItemListener(this);
sp2.scon.swr.addItemListener(this);
sp2.scon.swrline.addItemListener(this);

  
 sp.colore.addActionListener(this);
 sp2.colore.addActionListener(this);



// The section editors' text fields are seeded from the state arrays. send_shock_wave, synchro1 and
// synchro2 parse these strings back with Double.valueOf, so the fields must always hold numeric
// text.
msp.stp1.text1.setText(""+state.ZIMP[0]);    
msp.stp2.text1.setText(""+state.ZIMP[1]);  
msp.stpnew2.text1.setText("0.0");  
msp.stp3.text1.setText(""+state.ZIMP[2]);
msp.stp4.text1.setText(""+state.ZIMP[3]); 
msp.stp5.text1.setText(""+state.ZIMP[4]); 
msp.stp6.text1.setText(""+state.ZIMP[5]); 
msp.stp7.text1.setText(""+state.ZIMP[6]); 
msp.stp8.text1.setText(""+state.ZIMP[7]); 
msp.stp9.text1.setText(""+state.ZIMP[8]); 
msp.stp10.text1.setText(""+state.ZIMP[9]); 

msp2.stp1.text1.setText(""+state.ZIMP[0]);    
msp2.stp2.text1.setText(""+state.ZIMP[1]);   
msp2.stp3.text1.setText(""+state.ZIMP[2]);
msp2.stp4.text1.setText(""+state.ZIMP[3]); 
msp2.stp5.text1.setText(""+state.ZIMP[4]); 
msp2.stp6.text1.setText(""+state.ZIMP[5]); 
msp2.stp7.text1.setText(""+state.ZIMP[6]); 
msp2.stp8.text1.setText(""+state.ZIMP[7]); 
msp2.stp9.text1.setText(""+state.ZIMP[8]); 
msp2.stp10.text1.setText(""+state.ZIMP[9]); 

msp.stp1.text2.setText(""+state.eps_r[0]);    
msp.stp2.text2.setText(""+state.eps_r[1]);   
// stpnew2 shows the permittivity of section index 1, the same value as stp2.
msp.stpnew2.text2.setText(""+state.eps_r[1]);  
msp.stp3.text2.setText(""+state.eps_r[2]);
msp.stp4.text2.setText(""+state.eps_r[3]); 
msp.stp5.text2.setText(""+state.eps_r[4]); 
msp.stp6.text2.setText(""+state.eps_r[5]); 
msp.stp7.text2.setText(""+state.eps_r[6]); 
msp.stp8.text2.setText(""+state.eps_r[7]); 
msp.stp9.text2.setText(""+state.eps_r[8]); 
msp.stp10.text2.setText(""+state.eps_r[9]); 

msp2.stp1.text2.setText(""+state.eps_r[0]);    
msp2.stp2.text2.setText(""+state.eps_r[1]);   
msp2.stp3.text2.setText(""+state.eps_r[2]);
msp2.stp4.text2.setText(""+state.eps_r[3]); 
msp2.stp5.text2.setText(""+state.eps_r[4]); 
msp2.stp6.text2.setText(""+state.eps_r[5]); 
msp2.stp7.text2.setText(""+state.eps_r[6]); 
msp2.stp8.text2.setText(""+state.eps_r[7]); 
msp2.stp9.text2.setText(""+state.eps_r[8]); 
msp2.stp10.text2.setText(""+state.eps_r[9]); 




 
     
// At start the compact editor shows only the first section, the second section and the stpnew2
// row. The rows for sections 3 to 10 stay built and wired but hidden.
msp.stp1.setVisible(true);
msp.stp2.setVisible(true);
msp.stpnew2.setVisible(true);
msp.stp3.setVisible(false);
msp.stp4.setVisible(false);
msp.stp5.setVisible(false);
msp.stp6.setVisible(false);
msp.stp7.setVisible(false);
msp.stp8.setVisible(false);
msp.stp9.setVisible(false);
msp.stp10.setVisible(false);
 

// The four phasor graphs stay hidden until a plot is chosen in mgpa.c1 or restored by the " View
// Phasor Plots" menu item.
mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
 
  
}

// Paint method

public void paint(Graphics g) {

} //end paint method  

// Unused lifecycle methods
public void start() {
}  
public void stop() {
} 

// Window Listener methods
public void windowClosing(WindowEvent event) {
// Closing the window is the only exit path: the frame is disposed and the JVM is ended.
dispose(); System.exit(0);} 
public void windowOpened(WindowEvent event) {} 
public void windowIconified(WindowEvent event) {} 
public void windowClosed(WindowEvent event) {} 
public void windowDeiconified(WindowEvent event) {} 
public void windowActivated(WindowEvent event) {} 
public void windowDeactivated(WindowEvent event) {} 

// Adjustment Listener methods 
public void adjustmentValueChanged(AdjustmentEvent event) {

if (event.getSource()== psc.slider) { 
 
// The plot time scale follows this slider only while mgpb.button_one_ON is set. For example,
// slider value 4 gives PlotTimeScale 5. Otherwise the slider is forced back to PlotTimeScale minus
// 1, so dragging it has no lasting effect.
if (mgpb.button_one_ON) {state.PlotTimeScale=psc.slider.getValue()+1;} 
else {psc.slider.setValue(state.PlotTimeScale-1); psc.repaint();} 
// After the scale changes, the model is recomputed. Only the phasor plot selected by plotFlag 1 to
// 3 is redrawn, and only the time plot selected by DynamicRunType 1 to 3. cleanUp runs on each
// graph before the repaint calls.
send_shock_wave(); 
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0);
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 

mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);

if (state.plotFlag==1) {mgpa.plotVoltageCurrent(state);} 
else if (state.plotFlag==2) {mgpa.plotVoltagePhasor(state);}
else if (state.plotFlag==3) {mgpa.plotCurrentPhasor(state);} 
 
mgpa.tgc1.cleanUp(); 
mgpa.tgc2.cleanUp(); 
mgpa.tgc3.cleanUp();


if (mgpb.DynamicRunType==1) {mgpb.plotTimeDependentVoltage(state);} 
else if (mgpb.DynamicRunType==2) {mgpb.plotTimeDependentCurrent(state);} 
else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state);} 

mgpb.tgc3.cleanUp();

mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 

mgpb.tgc3.repaint();

}

// The frequency slider scales the reference frequency around its centre value of 5000: frequency =
// frequency_ref * (1 + (v - 5000) / 5000). At 3e9 Hz, v = 5000 gives 3e9 and v = 7500 gives 4.5e9.
// The lower clamp at 2500 keeps the result at or above half the reference, here 1.5e9.
if (event.getSource()== linepanel.slider) {

if (linepanel.slider.getValue()<2500) {linepanel.slider.setValue(2500);}
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);
// Guard for a zero frequency. The slider is moved to 1 and the frequency is recomputed, which
// gives frequency_ref * 0.0002.
if (state.frequency==0) {linepanel.slider.setValue(1); 
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);}


// send_shock_wave rescales every section length by the state's f_ratio and recomputes.
// adjust_main_sliders then sums the new lengths into lineLength before the split below uses it.
send_shock_wave();
adjust_main_sliders();
 
state.xpos=state.lineLength;

// The total length is split into a coarse step count for the main cursor slider and a fine
// remainder for the second slider, with the scale set by the length's range. For 2.3456789: scc =
// (int)2345.6789 = 2345, part1 = 2.345, part2 is about 0.0006789 and scc2 = (int)(1000001 *
// 0.0006789) = 678. That makes coarse steps thousandths and fine steps millionths. Lengths above
// 100000 are clamped to 100000.
int scc=10000; int scc2=1000;

if (state.lineLength<1) {scc=(int)(10000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,7);  
scc2=(int)(10000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8); } 

else if (state.lineLength>=1 && state.lineLength<10) {scc=(int)(1000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/1000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,6);  
scc2=(int)(1000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7); }

else if (state.lineLength>=10 && state.lineLength<100) {scc=(int)(100*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/100.0, 4);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,5);  
scc2=(int)(100001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6); }

else if (state.lineLength>=100 && state.lineLength<1000) 
{scc=(int)(10*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10.0, 3);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,4);  
scc2=(int)(10001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5); }

else if (state.lineLength>=1000 && state.lineLength<10000) {scc=(int)(state.lineLength); state.lineLength_part1=MaestroA.rounder(scc,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(1001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4); }

else if (state.lineLength>=10000 && state.lineLength<=100000) {scc=(int)(state.lineLength/10.0); state.lineLength_part1=
MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,2);  
scc2=(int)(100*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3); }

else if (state.lineLength>100000) {state.lineLength=100000; 
scc=(int)(state.lineLength/10.0); state.lineLength_part1=MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(100*state.lineLength_part2);}


// The step counts are kept in the state. The slider panel and the fine-slider pinning in the
// handlers read linecounter1 and linecounter2 from there.
state.linecounter1=scc;
state.linecounter2=scc2;
 
linepanel.setValue(state.lineLength,3);  
 
state.ignition();
 
// Only sections 1 to 3 in the compact editor get their s1 range rescaled to the new coarse count.
// SCROLLMAX is stored beside each slider's maximum so the two stay equal.
msp.stp1.s1.setMaximum(scc+1); msp.stp1.SCROLLMAX=scc+1;
msp.stp2.s1.setMaximum(scc+1); msp.stp2.SCROLLMAX=scc+1;
msp.stp3.s1.setMaximum(scc+1); msp.stp3.SCROLLMAX=scc+1;
slidepanel.reset();

sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0);
sp2.setxpos(state.xpos);
sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0);
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();

// A second ignition runs after the charts and output canvases were updated, so the graph cursors
// set next read freshly computed values.
state.ignition();
 

mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();  
mgpb.tgc3.repaint();

ccan.repaint();
linepanel.repaint();

}

if (event.getSource()== shuntpanel.slider) {
// The shunt position is taken directly from the slider value and the model is recomputed. Both
// Smith charts then receive impedance and admittance for the input and the load; the c1 checkbox
// state leads to the same calls on either branch.
state.ShuntPlace=shuntpanel.slider.getValue();
state.ignition();

sp.setxpos(state.xpos);
if (shuntpanel.c1.getState()) {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
else {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
sp2.setxpos(state.xpos);
if (shuntpanel.c1.getState()) {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}
else {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}

send_shock_wave();
adjust_main_sliders();
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();
sp.repaint();
sp2.repaint();
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();
mgpb.tgc3.repaint();


}

if (event.getSource()==slidepanel.slider) { 
 
// The fine slider is reset to its maximum before the coarse value is read. This makes the cursor
// position equal the coarse slider value on its own.
slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());
 
state.xpos=slidepanel.getValue(); 

// When the cursor sits at the far end of the line, the fine slider is disabled because there is no
// length left beyond it to adjust.
if (state.xpos==state.lineLength) {slidepanel.slider2.setEnabled(false);} 
else {slidepanel.slider2.setEnabled(true);} 

send_shock_wave();
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();
}

if (event.getSource()==slidepanel.slider2) { 
 
// With the coarse slider at 0, the fine slider is not allowed below SCROLLMAX2 minus linecounter2.
// For SCROLLMAX2 1000 and linecounter2 300, a fine value of 500 is moved to 699. The cursor is
// then the sum of the two slider values.
if (slidepanel.slider.getValue()==0 && 
slidepanel.slider2.getValue() < slidepanel.SCROLLMAX2 - state.linecounter2) { slidepanel.slider2.setValue( slidepanel.SCROLLMAX2 - state.linecounter2-1);}
 
 
state.xpos=slidepanel.getValue()+slidepanel.getValue2(); 
send_shock_wave();
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();
}

else if (event.getSource()==msp.stp1.s2 || event.getSource()==msp.stp1.s2b) { 
 
// A section slider in the compact editor is mirrored into the wide editor before the recompute.
// Then synchro2 copies the text fields across, and the wide editor's label shows the section
// length from Section_length_ref rounded and marked in wavelengths.
msp2.stp1.s2.setValue(msp.stp1.s2.getValue());
msp2.stp1.s2b.setValue(msp.stp1.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp1.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[0],7)+" \u03bb");
msp2.stp1.repaint();
}

else if (event.getSource()==msp.stp2.s2 || event.getSource()==msp.stp2.s2b ||
event.getSource()==msp.stpnew2.s2 || event.getSource()==msp.stpnew2.s2b ) { 
 
// The stpnew2 sliders share this branch with stp2. Only stp2's values are mirrored into the wide
// editor, and the label is not rewritten here.
msp2.stp2.s2.setValue(msp.stp2.s2.getValue());
msp2.stp2.s2b.setValue(msp.stp2.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp2.repaint();  
 ccan.repaint();
}

else if (event.getSource()==msp.stp3.s2 || event.getSource()==msp.stp3.s2b) { 
 
msp2.stp3.s2.setValue(msp.stp3.s2.getValue());
msp2.stp3.s2b.setValue(msp.stp3.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp3.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[2],7)+" \u03bb");
msp2.stp3.repaint();
ccan.repaint();
}

else if (event.getSource()==msp.stp4.s2 || event.getSource()==msp.stp4.s2b) { 
 
msp2.stp4.s2.setValue(msp.stp4.s2.getValue());
msp2.stp4.s2b.setValue(msp.stp4.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp4.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[3],7)+" \u03bb");
msp2.stp4.repaint();
}

else if (event.getSource()==msp.stp5.s2 || event.getSource()==msp.stp5.s2b) { 
 
msp2.stp5.s2.setValue(msp.stp5.s2.getValue());
msp2.stp5.s2b.setValue(msp.stp5.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp5.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[4],7)+" \u03bb");
msp2.stp5.repaint();
}

else if (event.getSource()==msp.stp6.s2 || event.getSource()==msp.stp6.s2b) { 
 
msp2.stp6.s2.setValue(msp.stp6.s2.getValue());
msp2.stp6.s2b.setValue(msp.stp6.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp6.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[5],7)+" \u03bb");
msp2.stp6.repaint();
}

else if (event.getSource()==msp.stp7.s2 || event.getSource()==msp.stp7.s2b) { 
 
msp2.stp7.s2.setValue(msp.stp7.s2.getValue());
msp2.stp7.s2b.setValue(msp.stp7.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp7.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[6],7)+" \u03bb");
msp2.stp7.repaint();
}

else if (event.getSource()==msp.stp8.s2 || event.getSource()==msp.stp8.s2b) { 
 
msp2.stp8.s2.setValue(msp.stp8.s2.getValue());
msp2.stp8.s2b.setValue(msp.stp8.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp8.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[7],7)+" \u03bb");
msp2.stp8.repaint();
}

else if (event.getSource()==msp.stp9.s2 || event.getSource()==msp.stp9.s2b) { 
 
msp2.stp9.s2.setValue(msp.stp9.s2.getValue());
msp2.stp9.s2b.setValue(msp.stp9.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp9.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[8],7)+" \u03bb");
msp2.stp9.repaint();
}

else if (event.getSource()==msp.stp10.s2 || event.getSource()==msp.stp10.s2b) { 
 
msp2.stp10.s2.setValue(msp.stp10.s2.getValue());
msp2.stp10.s2b.setValue(msp.stp10.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro2();
msp2.stp10.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[9],7)+" \u03bb");
msp2.stp10.repaint();
}

else if (event.getSource()==msp2.stp1.s2 || event.getSource()==msp2.stp1.s2b) { 
 
// For changes made in the wide editor, the values are copied into msp first. send_shock_wave reads
// section lengths only from msp, so without this copy the recompute would use the old values.
msp.stp1.s2.setValue(msp2.stp1.s2.getValue());
msp.stp1.s2b.setValue(msp2.stp1.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp1.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[0],7)+" \u03bb");
msp.stp1.repaint();
}

else if (event.getSource()==msp2.stp2.s2 || event.getSource()==msp2.stp2.s2b) { 
 
msp.stp2.s2.setValue(msp2.stp2.s2.getValue());
msp.stp2.s2b.setValue(msp2.stp2.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1(); 
msp.stp2.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[1],7)+" \u03bb");
msp.stp2.repaint();


}

else if (event.getSource()==msp2.stp3.s2 || event.getSource()==msp2.stp3.s2b) { 
 
msp.stp3.s2.setValue(msp2.stp3.s2.getValue());
msp.stp3.s2b.setValue(msp2.stp3.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp3.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[2],7)+" \u03bb");
msp.stp3.repaint();
}

else if (event.getSource()==msp2.stp4.s2 || event.getSource()==msp2.stp4.s2b) { 
 
msp.stp4.s2.setValue(msp2.stp4.s2.getValue());
msp.stp4.s2b.setValue(msp2.stp4.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp4.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[3],7)+" \u03bb");
msp.stp4.repaint();
}

else if (event.getSource()==msp2.stp5.s2 || event.getSource()==msp2.stp5.s2b) { 
 
msp.stp5.s2.setValue(msp2.stp5.s2.getValue());
msp.stp5.s2b.setValue(msp2.stp5.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp5.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[4],7)+" \u03bb");
msp.stp5.repaint();
}

else if (event.getSource()==msp2.stp6.s2 || event.getSource()==msp2.stp6.s2b) { 
 
msp.stp6.s2.setValue(msp2.stp6.s2.getValue());
msp.stp6.s2b.setValue(msp2.stp6.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp6.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[5],7)+" \u03bb");
msp.stp6.repaint();
}

else if (event.getSource()==msp2.stp7.s2 || event.getSource()==msp2.stp7.s2b) { 
 
msp.stp7.s2.setValue(msp2.stp7.s2.getValue());
msp.stp7.s2b.setValue(msp2.stp7.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp7.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[6],7)+" \u03bb");
msp.stp7.repaint();
}

else if (event.getSource()==msp2.stp8.s2 || event.getSource()==msp2.stp8.s2b) { 
 
msp.stp8.s2.setValue(msp2.stp8.s2.getValue());
msp.stp8.s2b.setValue(msp2.stp8.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp8.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[7],7)+" \u03bb");
msp.stp8.repaint();
}

else if (event.getSource()==msp2.stp9.s2 || event.getSource()==msp2.stp9.s2b) { 
 
msp.stp9.s2.setValue(msp2.stp9.s2.getValue());
msp.stp9.s2b.setValue(msp2.stp9.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp9.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[8],7)+" \u03bb");
msp.stp9.repaint();
}

else if (event.getSource()==msp2.stp10.s2 || event.getSource()==msp2.stp10.s2b) { 
 
msp.stp10.s2.setValue(msp2.stp10.s2.getValue());
msp.stp10.s2b.setValue(msp2.stp10.s2b.getValue());
send_shock_wave();
adjust_main_sliders();
synchro1();
msp.stp10.vlab5.setText(""+MaestroA.rounder(state.Section_length_ref[9],7)+" \u03bb");
msp.stp10.repaint();
}

} 


// Action Performed 

public void actionPerformed(ActionEvent e) {
   
// The step buttons beside the coarse slider repeat the coarse slider's handling. The fine slider
// goes to its maximum, the cursor takes the coarse value, and the fine slider is disabled at the
// line end.
if (e.getSource()==slidepanel.b2a || e.getSource()==slidepanel.b2b) { 
 
slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());
 
state.xpos=slidepanel.getValue(); 
  
if (state.xpos==state.lineLength) {slidepanel.slider2.setEnabled(false);} 
else {slidepanel.slider2.setEnabled(true);} 
send_shock_wave();
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos);
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();

}
// The step buttons beside the fine slider repeat the fine slider's handling, including the pinning
// of the fine value when the coarse slider is at 0.
if (e.getSource()==slidepanel.b3a || e.getSource()==slidepanel.b3b) { 
 
if (slidepanel.slider.getValue()==0 && 
slidepanel.slider2.getValue() < slidepanel.SCROLLMAX2 - state.linecounter2) {slidepanel.slider2.setValue( slidepanel.SCROLLMAX2 - state.linecounter2-1);}

state.xpos=slidepanel.getValue()+slidepanel.getValue2();
send_shock_wave();
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos);
mgpb.tgc3.setXpos(state.xpos); 
mgpb.tgc3.setDynamics(false); 
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();

}
 
// Choice.select called from code does not fire an ItemEvent. The editor panels are therefore
// switched here directly, and the menu is updated only so that it shows " Set Line/Stub".
if (e.getSource()==loadpanel.SetTr) {

loadpanel.setVisible(false);
target.setVisible(false);
shuntpanel.setVisible(false);
linepanel.setVisible(false);
msp.setVisible(true);
generatorpanel.setVisible(false);
cp.c1.select(" Set Line/Stub");

}         

// Hiding the instructions uncovers the plot graphs, which are repainted so the area they occupy is
// drawn again.
if (e.getSource()==instructions.bupdate) {

instructions.setVisible(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();

}


 if (e.getSource()==cp.binstructions) {

instructions.setVisible(true);
 
}
 
else if (e.getSource()==msp.SetLoad) {

loadpanel.setVisible(true);
target.setVisible(true);
shuntpanel.setVisible(false);
linepanel.setVisible(false);
msp.setVisible(false);
generatorpanel.setVisible(false); 
cp.c1.select(" Set Load");
 
}


else if (e.getSource()==sp.small) {
sp.setVisible(false);
psmith.setVisible(false);
sp2.setVisible(true);
psmith2.setVisible(true);   
// The enlarged chart takes over the small chart's display state. Impedance view selects mode 1 and
// shows Zin, admittance view selects mode 2 and shows Yin. The SWR circle and line settings are
// copied one by one.
if (sp.scon.imp.getState()) {sp2.scon.imp.setState(true); sp2.scon.adm.setState(false);
sp2.set_impedance(true);sp2.set_admittance(false); sp2.sm.setMode(1);sp2.sm.setZL(sp2.sc.getZL()); 
sp2.sm.setZin(sp2.sc.getZin());  }
else {
sp2.scon.imp.setState(false); sp2.scon.adm.setState(true); sp2.set_impedance(false); 
sp2.set_admittance(true); sp2.sm.setMode(2); sp2.sm.setZL(sp2.sc.getZL()); 
sp2.sm.setYin(sp2.sc.getYin());
}
if (sp.scon.swr.getState()) {sp2.scon.swr.setState(true); sp2.sc.set_swr_circle(true);}
else {sp2.scon.swr.setState(false);sp2.set_swr_circle(false);}
if (sp.scon.swrline.getState()) {sp2.scon.swrline.setState(true); sp2.set_swr_line(true);}
else {sp2.scon.swrline.setState(false); sp2.set_swr_line(false);} 
sp2.repaint();

}


else if (e.getSource()==sp2.large) {
sp.setVisible(true);
psmith.setVisible(true);
sp2.setVisible(false);
psmith2.setVisible(false); 
// This reverses the copy made by the small button: the small chart takes the enlarged chart's
// impedance or admittance mode and its SWR settings before it is shown again.
if (sp2.scon.imp.getState()) {sp.scon.imp.setState(true);sp.scon.adm.setState(false);
sp.set_impedance(true);sp.set_admittance(false); sp.sm.setMode(1);sp.sm.setZL(sp.sc.getZL());  
sp.sm.setZin(sp.sc.getZin());  }
else {
sp.scon.imp.setState(false); sp.scon.adm.setState(true); sp.set_impedance(false); 
sp.set_admittance(true); sp.sm.setMode(2); sp.sm.setZL(sp.sc.getZL());  
sp.sm.setYin(sp.sc.getYin());}
if (sp2.scon.swr.getState()) {sp.scon.swr.setState(true); sp.set_swr_circle(true);}
else {sp.scon.swr.setState(false);sp.set_swr_circle(false);}
if (sp2.scon.swrline.getState()) {sp.scon.swrline.setState(true); sp.set_swr_line(true);}
else {sp.scon.swrline.setState(false); sp.set_swr_line(false);}     
sp.repaint();

}

else if (e.getSource()==sp2.colore) {

   // The dark colour setting is toggled on both charts together. The two stay in step, so swapping
   // between them never changes the colour scheme.
   if (sp2.colore_dark) {sp2.colore_dark=false; sp2.sc.setColoreDark(false);
sp.colore_dark=false; sp.sc.setColoreDark(false);}
   else {sp2.colore_dark=true; sp2.sc.setColoreDark(true); sp.colore_dark=true; sp.sc.setColoreDark(true); }


}

else if (e.getSource()==sp.colore) {

   if (sp.colore_dark) {sp.colore_dark=false; sp.sc.setColoreDark(false); sp2.colore_dark=false; sp2.sc.setColoreDark(false);}
   else {sp.colore_dark=true; sp.sc.setColoreDark(true); sp2.colore_dark=true; sp2.sc.setColoreDark(true); }


}     
  

if (e.getSource()==linepanel.b1) {

// A negative frequency entry resets the reference to 3e9 Hz and writes 3e9 back into the field.
// Any other value becomes the new reference and the slider returns to its centre value of 5000. In
// both cases the working frequency then equals the reference.
if ( linepanel.getValue(1)<0) {state.frequency_ref=3e9; linepanel.setValue(3e9,1);}
else {state.frequency_ref=linepanel.getValue(1); linepanel.slider.setValue(5000);}
state.frequency=state.frequency_ref;
 
send_shock_wave();
adjust_main_sliders();
 
state.xpos=state.lineLength;

// This is the same length split into coarse and fine slider counts as in the frequency slider
// branch. It must match that branch so the sliders cover the same range whichever control changed
// the frequency.
int scc=10000; int scc2=1000;

if (state.lineLength<1) {scc=(int)(10000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,7);  
scc2=(int)(10000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8); } 

else if (state.lineLength>=1 && state.lineLength<10) {scc=(int)(1000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/1000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,6);  
scc2=(int)(1000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7); }

else if (state.lineLength>=10 && state.lineLength<100) {scc=(int)(100*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/100.0, 4);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,5);  
scc2=(int)(100001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6); }

else if (state.lineLength>=100 && state.lineLength<1000) 
{scc=(int)(10*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10.0, 3);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,4);  
scc2=(int)(10001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5); }

else if (state.lineLength>=1000 && state.lineLength<10000) {scc=(int)(state.lineLength); state.lineLength_part1=MaestroA.rounder(scc,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(1001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4); }

else if (state.lineLength>=10000 && state.lineLength<=100000) {scc=(int)(state.lineLength/10.0); state.lineLength_part1=
MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,2);  
scc2=(int)(100*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3); }

else if (state.lineLength>100000) {state.lineLength=100000; 
scc=(int)(state.lineLength/10.0); state.lineLength_part1=MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(100*state.lineLength_part2);}


state.linecounter1=scc;
state.linecounter2=scc2;
 
linepanel.setValue(state.lineLength,3);  
 
state.ignition();
 
msp.stp1.s1.setMaximum(scc+1); msp.stp1.SCROLLMAX=scc+1;
msp.stp2.s1.setMaximum(scc+1); msp.stp2.SCROLLMAX=scc+1;
msp.stp3.s1.setMaximum(scc+1); msp.stp3.SCROLLMAX=scc+1;
slidepanel.reset();

sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0);
sp2.setxpos(state.xpos);
sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0);
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();

 
state.ignition();
 

mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();  
mgpb.tgc3.repaint();

ccan.repaint();
linepanel.repaint();

}


else if (e.getSource()==linepanel.bfa) {

// Moves the frequency down one slider step, which is 1/5000 of the reference. At 3e9 Hz one step
// is 600 kHz. The lower clamp and the zero guard match those of the slider handler.
linepanel.slider.setValue(linepanel.slider.getValue()-1); 
if (linepanel.slider.getValue()<2500) {linepanel.slider.setValue(2500);}
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);
if (state.frequency==0) {linepanel.slider.setValue(1); 
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);}

send_shock_wave();
adjust_main_sliders();
 
state.xpos=state.lineLength;

// This is the same coarse and fine length split as in the frequency slider branch.
int scc=10000; int scc2=1000;

if (state.lineLength<1) {scc=(int)(10000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,7);  
scc2=(int)(10000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8); } 

else if (state.lineLength>=1 && state.lineLength<10) {scc=(int)(1000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/1000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,6);  
scc2=(int)(1000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7); }

else if (state.lineLength>=10 && state.lineLength<100) {scc=(int)(100*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/100.0, 4);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,5);  
scc2=(int)(100001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6); }

else if (state.lineLength>=100 && state.lineLength<1000) 
{scc=(int)(10*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10.0, 3);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,4);  
scc2=(int)(10001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5); }

else if (state.lineLength>=1000 && state.lineLength<10000) {scc=(int)(state.lineLength); state.lineLength_part1=MaestroA.rounder(scc,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(1001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4); }

else if (state.lineLength>=10000 && state.lineLength<=100000) {scc=(int)(state.lineLength/10.0); state.lineLength_part1=
MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,2);  
scc2=(int)(100*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3); }

else if (state.lineLength>100000) {state.lineLength=100000; 
scc=(int)(state.lineLength/10.0); state.lineLength_part1=MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(100*state.lineLength_part2);}


state.linecounter1=scc;
state.linecounter2=scc2;
 
linepanel.setValue(state.lineLength,3);  
 
state.ignition();

 
// adjust_main_sliders has handed the split to the slider panel; the step buttons hand it on again
// and reset the coarse slider with setValues(scc, 1, 0, scc + 1); with a visible amount of 1, the
// largest reachable value is scc, so the cursor lands at the line end.
slidepanel.setLineLength(state.lineLength,state.lineLength_part1, state.lineLength_part2,state.linecounter1, state.linecounter2);

 
slidepanel.slider.setMaximum(scc+1); 
slidepanel.slider.setValues(scc,1,0,scc+1); 
 
msp.stp1.s1.setMaximum(scc+1); msp.stp1.SCROLLMAX=scc+1;
msp.stp2.s1.setMaximum(scc+1); msp.stp2.SCROLLMAX=scc+1;
msp.stp3.s1.setMaximum(scc+1); msp.stp3.SCROLLMAX=scc+1;
slidepanel.reset();

sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0);
sp2.setxpos(state.xpos);
sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0);
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();

 
state.ignition();
 

mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();  
mgpb.tgc3.repaint();

ccan.repaint();
linepanel.repaint();


}

else if (e.getSource()==linepanel.bfb) {

// Moves the frequency up one slider step, 1/5000 of the reference. The rest of this branch matches
// the step-down button.
linepanel.slider.setValue(linepanel.slider.getValue()+1); 
if (linepanel.slider.getValue()<2500) {linepanel.slider.setValue(2500);}
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);
if (state.frequency==0) {linepanel.slider.setValue(1); 
state.frequency=state.frequency_ref*(1.0+(linepanel.slider.getValue()-5000)/5000.0);}

send_shock_wave();
adjust_main_sliders();
 
state.xpos=state.lineLength;

// This is the same coarse and fine length split as in the frequency slider branch.
int scc=10000; int scc2=1000;

if (state.lineLength<1) {scc=(int)(10000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,7);  
scc2=(int)(10000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8); } 

else if (state.lineLength>=1 && state.lineLength<10) {scc=(int)(1000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/1000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,6);  
scc2=(int)(1000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7); }

else if (state.lineLength>=10 && state.lineLength<100) {scc=(int)(100*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/100.0, 4);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,5);  
scc2=(int)(100001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6); }

else if (state.lineLength>=100 && state.lineLength<1000) 
{scc=(int)(10*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10.0, 3);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,4);  
scc2=(int)(10001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5); }

else if (state.lineLength>=1000 && state.lineLength<10000) {scc=(int)(state.lineLength); state.lineLength_part1=MaestroA.rounder(scc,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(1001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4); }

else if (state.lineLength>=10000 && state.lineLength<=100000) {scc=(int)(state.lineLength/10.0); state.lineLength_part1=
MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,2);  
scc2=(int)(100*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3); }

else if (state.lineLength>100000) {state.lineLength=100000; 
scc=(int)(state.lineLength/10.0); state.lineLength_part1=MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(100*state.lineLength_part2);}


state.linecounter1=scc;
state.linecounter2=scc2;
 
linepanel.setValue(state.lineLength,3);  
 
state.ignition();

 
slidepanel.setLineLength(state.lineLength,state.lineLength_part1, state.lineLength_part2,state.linecounter1, state.linecounter2);

 
slidepanel.slider.setMaximum(scc+1); 
slidepanel.slider.setValues(scc,1,0,scc+1); 
 
msp.stp1.s1.setMaximum(scc+1); msp.stp1.SCROLLMAX=scc+1;
msp.stp2.s1.setMaximum(scc+1); msp.stp2.SCROLLMAX=scc+1;
msp.stp3.s1.setMaximum(scc+1); msp.stp3.SCROLLMAX=scc+1;
slidepanel.reset();

sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0);
sp2.setxpos(state.xpos);
sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0);
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();

 
state.ignition();
 

mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();  
mgpb.tgc3.repaint();

ccan.repaint();
linepanel.repaint();


}




else if (e.getSource()==target.b1) { 

// The target SWR is stored and the model is recomputed. Nothing else is redrawn here.
state.targetVSWR=target.getValue(0);

state.ignition(); 

 
}


else if (e.getSource()==loadpanel.b1) { 

// Entering a load resets the frequency to the reference and the slider to its centre, so the load
// applies at the reference frequency.
state.frequency=state.frequency_ref;
linepanel.slider.setValue(5000);

      
if (loadpanel.c1.getState()) {  double re=Complex.Real(loadpanel.getValue(0));
double im=Complex.Imaginary(loadpanel.getValue(0));
// A negative real part is dropped and the entry becomes purely reactive. Its reciprocal is written
// into the other form and back into the field. For example, -5+j20 becomes ZL = j20 and YL =
// -j0.05. The admittance branch mirrors this. An imaginary part of 0 gives an infinite reciprocal
// under double division.
if (re<0) {state.ZL=new Complex(0,im);state.YL=new Complex(0,-1/im);
state.ZL_ref=state.ZL; state.YL_ref=state.YL;loadpanel.setValue(state.ZL,0); }
else {state.ZL=loadpanel.getValue(0);state.ZL_ref=state.ZL;
} state.is_Load_Ztype=true;}
else {  double re=Complex.Real(loadpanel.getValue(0));
double im=Complex.Imaginary(loadpanel.getValue(0));
if (re<0) {state.YL=new Complex(0,im);state.ZL=new Complex(0,-1/im);
state.ZL_ref=state.ZL; state.YL_ref=state.YL;loadpanel.setValue(state.YL,0); }
else {state.YL=loadpanel.getValue(0);state.YL_ref=state.YL;



}
// is_Load_Ztype records which form was entered. The check at the end of this branch uses it to
// choose whether ZL or YL is tested.
state.is_Load_Ztype=false;
}

state.ignition();
sp.setxpos(state.xpos);
if (loadpanel.c1.getState()) {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
else {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
sp2.setxpos(state.xpos);
if (loadpanel.c1.getState()) {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}
else {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}

send_shock_wave();
adjust_main_sliders();
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();
sp.repaint();
sp2.repaint();
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint();
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 

mgpb.tgc3.repaint(); 

ccan.repaint();


// A load with zero real part, reactive or zero in either form, disables the menu and the button
// that leads to the line/stub editor. For example, ZL = 0+j50 disables them and ZL = 25+j0 enables
// them again.
if (state.is_Load_Ztype && state.ZL.Real()==0 && state.ZL.Imaginary()==0) {cp.setEnabled(false); loadpanel.SetTr.setEnabled(false);}

else if (state.is_Load_Ztype && state.ZL.Real()==0 && state.ZL.Imaginary()!=0) { cp.setEnabled(false); loadpanel.SetTr.setEnabled(false); }
else if (!state.is_Load_Ztype && state.YL.Real()==0 && state.YL.Imaginary()!=0) { cp.setEnabled(false); loadpanel.SetTr.setEnabled(false); }
else if (!state.is_Load_Ztype && state.YL.Real()==0 && state.YL.Imaginary()==0) { cp.setEnabled(false); loadpanel.SetTr.setEnabled(false); }
else {cp.setEnabled(true); loadpanel.SetTr.setEnabled(true);}
 
}

else if (e.getSource()==shuntpanel.b1) { 
  
if (shuntpanel.c1.getState()) {
 
double p1=Double.valueOf(shuntpanel.text1[0].getText()).doubleValue();
double p2=Double.valueOf(shuntpanel.text2[0].getText()).doubleValue();

// A negative real part turns the shunt into a pure reactance j p2, with its reciprocal -1/p2
// stored as the admittance and shown back in the field.
if (p1<0) {state.ZS=new Complex(0,p2);state.YS=new Complex(0,-1/p2);
state.ZS_ref=state.ZS; state.YS_ref=state.YS; shuntpanel.setValue(state.ZS,0);} 
else {state.ZS=new Complex(p1,p2);state.ZS_ref=state.ZS;} 
state.is_Shunt_Ztype=true;}
else {  
double p1=Double.valueOf(shuntpanel.text1[0].getText()).doubleValue();
double p2=Double.valueOf(shuntpanel.text2[0].getText()).doubleValue();

// In admittance mode the shunt is always built as Complex(0, p2). The entered real part p1 only
// chooses whether the impedance form is also updated.
if (p1<0) {state.YS=new Complex(0,p2);
state.ZS=new Complex(0,-1/p2); state.ZS_ref=state.ZS; state.YS_ref=state.YS;
shuntpanel.setValue(state.YS,0); }
else {state.YS=new Complex(0,p2);state.YS_ref=state.YS;
}
state.is_Shunt_Ztype=false;
}
 
state.ignition();
sp.setxpos(state.xpos);
if (shuntpanel.c1.getState()) {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
else {sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0); sp.setYin(state.Yin,state.lineZ0);
sp.setYL(state.YL,state.lineZ0);}
sp2.setxpos(state.xpos);
if (shuntpanel.c1.getState()) {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}
else {sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0); sp2.setYin(state.Yin,state.lineZ0);
sp2.setYL(state.YL,state.lineZ0);}

send_shock_wave();
adjust_main_sliders();
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();
sp.repaint();
sp2.repaint();
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 

mgpb.tgc3.repaint(); 

 
}


else if (e.getSource()== generatorpanel.b1) {
// The generator voltage is taken as entered. An impedance with negative real part is replaced by
// 100 plus the entered imaginary part and shown back. For example, -20+j5 becomes 100+j5.
state.generator.setVg(generatorpanel.getValue(0));
double re=Complex.Real(generatorpanel.getValue(1));
double im=Complex.Imaginary (generatorpanel.getValue(1));
if (re<0) {Complex zg=new Complex(100,im); state.generator.setZg(zg); generatorpanel.setValue(zg,1);}
else {state.generator.setZg(generatorpanel.getValue(1));}

send_shock_wave();
adjust_main_sliders();
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 

mgpb.tgc3.repaint();

 
}

else if (e.getSource()==msp.stp1.b1 || e.getSource()==msp.stp1.b4a ||
e.getSource()==msp.stp1.b4b  || e.getSource()==msp.stp1.b5a
|| e.getSource()==msp.stp1.b5b       ) {

// The stp1 buttons copy the compact editor's text into the wide editor, recompute and rebuild the
// sliders. They then reset the stpnew2 row, which shares settings with the sections near it.
msp.stp1.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
state.ignition();
 
ccan.repaint();
msp.stpnew2.reset();
msp.stpnew2.repaint();
 
}      
 
else if (e.getSource()==msp2.stp1.b1 ) {
 
// Buttons in the wide editor copy their text into msp before the recompute, because
// send_shock_wave reads only the compact editor's fields.
msp2.stp1.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp2.b1 ) {
msp.stp2.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stpnew2.b1 || e.getSource()==msp.stpnew2.b2a || 
e.getSource()==msp.stpnew2.b2b
|| e.getSource()==msp.stpnew2.b3a || e.getSource()==msp.stpnew2.b3b ) {
msp.stpnew2.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp2.b1 ) {
msp2.stp2.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}



else if (e.getSource()==msp.stp3.b1 ) {
msp.stp3.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp3.b1 ) {
msp2.stp3.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp4.b1 ) {
msp.stp4.repaint();
// This button calls adjust_main_sliders before synchro2 and send_shock_wave. The length sums
// therefore use the section lengths from the previous send_shock_wave, and the new ones come in on
// the recompute that follows.
adjust_main_sliders();
synchro2();
send_shock_wave();
}

else if (e.getSource()==msp2.stp4.b1 ) {
msp2.stp4.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp5.b1 ) {
msp.stp5.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp5.b1 ) {
msp2.stp5.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp6.b1 ) {
msp.stp6.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp6.b1 ) {
msp2.stp6.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp7.b1 ) {
msp.stp7.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp7.b1 ) {
msp2.stp7.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp8.b1 ) {
msp.stp8.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp8.b1 ) {
msp2.stp8.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp9.b1 ) {
msp.stp9.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp9.b1 ) {
msp2.stp9.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp.stp10.b1 ) {
msp.stp10.repaint();
synchro2();
send_shock_wave();
adjust_main_sliders();
}

else if (e.getSource()==msp2.stp10.b1 ) {
msp2.stp10.repaint();
synchro1();
send_shock_wave();
adjust_main_sliders();
}

 

else if (e.getSource()==tcp.button1) {

// Chooses which wave component the time plot shows: incident, reflected or total. The plot is
// redrawn for the current DynamicRunType, and the button flags are updated so the panel highlights
// the active choice.
state.IsIncident=true; state.IsReflected=false; state.IsTotal=false;
if (mgpb.DynamicRunType==1) {mgpb.plotTimeDependentVoltage(state);} 
else if (mgpb.DynamicRunType==2) {mgpb.plotTimeDependentCurrent(state);} 
else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state);} 
mgpb.tgc3.cleanUp();


tcp.IsButtonOne=true; tcp.IsButtonTwo=false; tcp.IsButtonThree=false;
tcp.repaint();

}

else if (e.getSource()==tcp.button2) {

state.IsIncident=false; state.IsReflected=true; state.IsTotal=false;
if (mgpb.DynamicRunType==1) {mgpb.plotTimeDependentVoltage(state);} 
else if (mgpb.DynamicRunType==2) {mgpb.plotTimeDependentCurrent(state);} 
else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state);} 
mgpb.tgc3.cleanUp();


tcp.IsButtonOne=false; tcp.IsButtonTwo=true; tcp.IsButtonThree=false;
tcp.repaint();

}

else if (e.getSource()==tcp.button3) {

state.IsIncident=false; state.IsReflected=false; state.IsTotal=true;
if (mgpb.DynamicRunType==1) {mgpb.plotTimeDependentVoltage(state);} 
else if (mgpb.DynamicRunType==2) {mgpb.plotTimeDependentCurrent(state);} 
else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state);} 
mgpb.tgc3.cleanUp();


tcp.IsButtonOne=false; tcp.IsButtonTwo=false; tcp.IsButtonThree=true;
tcp.repaint();

}

 
}

// Item State Changed

public void itemStateChanged(ItemEvent e) {
 

// Each branch below compares the first selected object of this selectable with a fixed label to
// decide which choice was made.
ItemSelectable is = e.getItemSelectable();
  
 
 if (e.getSource()==msp.stpnew2.c3 ||  e.getSource()==msp.stpnew2.c4) {
// send_shock_wave runs both before and after synchro2. The wide editor is therefore copied from
// values already recomputed for the new c3 or c4 state, and the state is then recomputed once more
// before the charts update.
send_shock_wave();
synchro2();
send_shock_wave();
adjust_main_sliders();

sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();

msp.stpnew2.repaint();
 

}
 
if (e.getSource()==msp.stpnew2.lock) {

// Locking the cursor puts it at locations[0], the end of the first section, and disables both
// cursor sliders. Unlocking gives control back to the sliders and recomputes the position from
// their sum.
if (msp.stpnew2.lock.getState()) { state.xpos=state.locations[0]; state.LockCursor=true; 
slidepanel.slider.setEnabled(false); slidepanel.slider2.setEnabled(false);}
else {state.LockCursor=false; 
slidepanel.slider.setEnabled(true); slidepanel.slider2.setEnabled(true);
state.xpos=slidepanel.getValue()+slidepanel.getValue2();}


send_shock_wave();
sp.setZin(state.Zin,state.lineZ0);
sp2.setZin(state.Zin,state.lineZ0); 
mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();

}

// The main menu switches the upper right editor. Each entry shows one editor and hides the others,
// and the time choice panel is hidden on any menu change.
if (e.getSource()==cp.c1) {

tcp.setVisible(false);

if (is.getSelectedObjects()[0]==" Instructions") {
instructions.setVisible(true);
 
mgpa.setVisible(false);
mgpb.setVisible(false); 
 
}

if (is.getSelectedObjects()[0]==" Set Load") {
loadpanel.setVisible(true);
target.setVisible(true);
shuntpanel.setVisible(false);
linepanel.setVisible(false);
msp.setVisible(false);
generatorpanel.setVisible(false); 
}

if (is.getSelectedObjects()[0]==" Set Shunt") {
loadpanel.setVisible(false);
target.setVisible(false);
shuntpanel.setVisible(true);
linepanel.setVisible(false);
msp.setVisible(false);
generatorpanel.setVisible(false); 
}


else if (is.getSelectedObjects()[0]==" Set Frequency") {
loadpanel.setVisible(false);
target.setVisible(false);
shuntpanel.setVisible(false);
linepanel.setVisible(true);
msp.setVisible(false);
generatorpanel.setVisible(false);
}

else if (is.getSelectedObjects()[0]==" Set Line/Stub") {
loadpanel.setVisible(false);
target.setVisible(false);
shuntpanel.setVisible(false);
linepanel.setVisible(false);
msp.setVisible(true);
generatorpanel.setVisible(false);
}

else if (is.getSelectedObjects()[0]==" Set Generator") {
loadpanel.setVisible(false);
target.setVisible(false);
shuntpanel.setVisible(false);
linepanel.setVisible(false);
msp.setVisible(false);
generatorpanel.setVisible(true);
}

 
  
  // Reopening phasor plots restores the last chosen plot from the Was flags in the order SWP,
  // voltage phasor, current phasor, impedance, admittance, reflection coefficient. plotFlag is set
  // to 1 to 6 to match, so later redraws in adjust_main_sliders follow the same choice.
  if (is.getSelectedObjects()[0]==" View Phasor Plots") {

mgpa.setVisible(true);
mgpa.setBounds(11+sp_xmove,248+sp_ymove,805,395); 
mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpb.setVisible(false);
msp2.setVisible(false);
  
if (state.WasSWP) {
mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false); 

mgpa.plotVoltageCurrent(state); 

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=1;
}

else if (state.WasVoltPhasor) {
mgpa.tgc3.setEnvelope(true);
mgpa.tgc4.setEnvelope(true); 

mgpa.plotVoltagePhasor(state);  

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=2;
psc.setVisible(true);
}

else if (state.WasCurPhasor) {
mgpa.tgc3.setEnvelope(true);
mgpa.tgc4.setEnvelope(true); 

mgpa.plotCurrentPhasor(state);  

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=3;
psc.setVisible(true);
}

else if (state.WasZ) {
mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false); 

mgpa.plotImpedance(state); 

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(1); 
mgpa.tgc2.setFlag(1); 

state.plotFlag=4;
psc.setVisible(false);
}   

else if (state.WasY) {
mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false); 

mgpa.plotAdmittance(state);  

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 


state.plotFlag=5;
psc.setVisible(false);
}

else if (state.WasGamma) {
mgpa.plotReflectionCoefficient(state);

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(2); 
mgpa.tgc2.setFlag(2); 

state.plotFlag=6;
psc.setVisible(false);
}             

 
tcp.repaint();
}


if (is.getSelectedObjects()[0]==" View Time Plots") {
mgpa.setVisible(false);
mgpb.setVisible(true);
msp2.setVisible(false);
// The phasor panel is moved 10000 pixels off screen as well as hidden, so it cannot overlap the
// time plot.
mgpa.setBounds(10000+11, 10000+248,805,395); 
mgpb.c1.setEnabled(true); 


// The last time plot is restored from WasVoltage, WasCurrent or WasPower. The envelope is on for
// voltage and current and off for power, and the time choice panel appears only when
// state.IsTcpVisible is set. With no earlier choice, the plot area is cleared and the run controls
// are hidden.
if (state.WasVoltage) {
 mgpb.c1.select(" Time Dependent Voltage"); 
state.WasVoltage=true; state.WasCurrent=false; state.WasPower=false;
 mgpb.tgc3.setEnabled(true); mgpb.tgc3.setVisible(true); 
   mgpb.ssc.setEnabled(true); mgpb.ssc.setVisible(true);
mgpb.plotTimeDependentVoltage(state); 
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}

else if (state.WasCurrent) {
mgpb.c1.select(" Time Dependent Current");
state.WasVoltage=false; state.WasCurrent=true; state.WasPower=false;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true); 
 mgpb.ssc.setVisible(true);  mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentCurrent(state);  
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}           

else if (state.WasPower) {
mgpb.c1.select(" Time Dependent Power");
state.WasVoltage=false; state.WasCurrent=false; state.WasPower=true;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true); 
 mgpb.ssc.setVisible(true);  mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentPower(state);
mgpb.tgc3.setEnvelope(false);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}  

 

else {
mgpb.c1.select(" Select a Plot");

mgpa.setVisible(false);
mgpb.setVisible(true); 
mgpb.c1.setEnabled(true);
 
mgpb.c1.select(" Select a Plot");

tcp.setVisible(false);   mgpb.ssc.setVisible(false); mgpb.ssc.setEnabled(false);
 mgpb.tgc3.setVisible(false);
} 

}





}



else if (e.getSource()==cp.c2) {

// The plot-type choice hides both the time choice panel and the scale control before switching.
tcp.setVisible(false); psc.setVisible(false);
  
if (is.getSelectedObjects()[0]==" Complete Line") {
mgpa.setVisible(false);  
mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpb.setVisible(false);
msp2.setVisible(true); 
}

if (is.getSelectedObjects()[0]==" View Phasor Plots") {
mgpa.c1.select(" Select a Plot");
mgpa.setVisible(true); 
mgpa.setBounds(11+sp_xmove,248+sp_ymove,805,395); 
mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpb.setVisible(false);

msp2.setVisible(false);
// Opening phasor plots from here resets the time plot's wave choice to total, in both the state
// flags and the button highlight.
state.IsIncident=false; 
state.IsReflected=false; 
state.IsTotal=true;

tcp.IsButtonOne=false; 
tcp.IsButtonTwo=false; 
tcp.IsButtonThree=true;
tcp.repaint();
}


if (is.getSelectedObjects()[0]==" Time") {
mgpa.setVisible(false);
mgpb.setVisible(true);
mgpb.c1.setEnabled(true); 

if (state.WasVoltage) {
mgpb.c1.select(" Time Dependent Voltage"); 
state.WasVoltage=true; state.WasCurrent=false; state.WasPower=false;
mgpb.tgc3.setEnabled(true); mgpb.tgc3.setVisible(true); 
mgpb.ssc.setEnabled(true); mgpb.ssc.setVisible(true);
 

 
mgpb.plotTimeDependentVoltage(state); 
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}

else if (state.WasCurrent) {
mgpb.c1.select(" Time Dependent Current");
state.WasVoltage=false; state.WasCurrent=true; state.WasPower=false;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true);
mgpb.ssc.setVisible(true); mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentCurrent(state);   
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
} 

else if (state.WasPower) {
mgpb.c1.select(" Time Dependent Power");
state.WasVoltage=false; state.WasCurrent=false; state.WasPower=true;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true); 
 mgpb.ssc.setVisible(true);  mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentPower(state); 
mgpb.tgc3.setEnvelope(false);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}  
 

else {
mgpb.c1.select(" Select a Plot");

mgpa.setVisible(false);
mgpb.setVisible(true); 
mgpb.c1.setEnabled(true);
 
mgpb.c1.select(" Select a Plot");

tcp.setVisible(false);   mgpb.ssc.setVisible(false); mgpb.ssc.setEnabled(false);
 mgpb.tgc3.setVisible(false);
              }

// After the chain above, the wide editor is hidden so it does not cover the time plot.
msp2.setVisible(false);
}



}

else if (e.getSource()==mgpa.c1) {

// Each plot choice sets exactly one Was flag so the menu handlers can restore it later. It also
// selects which graph pair is shown, with tgc1 and tgc2 for impedance, admittance and reflection,
// and tgc3 and tgc4 for the rest. The tgc1 and tgc2 flag is 1 for impedance, 0 for admittance and
// 2 for reflection coefficient.
if (is.getSelectedObjects()[0]==" Impedance") {
state.WasSWP=false;
state.WasVoltPhasor=false; 
state.WasCurPhasor=false; 
state.WasZ=true; 
state.WasY=false; 
state.WasGamma=false;
mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false); 

mgpa.plotImpedance(state); 

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(1); 
mgpa.tgc2.setFlag(1); 

state.plotFlag=4;
psc.setVisible(false);
}

else if (is.getSelectedObjects()[0]==" Admittance") {
state.WasSWP=false;
 state.WasVoltPhasor=false; 
state.WasCurPhasor=false; 
state.WasZ=false; 
state.WasY=true; 
state.WasGamma=false; 
mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false); 

mgpa.plotAdmittance(state);  

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 


state.plotFlag=5;
psc.setVisible(false);
}   

else if (is.getSelectedObjects()[0]==" Reflection Coefficient") {
state.WasSWP=false;
 state.WasVoltPhasor=false; 
state.WasCurPhasor=false; 
state.WasZ=false;
 state.WasY=false; 
state.WasGamma=true;


mgpa.plotReflectionCoefficient(state);

mgpa.tgc1.setVisible(true);
mgpa.tgc2.setVisible(true);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpa.tgc1.setFlag(2); 
mgpa.tgc2.setFlag(2); 

state.plotFlag=6;
psc.setVisible(false);
}

else if (is.getSelectedObjects()[0]==" Voltage Phasor") {

state.WasSWP=false;

state.WasVoltPhasor=true; 
state.WasCurPhasor=false; 
state.WasZ=false; 
state.WasY=false; 
state.WasGamma=false;


mgpa.tgc3.setEnvelope(true);
mgpa.tgc4.setEnvelope(true); 

mgpa.plotVoltagePhasor(state);  

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=2;
psc.setVisible(true);
}

else if (is.getSelectedObjects()[0]==" Current Phasor") {

state.WasSWP=false;

state.WasVoltPhasor=false; 
state.WasCurPhasor=true; 
state.WasZ=false; 
state.WasY=false; 
state.WasGamma=false;

mgpa.tgc3.setEnvelope(true);
mgpa.tgc4.setEnvelope(true); 

mgpa.plotCurrentPhasor(state);  

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=3;
psc.setVisible(true);
}
 
else if (is.getSelectedObjects()[0]==" Standing Wave Pattern - | V | & | I |") {

state.WasSWP=true;
 
state.WasVoltPhasor=false; 
state.WasCurPhasor=false; 
state.WasZ=false; 
state.WasY=false; 
state.WasGamma=false;


mgpa.tgc3.setEnvelope(false);
mgpa.tgc4.setEnvelope(false);

mgpa.plotVoltageCurrent(state);   

mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(true);
mgpa.tgc4.setVisible(true);
mgpa.tgc1.setFlag(0); 
mgpa.tgc2.setFlag(0); 

state.plotFlag=1;
psc.setVisible(true);
}
 
else if (is.getSelectedObjects()[0]==" Select a Plot") {
// Choosing the placeholder clears every Was flag, hides all four graphs and resets the time plot's
// wave choice to total.
mgpa.c1.select(" Select a Plot");
 
state.WasSWP=false;
state.WasVoltPhasor=false; 
state.WasCurPhasor=false; 
state.WasZ=false; 
state.WasY=false; 
state.WasGamma=false;

mgpa.setVisible(true); 
mgpa.tgc1.setVisible(false);
mgpa.tgc2.setVisible(false);
mgpa.tgc3.setVisible(false);
mgpa.tgc4.setVisible(false);
mgpb.setVisible(false);
state.IsIncident=false; 
state.IsReflected=false; 
state.IsTotal=true;

tcp.IsButtonOne=false; 
tcp.IsButtonTwo=false; 
tcp.IsButtonThree=true;
tcp.repaint();
}

}

else if (e.getSource()==mgpb.c1) {


// A time plot choice records WasVoltage, WasCurrent or WasPower for the menu handlers, enables the
// graph and the start and stop control, and draws the plot. Only voltage and current show an
// envelope.
if (is.getSelectedObjects()[0]==" Time Dependent Voltage") {
state.WasVoltage=true; state.WasCurrent=false; state.WasPower=false;
  mgpb.tgc3.setEnabled(true); mgpb.tgc3.setVisible(true); 
   mgpb.ssc.setEnabled(true); mgpb.ssc.setVisible(true);
mgpb.plotTimeDependentVoltage(state); 
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}

else if (is.getSelectedObjects()[0]==" Time Dependent Current") {
state.WasVoltage=false; state.WasCurrent=true; state.WasPower=false;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true); 
 mgpb.ssc.setVisible(true);  mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentCurrent(state); 
mgpb.tgc3.setEnvelope(true);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}           
  

else if (is.getSelectedObjects()[0]==" Time Dependent Power") {
state.WasVoltage=false; state.WasCurrent=false; state.WasPower=true;
mgpb.tgc3.setVisible(true); mgpb.tgc3.setEnabled(true); 
 mgpb.ssc.setVisible(true);  mgpb.ssc.setEnabled(true);
mgpb.plotTimeDependentPower(state);  
mgpb.tgc3.setEnvelope(false);

if (state.IsTcpVisible) {tcp.setVisible(true);} else {tcp.setVisible(false);}
psc.setVisible(true);
}            

else if (is.getSelectedObjects()[0]==" Select a Plot") {

mgpa.setVisible(false);
mgpb.setVisible(true); 
mgpb.c1.setEnabled(true);
 
mgpb.c1.select(" Select a Plot");

tcp.setVisible(false); 
mgpb.ssc.setVisible(false); mgpb.ssc.setEnabled(false); 
mgpb.tgc3.setVisible(false);
}






}


if (e.getSource()==mgpb.cbx1) {

// The trace setting is stored twice. TraceWasOn lets the start button switch the trace back on if
// it was enabled earlier but is unchecked when a run starts.
mgpb.tgc3.setTrace(true); state.TraceWasOn=true; state.IwantTraceOn=true;
mgpb.tgc3.cleanUp();
}

else if (e.getSource()==mgpb.cbx2) {
mgpb.tgc3.setTrace(false); state.TraceWasOn=false; state.IwantTraceOn=false;
mgpb.tgc3.cleanUp();
}

if (e.getSource()==cp.cbx1) {
// cp.cbx1 and cp.cbx2 swap the lower right area between the small Smith chart and the output
// panel. The hidden chart is moved 10000 pixels off screen so it cannot cover the output panel.
outputpanel.setVisible(false);
sp.setVisible(true);
sp.setBounds(824+sp_xmove,248+sp_ymove,311,395);  

}

else if (e.getSource()==cp.cbx2) {
outputpanel.setVisible(true);
sp.setVisible(false);
outputpanel.setVisible(true);
sp.setVisible(false);
sp.setBounds(824+10000,248+10000,311,395); 
 
 
}

}

public void mouseClicked(MouseEvent e) {mouseHandler(e);}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
/**
 * Synchronized on the frame, so a start and a stop click never interleave their enabling and
 * disabling.
 */
private synchronized void mouseHandler(MouseEvent e) { 

if (e.getSource()==mgpb.ssc.button1) {
 
 // Starting a time run disables every input that could change the model while it runs: plot
 // choice, cursor sliders, section rows, editors and menus. For the power plot the wave choice
 // buttons are disabled as well. IsStop false marks the run as active.
 if (mgpb.DynamicRunType==3) {tcp.button1.setEnabled(false); tcp.button2.setEnabled(false); tcp.button3.setEnabled(false);}
mgpb.c1.setEnabled(false); slidepanel.slider.setEnabled(false); 
slidepanel.slider2.setEnabled(false);

// If the trace was on before but its checkbox is now clear, it is switched back on so the run
// shows a trace again.
if (state.TraceWasOn && mgpb.cbx1.getState()==false) {
state.IwantTraceOn=true; mgpb.cbx1.setState(true); mgpb.cbx2.setState(false); mgpb.tgc3.setTrace(true);
}

msp.stp1.setEnabled(false);
msp.stp2.setEnabled(false);
msp.stpnew2.setEnabled(false);
msp.stp3.setEnabled(false);
msp.stp4.setEnabled(false);
msp.stp5.setEnabled(false);
msp.stp6.setEnabled(false);
msp.stp7.setEnabled(false);
msp.stp8.setEnabled(false);
msp.stp9.setEnabled(false);
msp.stp10.setEnabled(false);

generatorpanel.setEnabled(false);
loadpanel.setEnabled(false);
shuntpanel.setEnabled(false);
linepanel.setEnabled(false); 
cp.c1.setEnabled(false); cp.c2.setEnabled(false);
mgpb.ssc.IsStop=false;
mgpb.ssc.repaint();
} 

if (e.getSource()==mgpb.ssc.button2) {

 // Stopping re-enables every control that the start click disabled, including the wave choice
 // buttons. IsStop goes back to true.
 tcp.button1.setEnabled(true); tcp.button2.setEnabled(true); tcp.button3.setEnabled(true);
mgpb.c1.setEnabled(true); slidepanel.slider.setEnabled(true); 
slidepanel.slider2.setEnabled(true);

msp.stp1.setEnabled(true);
msp.stp2.setEnabled(true);
msp.stpnew2.setEnabled(true);
msp.stp3.setEnabled(true);
msp.stp4.setEnabled(true);
msp.stp5.setEnabled(true);
msp.stp6.setEnabled(true);
msp.stp7.setEnabled(true);
msp.stp8.setEnabled(true);
msp.stp9.setEnabled(true);
msp.stp10.setEnabled(true); 

generatorpanel.setEnabled(true);
loadpanel.setEnabled(true);
shuntpanel.setEnabled(true);
linepanel.setEnabled(true); 
cp.c1.setEnabled(true); cp.c2.setEnabled(true);
mgpb.ssc.IsStop=true;
mgpb.ssc.repaint();

}

}


/**
 * Rebuilds everything derived from the section lengths: cumulative section end positions, total
 * length in wavelengths and meters, the active phasor and time plots, the coarse and fine slider
 * counts and the chart inputs. It relies on send_shock_wave having set Section_length first.
 */
private void adjust_main_sliders() {

// locations holds the running end position of each section. For lengths 0.25, 0.1 and eight zeros
// it holds 0.25, 0.35, 0.35 and so on, so the total length is locations[9].
state.locations[0]=state.Section_length[0];

for (int i=1; i<10; i++) {

state.locations[i]=
state.locations[i-1]+state.Section_length[i];
 }

state.lineLength=state.locations[9];
 
// The meter length is summed separately from Section_length_meters. It does not come from the
// wavelength total.
state.lineLength_meters=0.0;
for (int i=0; i<10; i++) {state.lineLength_meters=state.lineLength_meters+state.Section_length_meters[i];} 

// plotFlag selects the phasor panel's plot: 1 standing wave |V| and |I|, 2 voltage phasor, 3
// current phasor, 4 impedance, 5 admittance, 6 reflection coefficient. Any other value redraws
// nothing.
if (state.plotFlag==1) {mgpa.plotVoltageCurrent(state);}
if (state.plotFlag==2) {mgpa.plotVoltagePhasor(state);}
if (state.plotFlag==3) {mgpa.plotCurrentPhasor(state);}
if (state.plotFlag==4) {mgpa.plotImpedance(state);}
if (state.plotFlag==5) {mgpa.plotAdmittance(state);}
if (state.plotFlag==6) {mgpa.plotReflectionCoefficient(state);} 

// DynamicRunType selects the time plot: 1 voltage, 2 current, 3 power. Other values leave the time
// plot untouched apart from cleanUp.
if (mgpb.DynamicRunType==1) {mgpb.plotTimeDependentVoltage(state);} 
else if (mgpb.DynamicRunType==2) {mgpb.plotTimeDependentCurrent(state);} 
else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state);} 

mgpb.tgc3.cleanUp(); 

// Split the line length into coarse and fine slider step counts
int scc=10000; int scc2=1000;

// This split matches the one in the frequency handlers. For a total below 1, such as 0.73215, scc
// = 7321 ten-thousandths, part1 = 0.7321, and the remainder of about 0.00005 gives scc2 near 500
// ten-millionths.
if (state.lineLength<1) {scc=(int)(10000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,7);  
scc2=(int)(10000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8); } 

else if (state.lineLength>=1 && state.lineLength<10) {scc=(int)(1000*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/1000.0, 5);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,6);  
scc2=(int)(1000001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7); }

else if (state.lineLength>=10 && state.lineLength<100) {scc=(int)(100*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/100.0, 4);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,5);  
scc2=(int)(100001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6); }

else if (state.lineLength>=100 && state.lineLength<1000) 
{scc=(int)(10*state.lineLength); state.lineLength_part1=MaestroA.rounder(scc/10.0, 3);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,4);  
scc2=(int)(10001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5); }

else if (state.lineLength>=1000 && state.lineLength<10000) {scc=(int)(state.lineLength); state.lineLength_part1=MaestroA.rounder(scc,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(1001*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4); }

else if (state.lineLength>=10000 && state.lineLength<=100000) {scc=(int)(state.lineLength/10.0); state.lineLength_part1=
MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,2);  
scc2=(int)(100*state.lineLength_part2); 
state.lineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3); }

else if (state.lineLength>100000) {state.lineLength=100000; 
scc=(int)(state.lineLength/10.0); state.lineLength_part1=MaestroA.rounder(scc*10,2);  
state.lineLength_part2=MaestroA.rounder(state.lineLength-state.lineLength_part1,3);  
scc2=(int)(100*state.lineLength_part2);}


state.linecounter1=scc;
state.linecounter2=scc2;

// The cursor goes to the end of the new line, and the cursor sliders get the new length split.
state.xpos=state.lineLength;
slidepanel.setLineLength(state.lineLength,state.lineLength_part1, state.lineLength_part2,state.linecounter1, state.linecounter2);
slidepanel.reset();
 
linepanel.setValue(state.lineLength,3);  
 
state.ignition();
 
// As in the frequency handlers, only sections 1 to 3 of the compact editor get their s1 range
// rescaled. SCROLLMAX is kept equal to each slider's maximum.
msp.stp1.s1.setMaximum(scc+1); msp.stp1.SCROLLMAX=scc+1;
msp.stp2.s1.setMaximum(scc+1); msp.stp2.SCROLLMAX=scc+1;
msp.stp3.s1.setMaximum(scc+1); msp.stp3.SCROLLMAX=scc+1;
  

sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
sp.setZL(state.ZL,state.lineZ0);
sp2.setxpos(state.xpos);
sp2.setZin(state.Zin,state.lineZ0);
sp2.setZL(state.ZL,state.lineZ0);
ccan.repaint();
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();

 
// Recomputed again after the chart updates so the graph cursors set below read current values.
state.ignition();
 

mgpa.tgc1.setXpos(state.xpos); 
mgpa.tgc2.setXpos(state.xpos); 
mgpa.tgc3.setXpos(state.xpos); 
mgpa.tgc4.setXpos(state.xpos); 
mgpb.tgc3.setXpos(state.xpos);
mgpb.tgc3.setDynamics(false);
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint();  
mgpb.tgc3.repaint();
ccan.repaint();


}
 

/**
 * Copies both text fields of all ten wide-editor rows into the compact editor. Each value passes
 * through Double.valueOf, so the text is normalized: "50" arrives as "50.0". Non-numeric text
 * throws and stops the copy at that row. stpnew2 has no wide-editor row and is not touched.
 */
private void synchro1() {

msp.stp1.text1.setText(""+Double.valueOf(msp2.stp1.text1.getText()).doubleValue());
msp.stp2.text1.setText(""+Double.valueOf(msp2.stp2.text1.getText()).doubleValue());
msp.stp3.text1.setText(""+Double.valueOf(msp2.stp3.text1.getText()).doubleValue());
msp.stp4.text1.setText(""+Double.valueOf(msp2.stp4.text1.getText()).doubleValue());
msp.stp5.text1.setText(""+Double.valueOf(msp2.stp5.text1.getText()).doubleValue());
msp.stp6.text1.setText(""+Double.valueOf(msp2.stp6.text1.getText()).doubleValue());
msp.stp7.text1.setText(""+Double.valueOf(msp2.stp7.text1.getText()).doubleValue());
msp.stp8.text1.setText(""+Double.valueOf(msp2.stp8.text1.getText()).doubleValue());
msp.stp9.text1.setText(""+Double.valueOf(msp2.stp9.text1.getText()).doubleValue());
msp.stp10.text1.setText(""+Double.valueOf(msp2.stp10.text1.getText()).doubleValue());

msp.stp1.text2.setText(""+Double.valueOf(msp2.stp1.text2.getText()).doubleValue());
msp.stp2.text2.setText(""+Double.valueOf(msp2.stp2.text2.getText()).doubleValue());
msp.stp3.text2.setText(""+Double.valueOf(msp2.stp3.text2.getText()).doubleValue());
msp.stp4.text2.setText(""+Double.valueOf(msp2.stp4.text2.getText()).doubleValue());
msp.stp5.text2.setText(""+Double.valueOf(msp2.stp5.text2.getText()).doubleValue());
msp.stp6.text2.setText(""+Double.valueOf(msp2.stp6.text2.getText()).doubleValue());
msp.stp7.text2.setText(""+Double.valueOf(msp2.stp7.text2.getText()).doubleValue());
msp.stp8.text2.setText(""+Double.valueOf(msp2.stp8.text2.getText()).doubleValue());
msp.stp9.text2.setText(""+Double.valueOf(msp2.stp9.text2.getText()).doubleValue());
msp.stp10.text2.setText(""+Double.valueOf(msp2.stp10.text2.getText()).doubleValue());

}

/**
 * Copies both text fields of all ten compact-editor rows into the wide editor, normalized the same
 * way as in synchro1. The stpnew2 row is not copied.
 */
private void synchro2() {

msp2.stp1.text1.setText(""+Double.valueOf(msp.stp1.text1.getText()).doubleValue());
msp2.stp2.text1.setText(""+Double.valueOf(msp.stp2.text1.getText()).doubleValue());
msp2.stp3.text1.setText(""+Double.valueOf(msp.stp3.text1.getText()).doubleValue());
msp2.stp4.text1.setText(""+Double.valueOf(msp.stp4.text1.getText()).doubleValue());
msp2.stp5.text1.setText(""+Double.valueOf(msp.stp5.text1.getText()).doubleValue());
msp2.stp6.text1.setText(""+Double.valueOf(msp.stp6.text1.getText()).doubleValue());
msp2.stp7.text1.setText(""+Double.valueOf(msp.stp7.text1.getText()).doubleValue());
msp2.stp8.text1.setText(""+Double.valueOf(msp.stp8.text1.getText()).doubleValue());
msp2.stp9.text1.setText(""+Double.valueOf(msp.stp9.text1.getText()).doubleValue());
msp2.stp10.text1.setText(""+Double.valueOf(msp.stp10.text1.getText()).doubleValue());

msp2.stp1.text2.setText(""+Double.valueOf(msp.stp1.text2.getText()).doubleValue());
msp2.stp2.text2.setText(""+Double.valueOf(msp.stp2.text2.getText()).doubleValue());
msp2.stp3.text2.setText(""+Double.valueOf(msp.stp3.text2.getText()).doubleValue());
msp2.stp4.text2.setText(""+Double.valueOf(msp.stp4.text2.getText()).doubleValue());
msp2.stp5.text2.setText(""+Double.valueOf(msp.stp5.text2.getText()).doubleValue());
msp2.stp6.text2.setText(""+Double.valueOf(msp.stp6.text2.getText()).doubleValue());
msp2.stp7.text2.setText(""+Double.valueOf(msp.stp7.text2.getText()).doubleValue());
msp2.stp8.text2.setText(""+Double.valueOf(msp.stp8.text2.getText()).doubleValue());
msp2.stp9.text2.setText(""+Double.valueOf(msp.stp9.text2.getText()).doubleValue());
msp2.stp10.text2.setText(""+Double.valueOf(msp.stp10.text2.getText()).doubleValue());

}


/**
 * Reads every section's characteristic impedance, permittivity and slider-set length from the
 * compact editor into the state. It scales the lengths, recomputes, and clears and repaints the
 * circuit, output and plot graphs. Only the small Smith chart is updated here; callers that show
 * sp2 update it themselves.
 */
private void send_shock_wave() {

state.ZIMP[0]=Double.valueOf(msp.stp1.text1.getText()).doubleValue();
state.ZIMP[1]=Double.valueOf(msp.stp2.text1.getText()).doubleValue();
state.ZIMP[2]=Double.valueOf(msp.stp3.text1.getText()).doubleValue();
state.ZIMP[3]=Double.valueOf(msp.stp4.text1.getText()).doubleValue();
state.ZIMP[4]=Double.valueOf(msp.stp5.text1.getText()).doubleValue();
state.ZIMP[5]=Double.valueOf(msp.stp6.text1.getText()).doubleValue();
state.ZIMP[6]=Double.valueOf(msp.stp7.text1.getText()).doubleValue();
state.ZIMP[7]=Double.valueOf(msp.stp8.text1.getText()).doubleValue();
state.ZIMP[8]=Double.valueOf(msp.stp9.text1.getText()).doubleValue();
state.ZIMP[9]=Double.valueOf(msp.stp10.text1.getText()).doubleValue();

state.eps_r[0]= Double.valueOf(msp.stp1.text2.getText()).doubleValue();
state.eps_r[1]= Double.valueOf(msp.stp2.text2.getText()).doubleValue();
state.eps_r[2]= Double.valueOf(msp.stp3.text2.getText()).doubleValue();
state.eps_r[3]= Double.valueOf(msp.stp4.text2.getText()).doubleValue();
state.eps_r[4]= Double.valueOf(msp.stp5.text2.getText()).doubleValue();
state.eps_r[5]= Double.valueOf(msp.stp6.text2.getText()).doubleValue();
state.eps_r[6]= Double.valueOf(msp.stp7.text2.getText()).doubleValue();
state.eps_r[7]= Double.valueOf(msp.stp8.text2.getText()).doubleValue();
state.eps_r[8]= Double.valueOf(msp.stp9.text2.getText()).doubleValue();
state.eps_r[9]= Double.valueOf(msp.stp10.text2.getText()).doubleValue();

state.Section_length_ref[0]=(msp.stp1.SCROLLMAXC-msp.stp1.SCROLLMIN-1-msp.stp1.s2.getValue())*0.5/
(msp.stp1.SCROLLMAXC-msp.stp1.SCROLLMIN-1)+
0.000001*(msp.stp1.SCROLLMAXB-msp.stp1.SCROLLMIN-1-msp.stp1.s2b.getValue());

state.Section_length_ref[1]=(msp.stp2.SCROLLMAXC-msp.stp2.SCROLLMIN-1-msp.stp2.s2.getValue())*0.5/
(msp.stp2.SCROLLMAXC-msp.stp2.SCROLLMIN-1)+
0.000001*(msp.stp2.SCROLLMAXB-msp.stp2.SCROLLMIN-1-msp.stp2.s2b.getValue());

state.Section_length_ref[2]=(msp.stp3.SCROLLMAXC-msp.stp3.SCROLLMIN-1-msp.stp3.s2.getValue())*0.5/
(msp.stp3.SCROLLMAXC-msp.stp3.SCROLLMIN-1)+
0.000001*(msp.stp3.SCROLLMAXB-msp.stp3.SCROLLMIN-1-msp.stp3.s2b.getValue());

state.Section_length_ref[3]=(msp.stp4.SCROLLMAXC-msp.stp4.SCROLLMIN-1-msp.stp4.s2.getValue())*0.5/
(msp.stp4.SCROLLMAXC-msp.stp4.SCROLLMIN-1)+
0.000001*(msp.stp4.SCROLLMAXB-msp.stp4.SCROLLMIN-1-msp.stp4.s2b.getValue());

state.Section_length_ref[4]=(msp.stp5.SCROLLMAXC-msp.stp5.SCROLLMIN-1-msp.stp5.s2.getValue())*0.5/
(msp.stp5.SCROLLMAXC-msp.stp5.SCROLLMIN-1)+
0.000001*(msp.stp5.SCROLLMAXB-msp.stp5.SCROLLMIN-1-msp.stp5.s2b.getValue());

state.Section_length_ref[5]=(msp.stp6.SCROLLMAXC-msp.stp6.SCROLLMIN-1-msp.stp6.s2.getValue())*0.5/
(msp.stp6.SCROLLMAXC-msp.stp6.SCROLLMIN-1)+
0.000001*(msp.stp6.SCROLLMAXB-msp.stp6.SCROLLMIN-1-msp.stp6.s2b.getValue());

state.Section_length_ref[6]=(msp.stp7.SCROLLMAXC-msp.stp7.SCROLLMIN-1-msp.stp7.s2.getValue())*0.5/
(msp.stp7.SCROLLMAXC-msp.stp7.SCROLLMIN-1)+
0.000001*(msp.stp7.SCROLLMAXB-msp.stp7.SCROLLMIN-1-msp.stp7.s2b.getValue());

state.Section_length_ref[7]=(msp.stp8.SCROLLMAXC-msp.stp8.SCROLLMIN-1-msp.stp8.s2.getValue())*0.5/
(msp.stp8.SCROLLMAXC-msp.stp8.SCROLLMIN-1)+
0.000001*(msp.stp8.SCROLLMAXB-msp.stp8.SCROLLMIN-1-msp.stp8.s2b.getValue());

state.Section_length_ref[8]=(msp.stp9.SCROLLMAXC-msp.stp9.SCROLLMIN-1-msp.stp9.s2.getValue())*0.5/
(msp.stp9.SCROLLMAXC-msp.stp9.SCROLLMIN-1)+
0.000001*(msp.stp9.SCROLLMAXB-msp.stp9.SCROLLMIN-1-msp.stp9.s2b.getValue());

state.Section_length_ref[9]=(msp.stp10.SCROLLMAXC-msp.stp10.SCROLLMIN-1-msp.stp10.s2.getValue())*0.5/
(msp.stp10.SCROLLMAXC-msp.stp10.SCROLLMIN-1)+
0.000001*(msp.stp10.SCROLLMAXB-msp.stp10.SCROLLMIN-1-msp.stp10.s2b.getValue());

// The slider lengths are reference values. Each is multiplied by state.f_ratio to give the working
// Section_length that adjust_main_sliders sums, so a frequency change rescales every section
// without moving its slider.
state.Section_length[0]=state.Section_length_ref[0]*state.f_ratio;
state.Section_length[1]=state.Section_length_ref[1]*state.f_ratio;
state.Section_length[2]=state.Section_length_ref[2]*state.f_ratio;
state.Section_length[3]=state.Section_length_ref[3]*state.f_ratio;
state.Section_length[4]=state.Section_length_ref[4]*state.f_ratio;
state.Section_length[5]=state.Section_length_ref[5]*state.f_ratio;
state.Section_length[6]=state.Section_length_ref[6]*state.f_ratio;
state.Section_length[7]=state.Section_length_ref[7]*state.f_ratio;
state.Section_length[8]=state.Section_length_ref[8]*state.f_ratio;
state.Section_length[9]=state.Section_length_ref[9]*state.f_ratio;


state.ignition();
ccan.repaint();
sp.setxpos(state.xpos);
sp.setZin(state.Zin,state.lineZ0);
outputpanel.canvas1.repaint();
outputpanel.canvas3.repaint();
// cleanUp is called on every graph before repaint, so all five graphs are redrawn from the
// recomputed state.
mgpa.tgc1.cleanUp(); 
mgpa.tgc2.cleanUp(); 
mgpa.tgc3.cleanUp();
mgpa.tgc4.cleanUp();
mgpb.tgc3.cleanUp();
mgpa.tgc1.repaint(); 
mgpa.tgc2.repaint(); 
mgpa.tgc3.repaint(); 
mgpa.tgc4.repaint(); 
mgpb.tgc3.repaint();
}
}
