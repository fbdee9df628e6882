/*
 * Lays out a titled panel that holds ten StubPanel sections and one StubPanelNew, each bound to an
 * entry of the shared Trans_State stub array, along with a load button. The constructor does all
 * the wiring and places every child at fixed coordinates, and paint draws only the edge shading.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class Trans_MultiStubPanel extends Panel implements ItemListener {
    /**
     * Light grey used for the background, and through brighter() and darker() for the border
     * shading and the choice background.
     */
    private final static Color bgcolor = new Color(0xec,0xec,0xec);

    public StubPanel stp1, stp2, stp3, stp4, stp5, stp6, stp7, stp8, stp9, stp10;
    public StubPanelNew stpnew2;
    public Choice c1;
    private String titulo = "Unknown Title";
    private final static Font titlefont = new Font("SanSerif",Font.PLAIN,14);
    protected final static Font buttonfont = new Font("SanSerif",Font.PLAIN,11);
    private Label titlelabel;
    private Trans_State state;
    public Button SetLoad;

  /**
   * Requires ucts.stub to have at least ten entries, because indexes 0 to 9 are read; a shorter
   * array throws ArrayIndexOutOfBoundsException before any component is added.
   */
  public Trans_MultiStubPanel(String title, Trans_State ucts) {
    state = ucts;
    setBackground(bgcolor);
    titulo = title;
    Color bc1, bc2, bc3, bc4, bc5, bc6, bc7, bc8, bc9, bc10;
    // Colours repeat blue, black, red by section, so sections 1, 4, 7 and 10 are blue.
    bc1 = Color.blue;
    bc2 = Color.black;
    bc3 = Color.red;
    bc4 = Color.blue;
    bc5 = Color.black;
    bc6 = Color.red;
    bc7 = Color.blue;
    bc8 = Color.black;
    bc9 = Color.red;
    bc10 = Color.blue;
    stp1 = new StubPanel("Section 1",ucts.stub[0],state,bc1);
    stp2 = new StubPanel("Section 2",ucts.stub[1],state,bc2);
    stp3 = new StubPanel("Section 3",ucts.stub[2],state,bc3);
    stp4 = new StubPanel("Section 4",ucts.stub[3],state,bc4);
    stp5 = new StubPanel("Section 5",ucts.stub[4],state,bc5);
    stp6 = new StubPanel("Section 6",ucts.stub[5],state,bc6);
    stp7 = new StubPanel("Section 7",ucts.stub[6],state,bc7);
    stp8 = new StubPanel("Section 8",ucts.stub[7],state,bc8);
    stp9 = new StubPanel("Section 9",ucts.stub[8],state,bc9);
    stp10 = new StubPanel("Section 10",ucts.stub[9],state,bc10);
    // Shares stub[1] with stp2, but this panel is the one added below, at y 126 rather than 124.
    stpnew2 = new StubPanelNew("Section 2",ucts.stub[1],state,Color.black);
    // With a null layout, each child is shown only at the bounds set by setBounds.
    setLayout(null);
    titlelabel = new Label(title,Label.LEFT);
    titlelabel.setFont(titlefont);
    titlelabel.setBounds(15,5,130,20);
    titlelabel.setForeground(Color.red.darker());
    add(titlelabel);
    // section selector; created but not added to the panel
    c1 = new Choice();
    c1.addItem("Section 8");
    c1.addItem("Section 9");
    c1.addItem("Section 10");
    c1.setBackground(bgcolor.brighter());
    stp1.setBounds(5,29,300,98);
    add(stp1);
    stp2.setBounds(5,124,300,100);
    stpnew2.setBounds(5,126,300,100);
    add(stpnew2);
    // Sections 3 to 10 all get the same rectangle, so they stack on one another and overlap stp1,
    // which spans y 29 to 127.
    stp3.setBounds(5,40,300,93);
    add(stp3);
    stp4.setBounds(5,40,300,93);
    add(stp4);
    stp5.setBounds(5,40,300,93);
    add(stp5);
    stp6.setBounds(5,40,300,93);
    add(stp6);
    stp7.setBounds(5,40,300,93);
    add(stp7);
    stp8.setBounds(5,40,300,93);
    add(stp8);
    stp9.setBounds(5,40,300,93);
    add(stp9);
    stp10.setBounds(5,40,300,93);
    add(stp10);
    SetLoad = new Button(">>  Set  Load");
    SetLoad.setBounds(150,5,155,18);
    SetLoad.setBackground(java.awt.Color.white);
    SetLoad.setFont(buttonfont);
    add(SetLoad);
    // black panel behind the button acts as its border
    Panel pp = new Panel();
    pp.setBackground(java.awt.Color.black);
    // Bounds reach one pixel past the button on every side (149 against 150, width 157 against
    // 155), which leaves a one-pixel black ring.
    add(pp); pp.setBounds(149,4,157,20);

  }
  // draws a raised border around the panel
  public void paint (Graphics g) {
      // Draws a darker 2-pixel strip along the bottom and right edges and a brighter one along the
      // top and left; on a panel 230 pixels high, the bottom strip covers y 228 to 229.
      g.setColor(bgcolor.darker());
      g.fillRect(0,getSize().height-2,getSize().width,2);
      g.fillRect(getSize().width-2,0,2,getSize().height);
      g.setColor(bgcolor.brighter());
      g.fillRect(0,0,2,getSize().height-1);
      g.fillRect(0,0,getSize().width-2,2);
    }
  /**
   * Only events whose source is c1 are matched; events from other sources fall through.
   */
  public void itemStateChanged(ItemEvent ie) {
	  if(ie.getSource() == c1) {
	  }
  }
}
