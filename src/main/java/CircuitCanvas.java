/*
 * Draws a transmission-line matching circuit (generator, line, load, shunt stubs and reference
 * plane) and its readouts of impedances, SWR, reflection magnitude, frequencies and line length,
 * all taken from a shared Trans_State. paint creates an off-screen image the first time it runs
 * and then redraws the whole picture into it on every call before copying it to the screen.
 * drawCircuit must run first on each draw, because it fills the x and y layout arrays that every
 * other drawing helper reads. drawRef adds the reference plane, the selected shunt, the SWR and
 * reflection text and the load warnings on top of the base picture. The Details button and mouse
 * enter and exit events change flags and ask for a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Panel with a null layout, so child components appear only where explicit bounds are given; it
 * listens to its own mouse events and to its Details button.
 */
public class CircuitCanvas extends Panel implements MouseListener, ActionListener
{
  /**
   * Five column positions, rebuilt by drawCircuit on every draw: x[0] and x[4] are the left and
   * right wires, x[2] and x[3] bound the scaled line section, and x[1] lies halfway between x[0]
   * and x[2].
   */
  private int x[];
  /**
   * Five row positions: y[4] is the top wire, y[0] the bottom wire, y[2] the middle, and y[3] and
   * y[1] lie halfway between the middle and the top and bottom wires.
   */
  private int y[];
  private Trans_State state;
  /**
   * Created once at the panel's size during the first paint and reused afterwards; buf is its
   * Graphics, and all drawing goes through it.
   */
  private Image im;
  private Graphics buf;
  
  /**
   * Ten radio boxes in one CheckboxGroup, so at most one can be selected; only c9 carries a label.
   */
  public Checkbox c0, c1, c2, c3, c4, c5, c6, c7, c8, c9;
  protected CheckboxGroup cgrp;

  private static final Color bgcolor = Color.gray;
  private static final Color ccolor1 = new Color( 50, 204, 153 );
  private static final Font labfont = new Font( "SanSerif", Font.BOLD, 10 );
  private static final Font buttonfont = new Font( "SanSerif", Font.PLAIN, 10 );

  /**
   * Vacuum permittivity and permeability in SI units; light_velocity = 1/sqrt(epsilon0*mu0) comes
   * to about 2.998e8 m/s.
   */
  private static final double epsilon0 = 8.8541878176e-12;
  private static final double mu0 = 1.25663706144e-06;
  private static final double light_velocity
    = Math.sqrt( 1 / ( epsilon0 * mu0 ) );

  /**
   * IsFocusOn is flipped by the Details button and IsTopoOn follows the mouse entering or leaving
   * the panel; every change is followed by a repaint.
   */
  private boolean IsFocusOn;
  private boolean IsTopoOn;
  public  Button details;

  /**
   * Indexed by stub id in drawStub and holding a colour code: 0 blue, 1 black, 2 red. The id must
   * be 0, 1 or 2, because the array has three slots.
   */
  public int[] colorFlag;//for shunts

  /**
   * Stores the shared state and builds the children; only the Details button gets explicit bounds
   * here, because a null layout never places components by itself.
   */
  public CircuitCanvas( Trans_State ts )
  {
    setLayout( null );
    state = ts;
    setBackground( bgcolor );

    details = new Button( "Details" );
    details.setBackground( Color.white );
    // Fixed pixel bounds near the top right, so the button only lines up with a panel that is
    // about 800 pixels wide.
    details.setBounds( 750, 2, 40, 16 );
    details.setFont( buttonfont );


    // Each stub id starts with its own colour: id 0 blue, 1 black, 2 red.
    colorFlag = new int[3];
    colorFlag[0] = 0;
    colorFlag[1] = 1;
    colorFlag[2] = 2;



    cgrp = new CheckboxGroup();
    c0 = new Checkbox( "", cgrp, false );
    c1 = new Checkbox( "", cgrp, false );
    c2 = new Checkbox( "", cgrp, false );
    c3 = new Checkbox( "", cgrp, false );
    c4 = new Checkbox( "", cgrp, false );
    c5 = new Checkbox( "", cgrp, false );
    c6 = new Checkbox( "", cgrp, false );
    c7 = new Checkbox( "", cgrp, false );
    c8 = new Checkbox( "", cgrp, false );
    c9 = new Checkbox( "no shunt", cgrp, false );

    add( c0 );
    add( c1 );
    add( c2 );
    add( c3 );
    add( c4 );
    add( c5 );
    add( c6 );
    add( c7 );
    add( c8 );
    add( c9 );

    // Sized to the five layout indices 0 to 4 that drawCircuit fills and drawGrid loops over.
    x = new int[5];
    y = new int[5];

    addMouseListener( this );

    IsFocusOn = false;//non active
    details.addActionListener( this );

  }

  /**
   * Calls paint directly instead of letting the default update clear the panel first; paint
   * redraws every pixel from the off-screen image, so no clearing is needed.
   */
  public void update( Graphics g )
  {
    paint( g );
  }

  public void paint( Graphics g )
  {
    // createImage only works once the panel is displayable and sized, so the buffer is made here
    // instead of in the constructor; its size stays the one the panel had at that first paint.
    if( im == null ) 
      {
	im = createImage( getSize().width, getSize().height );
	buf = im.getGraphics();
	drawCircuit( buf );
      }
    else 
      drawCircuit( buf );
		
    // Copies the finished off-screen frame to the screen in one step.
    g.drawImage( im, 0, 0, null );
  }

  /**
   * Recomputes the layout from the current size and then draws in layers: wires first, then blocks
   * and labels over them, then drawRef's overlays, then the junction dots. For an 800 x 200 panel:
   * x = {20, 45, 70, 760, 780} and y[4] = 25, y[3] = 60, y[2] = 95, y[1] = 130, y[0] = 165.
   */
  public void drawCircuit( Graphics g )
  {
    x[0] = 20;
    x[4] = getSize().width - 20;
    x[2] = x[0] + 50;
    x[3] = x[4] - 20; 	
    x[1] = (x[0] + x[2]) / 2;

    y[4] = 25;
    y[0] = getSize().height - 35;
    y[2] = (y[4] + y[0]) / 2;
    y[3] = (y[4] + y[2]) / 2;
    y[1] = (y[0] + y[2]) / 2;

    g.clearRect( 0, 0, getSize().width - 1, getSize().height - 1 );
    g.setColor( Color.black );

    g.drawRect( 0, 0, getSize().width - 1, getSize().height - 1 ); //border drawn

    drawWire( x[0], y[4], x[4], y[4], 1, g );  //Transmission line  For Upper Line
    drawWire( x[0], y[0], x[4], y[0], 1, g );  //Transmission line  For Lower Line

    drawWire( x[0], y[4] + 1, x[0], y[0] - 2, 2, g );  //vertical branch on the left side
    drawWire( x[4], y[4] + 1, x[4], y[0] - 1, 2, g );  //vertical branch on the right side

    drawAxis( g );//For displaying d = position on the line
    drawStrings( g );//impedances, frequencies and line length labels

    //Load impedance block
    draw3DRect( x[4], y[2], 24, y[1] - y[3], ccolor1, g );  //block centered at (x[4],y[2])
    g.setColor( Color.white );
    MaestroG.subscripter("Z", "L", "", g, 11, x[4] - 5, y[2] + 2);
    
    //Generator impedance block
    draw3DRect( x[1], y[4], x[2] - x[0] - 16, 22, ccolor1, g );
    g.setColor( Color.white );
    MaestroG.subscripter("Z", "g", "", g, 11, x[1] - 5, y[4] + 2);
    //Generator source circle
    drawCircle( x[0], y[2], 12, ccolor1, g );
    g.setColor( Color.white );
    MaestroG.subscripter("V", "g", "", g, 11, x[0] - 6, y[2] + 1);

    //Reference plane and shunts
    drawRef( g );  

    //dot
    drawConnect( x[2], y[4], g );
    drawConnect( x[2], y[0], g );

    //dot
    drawConnect( x[3], y[4], g );
    drawConnect( x[3], y[0], g );


  }

  /**
   * Yellow 5 x 5 grid through every pair of layout points, drawn from the arrays passed in.
   */
  private void drawGrid( int[] x, int[] y, Graphics g )
  {
    g.setColor( Color.yellow );

    for ( int i = 0; i < 5; i++ )
      {
	g.drawLine( x[0], y[i], x[4], y[i] );
	g.drawLine( x[i], y[0], x[i], y[4] );	
      }
  }

  /**
   * Fills a rectangle centred on (x, y), then draws white top and left edges and black bottom and
   * right edges to give a raised look. Integer halving means an odd size loses one pixel: width 25
   * fills 25 pixels but the edges sit at x - 12 and x + 12.
   */
  private void draw3DRect( int x, int y, int width, int height, Color ccolor,Graphics g )
  {
    g.setColor( ccolor );
    g.fillRect( x - width / 2, y - height / 2, width, height );
    g.setColor( Color.white );

    g.drawLine( x - width / 2, y - height / 2,
		x + width / 2, y - height / 2 );

    g.drawLine( x - width / 2, y - height / 2,
		x - width / 2, y + height / 2 );

    g.setColor( Color.black );
    g.drawLine( x - width / 2, y + height / 2,
		x + width / 2, y + height / 2 );

    g.drawLine( x + width / 2, y - height / 2,
		x + width / 2, y + height / 2 );
  

  }

  /**
   * Plain filled rectangle centred on (x, y), with no edge lines.
   */
  private void drawRect( int x, int y, int width, int height,
			 Color ccolor, Graphics g )
  {

    g.setColor( ccolor );
    g.fillRect( x - width / 2, y - height / 2, width, height );

  }

  /**
   * Filled circle of radius r centred on (xc, yc) with a white outline, plus a black arc one pixel
   * outside it as a shadow.
   */
  private void drawCircle( int xc, int yc, int r, Color ccolor,
			   Graphics g )
  {
  
    Graphics2D g2D = ( Graphics2D )g;
    
    // Anti-aliasing is on only for the circle; the hint is switched off at the end so later
    // straight lines are drawn without it.
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

    g.setColor( ccolor );
    g.fillOval( xc - r, yc - r, r * 2, r * 2 );
    g.setColor( Color.white );

    g.drawOval( xc - r, yc - r, r * 2, r * 2 );

    g.setColor( Color.black );
    // The arc starts at 30 degrees (measured anticlockwise from three o'clock) and sweeps 120
    // degrees clockwise to six o'clock, shading the lower right of the rim.
    g.drawArc( xc - r - 1, yc - r - 1, 2 * r + 2, 2 * r + 2, 30, -120 );
    
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );

  }

  /**
   * Junction dot: a 7-pixel white disc with a 5-pixel black disc on top, both centred through
   * integer halving (7 / 2 = 3, 5 / 2 = 2).
   */
  private void drawConnect( int xc, int yc, Graphics g )//rounded dots on the lines
  {
    //xc,yc center of the circle, r1 = outer diameter, r2 = inner diameter
    int r1 = 7, r2 = 5;// r1 = white bigger, r2 = black

    Graphics2D g2D = ( Graphics2D )g;
    g2D.setStroke( new BasicStroke(1) );
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

    g2D.setPaint( Color.white );
    g.fillOval( xc - r1/2, yc - r1/2, r1, r1 );
    g2D.setPaint( Color.black );
    g.fillOval( xc - r2/2, yc - r2/2, r2, r2 );

    g2D.setStroke( new BasicStroke(1) );
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

  /**
   * Draws a white wire and a black one-pixel shadow below it when dir is 1 or to its right when
   * dir is 2; any other dir leaves the wire without a shadow.
   */
  private void drawWire( int x1, int y1, int x2, int y2, int dir,Graphics g)
  {
    g.setColor( Color.white );
    g.drawLine( x1, y1, x2, y2 );

    if( dir == 1 )//horizontal line
      {
	g.setColor( Color.black );
	g.drawLine( x1, y1 + 1, x2, y2 + 1 );//shadow
      }
    else if( dir == 2 )//vertical line
      {	
	g.setColor( Color.black );
	g.drawLine( x1 + 1, y1, x2 + 1, y2 );//shadow
      }	
  }

  /**
   * Draws an enabled stub as two slanted branches that leave the top and bottom wires at the stub
   * position and run down and to the left. Position maps to pixels as x[3] - position / lineLength
   * * (x[3] - x[2]); with the example layout, lineLength 1 and position 0.25 this gives 760 - 0.25
   * * 690 = 587.
   */
  public void drawStub( Stub stub, int id, Graphics gg )
  {
    Graphics2D g2D = ( Graphics2D )gg;
    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

    Color lColor = Color.blue;//default color
    // Later matches overwrite earlier ones; a colour code other than 0, 1 or 2 keeps the blue
    // default.
    if( colorFlag[id] == 0 ) lColor = Color.blue;
    if( colorFlag[id] == 1 ) lColor = Color.black;
    if( colorFlag[id] == 2 ) lColor = Color.red;

    if( stub.isEnable() )
      {
	double Zom = 0.50;
	double angle = 0.5235;//about 30 degrees, in radians
	int scaleFactor = 40;

	int xTop1 = ( int )( x[3] - stub.getPosition() / state.lineLength * ( x[3] - x[2] ) );
	int yTop1 = y[4];
	// Branch length in pixels is scaleFactor * length / Zom = 80 * length; a length of 0.25 gives
	// 20 pixels, so the end moves (int)(587 - 17.32) = 569 across and 10 pixels down.
	int xTop2 = ( int )( xTop1 - scaleFactor * stub.getLength() / Zom * Math.cos( angle ) );
	int yTop2 = ( int )( yTop1 + scaleFactor * stub.getLength() / Zom * Math.sin( angle ) );

	int xBot1 = xTop1;
	int yBot1 = y[0];
	int xBot2 = xTop2;
	// The bottom branch slopes downward by the same amount as the top one, so both branches stay
	// parallel.
	int yBot2 = ( int )( yBot1 + scaleFactor * stub.getLength() / Zom * Math.sin( angle ) );
      
	g2D.setColor( Color.white );
	g2D.drawLine( xTop1, yTop1, xTop2, yTop2 );
	g2D.drawLine( xBot1, yBot1, xBot2, yBot2 );
	g2D.setColor( lColor );
	// Each branch is a white line with a coloured copy one pixel lower, the same
	// highlight-and-shadow style as drawWire.
	g2D.drawLine( xTop1, yTop1 + 1, xTop2, yTop2 + 1 );
	g2D.drawLine( xBot1, yBot1 + 1, xBot2, yBot2 + 1 );

	// An open stub leaves its two ends apart; otherwise a vertical segment joins them, with its
	// coloured copy one pixel to the right.
	if( !stub.isOpen() )//short-circuited stub: join the ends
	  {
	    g2D.setColor( Color.white );
	    g2D.drawLine( xTop2, yTop2, xBot2, yBot2 );
	    g2D.setColor( lColor );
	    g2D.drawLine( xTop2 + 1, yTop2, xBot2 + 1, yBot2 );
	  }
      }

    g2D.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }



  /**
   * Draws the reference plane and everything tied to it. It returns at once when xpos lies outside
   * 0 to lineLength, so in that case the stubs, the SWR and reflection text, the target banner and
   * the load warnings below are all skipped.
   */
  public void drawRef( Graphics g )
  {
    Font f = new Font( "Symbol", Font.PLAIN, 14 );
    Font fstd = new Font( "SanSerif", Font.PLAIN, 12 );
    g.setFont( f );

    String omega =  "\u03A9";
    String gamma = "\u0393";

    g.setFont( fstd );

    if( !( state.xpos <= state.lineLength && state.xpos >= 0 ) ) return;

    // Same position-to-pixel mapping as drawStub: xpos 0 lands on x[3] at the load end, and xpos =
    // lineLength lands on x[2].
    int px = ( int )( x[3] - state.xpos / state.lineLength * ( x[3] - x[2] ) );//reference plane x axis position px
    int py0 = y[4] - 2, py1 = y[0] + 2;//Green arrows for I and V

    //screen positions of the marked locations along the line
    int px2 = ( int )( x[3] - state.locations[0] / state.lineLength * ( x[3] - x[2] ) );
    int px1 = ( int )( x[3] - state.locations[1] / state.lineLength * ( x[3] - x[2] ) );
    int px3 = ( int )( x[3] - state.locations[2] / state.lineLength * ( x[3] - x[2] ) );
    int px4 = ( int )( x[3] - state.locations[3] / state.lineLength * ( x[3] - x[2] ) );
    int px5 = ( int )( x[3] - state.locations[4] / state.lineLength * ( x[3] - x[2] ) );
    int px6 = ( int )( x[3] - state.locations[5] / state.lineLength * ( x[3] - x[2] ) );
    int px7 = ( int )( x[3] - state.locations[6] / state.lineLength * ( x[3] - x[2] ) );
    int px8 = ( int )( x[3] - state.locations[7] / state.lineLength * ( x[3] - x[2] ) );
    int px9 = ( int )( x[3] - state.locations[8] / state.lineLength * ( x[3] - x[2] ) );
    int px10 = ( int )( x[3] - state.locations[9] / state.lineLength * ( x[3] - x[2] ) );

    Color gray = new Color( 230, 230, 230 );
    
    //Reference Symbol lines and arrows drawing for I and V
    g.setColor( Color.green );
    MaestroG.drawArrow( px, py0 + 14, 5, g );//I 
    MaestroG.drawArrow( px, py1 - 14, 6, g );//V
    g.drawLine( px, py0 + 14, px, py0 + 19 );
    g.drawLine( px, py1 - 14, px, py1 - 19 );


    // ShuntPlace 1 to 8 uses locations[10 - ShuntPlace] (1 gives px10, 8 gives px3), and these
    // stubs are drawn under the text that follows. ShuntPlace 9 and 10 are drawn near the end of
    // the method instead.
    g.setColor( gray );
    if( state.ShuntPlace == 1 ) drawZS( g, gray, px10 );
    g.setColor( Color.yellow );
    if( state.ShuntPlace == 2 ) drawZS( g, Color.yellow, px9 );
    g.setColor( Color.pink );
    if( state.ShuntPlace == 3 ) drawZS( g, Color.pink, px8 );
    g.setColor( Color.cyan );
    if( state.ShuntPlace == 4 ) drawZS( g, Color.cyan, px7 );
    g.setColor( Color.orange );
    if( state.ShuntPlace == 5 ) drawZS( g, Color.orange, px6 );
    g.setColor( gray );
    if( state.ShuntPlace == 6 ) drawZS( g, gray, px5 );
    g.setColor( Color.yellow );
    if( state.ShuntPlace == 7 ) drawZS( g, Color.yellow, px4 );
    g.setColor( Color.pink );
    if( state.ShuntPlace == 8 ) drawZS( g, Color.pink, px3 );

    Graphics2D g2D = ( Graphics2D )g;

    g.setColor( Color.yellow );
    g.setColor( Color.white );

    float dash[] = { 3.0f, 3.0f };

    g2D.setStroke( new BasicStroke( 1.0F, 0, 0, 10f, dash, 0.0f ) );
    // The stroke set last, a solid one-pixel line, stays on this Graphics for the rest of the
    // drawing.
    g2D.setStroke( new BasicStroke( 1.0F, 0, 0 ) );

    // Marks locations[0] with an arrow and a tick that hangs 15 pixels below the bottom wire.
    MaestroG.drawArrow( px2, y[0] + 10, 5, g );
    g.drawLine( px2, y[0], px2, y[0] + 15 );

    g.setColor( Color.white );
    // Characteristic impedance label, centred between px3 and px1 and placed 15 pixels above the
    // middle row.
    MaestroG.subscripterSanSym2( "Z", "0",
				 " = " + MaestroA.rounder( state.ZIMP[0], 4 )
				 + " ",
				 omega, g, 11,
				 px3 + ( px1 - px3 ) / 2,
				 ( y[4] + ( ( y[0] - y[4] ) / 2 ) - 15 ) );

    double mgGammain = Complex.Magnitude( state.Gammain );

    // Clamping keeps 1 - |Gamma| from reaching zero or going negative in the SWR formula; for
    // example |Gamma| = 0.5 gives SWR = 1.5 / 0.5 = 3.
    if( mgGammain > 1.0 ) mgGammain = 1.0;//clamp to a total reflection

    double SWR = 1;
    int shftdY = 10;
    // A total reflection gets 1.0e130, which the first display branch below shows as infinity.
    if( mgGammain == 1.0 ) SWR = 1.0e130;
    else SWR = ( 1 + mgGammain ) / ( 1 - mgGammain );

    //SWR display, the format depends on the magnitude
    if( SWR >= 1.0e10 )
      {
	g.setColor( Color.orange );                
	MaestroG.subscripter( "SWR = \u221E", "", "",
			      g, 14,
			      px3 + ( px1 - px3 ) / 2,
			      ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >= (100.0e9)/100 && Math.abs( state.YS.Imaginary( ) ) < 1.0e10 )
      {
	g.setColor( Color.orange );                
	MaestroG.superscripter( "SWR = " +
				MaestroA.rounder( SWR / ( ( 100.0e9 )/100 ) , 3 )
				+ " x 10 ", "9", "",
				g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >= (10.0e9)/100 && Math.abs( state.YS.Imaginary( ) ) < 1.0e9 )
      {
	g.setColor( Color.orange );
	MaestroG.superscripter( "SWR = " +
				MaestroA.rounder( SWR / ( ( 10.0e9 )/100 ) , 3 )
				+ " x 10 ", "8", "",
				g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >= (1.0e9)/100 && Math.abs( state.YS.Imaginary( ) ) < 1.0e8 )
      {
	g.setColor( Color.orange );                
	MaestroG.superscripter( "SWR = " + 
				MaestroA.rounder( SWR / ( ( 1.0e9 )/100), 3 )
				+ " x 10 ", "7", "",
				g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >=  ( 100.0e6/100 )
	     && Math.abs( state.YS.Imaginary( ) ) < 1.0e7 )
      {
	g.setColor( Color.orange );              	  
	MaestroG.superscripter( "SWR = " +
				MaestroA.rounder( SWR /( 100.0e6/100 ), 3 )
				+ " x 10 ", "6", "",
				g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );

      }
    else if( SWR >= ( 10.0e6/100 )
	     && Math.abs( state.YS.Imaginary( ) ) < 1.0e6 )
      {
	g.setColor( Color.orange );         
	MaestroG.superscripter( "SWR = " +
				MaestroA.rounder( SWR / ( 10.0e6/100 ), 3 )
				+ " x 10 ", "5", "",
				g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >= ( 1.0e6/100 )
	     && Math.abs( state.YS.Imaginary( ) ) < 1.0e5 )
      {
	g.setColor( Color.orange );  
	MaestroG.superscripter( "SWR = " +
				MaestroA.rounder( SWR / ( 1.0e6/100), 3 ) + " x 10 ",
				"4", "", g, 14,
				px3 + ( px1 - px3 ) / 2,
				( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR >= 1000 && Math.abs( state.YS.Imaginary( ) ) < 10.0e3 )
      {
	// From 1000 up to 1e4, the value is truncated to an integer.
	g.setColor( Color.orange );
	MaestroG.subscripter( "SWR", "",
			      " = " + ( ( int )SWR ) + " ",
			      g, 14,
			      px3 + ( px1 - px3 ) / 2,
			      ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR > 15.0e-1 && SWR < 1000 )
      {
	// Between 1.5 and 1000 the value is rounded to 3 places in orange; closer to 1, the bold
	// variant is used, the colour turns yellow below 1.2, and rounding grows to 4, 6 and then 9
	// places so small mismatches stay visible.
	g.setColor( Color.orange );
	MaestroG.subscripter( "SWR", "",
			      " = " + MaestroA.rounder( SWR, 3 ) + " ",
			      g, 14,
			      px3 + ( px1 - px3 ) / 2,
			      ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR <= 15.0e-1 && SWR > 12.0e-1 )
      {
	g.setColor( Color.orange );
	MaestroG.subscripterB( "SWR", "",
			       " = " + MaestroA.rounder( SWR, 3 ) + " ",
			       g, 14,
			       px3 + ( px1 - px3 ) / 2,
			       ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if ( SWR <= 12.0e-1 && SWR > 11.0e-1 )
      {
	g.setColor( Color.yellow );
	MaestroG.subscripterB( "SWR", "",
			       " = " + MaestroA.rounder( SWR, 4 ) + " ",
			       g, 14,
			       px3 + ( px1 - px3 ) / 2,
			       ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR <= 11.0e-1 && SWR > 1.0e-3 + 1 )
      {
	g.setColor( Color.yellow );
	MaestroG.subscripterB( "SWR", "",
			       " = " + MaestroA.rounder( SWR, 4 ) + " ",
			       g, 14,
			       px3 + ( px1 - px3 ) / 2,
			       ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR <= 1.0e-3 + 1 && SWR > 1.0e-6 + 1 )
      {
	g.setColor( Color.yellow );
	MaestroG.subscripterB( "SWR", "",
			       " = " + MaestroA.rounder( SWR, 6 ) + " ",
			       g, 14,
			       px3 + ( px1 - px3 ) / 2,
			       ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }
    else if( SWR <= 1.0e-6 + 1 )
      {
	g.setColor( Color.yellow );
	MaestroG.subscripterB( "SWR", "",
			       " = " + MaestroA.rounder( SWR, 9 ) + " ",
			       g, 14,
			       px3 + ( px1 - px3 ) / 2,
			       ( y[4] + ( ( y[0] - y[4] ) / 2 ) + shftdY ) );
      }

    // Read again without the clamp, so a magnitude above 1 is shown as it is here even though SWR
    // used the clamped value.
    mgGammain = state.Gammain.Magnitude( );
    int xloc = px3 + ( px1 - px3 ) / 2;
    // The reflection label goes 30 pixels below the middle row, under the SWR text, and keeps
    // whatever colour the chosen SWR branch set.
    int yloc = y[4] + ( ( y[0] - y[4] ) / 2 ) + 20 + 10;

    //for magnitude of GammaIn 
    if( mgGammain < 0.2 )
      {
	if( mgGammain >= 0.001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= " + MaestroA.rounder( mgGammain, 6 ),
				    "", "", g, 14,
				    xloc,
				    yloc );
	else if( mgGammain < 0.001 && mgGammain >= 0.0001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 10000, 4 ) + " x 10",
				    "-4",
				    "", g, 14,
				    xloc, yloc );
	else if( mgGammain < 0.0001 && mgGammain >= 0.00001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 100000, 4 ) + " x 10",
				    "-5",
				    "", g, 14,
				    xloc, yloc );
	else if( mgGammain < 0.00001  && mgGammain >= 0.000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 1000000, 4 ) + " x 10",
				    "-6", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.000001  && mgGammain >= 0.0000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 10000000, 4 ) + " x 10",
				    "-7", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.0000001  && mgGammain >= 0.00000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 100000000, 4 ) + " x 10",
				    "-8", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.00000001  && mgGammain >= 0.000000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 1000000000, 4 ) + " x 10",
				    "-9", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.000000001  && mgGammain >= 0.0000000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 10000000000.0, 4 ) + " x 10",
				    "-10", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.0000000001  && mgGammain >= 0.00000000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 100000000000.0, 4 ) + " x 10",
				    "-11", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.00000000001  && mgGammain >= 0.000000000001 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= "
				    + MaestroA.rounder( mgGammain * 1000000000000.0, 4 ) + " x 10",
				    "-12", "", g, 14, xloc, yloc );
	else if( mgGammain < 0.000000000001  && mgGammain != 0 )
	  MaestroG.superscripter2B( "| " + gamma + " | ",
				    "= 0.0", "", "", g, 14, xloc, yloc );

      }
    else
      MaestroG.superscripter2( "| " + gamma + " | ",
			       "= " + MaestroA.rounder( mgGammain, 6 ),
			       "", "", g, 14, xloc, yloc );

    g.setColor( Color.green );
    // The banner appears under the axis once the displayed SWR is at or below the target; with
    // total reflection it is 1e130, which stays above any ordinary target.
    if( SWR <= state.targetVSWR )
      {
	MaestroG.subscripterB( "SWR < " + state.targetVSWR, "",
			       "  -  MATCHING TARGET ACHIEVED",
			       g, 12,
			       px3 + ( px1 - px3 ) / 2 - 60,
			       y[0] + 13 );
      }

    // ShuntPlace 9 uses locations[1] and ShuntPlace 10 uses locations[0], and both are drawn over
    // the readouts.
    if( state.ShuntPlace == 9 ) drawZS( g, Color.cyan, px1 );

    g.setColor( Color.orange );
    if( state.ShuntPlace == 10 ) drawZS( g, Color.orange, px2 );


    // Only the first matching case draws. An impedance-type load is checked through ZL (zero means
    // a short, a purely imaginary value means a reactance), and an admittance-type load through YL
    // (zero means open, purely imaginary means a susceptance). Each case paints a black 300 x 70
    // box at fixed coordinates over the upper right of the circuit.
    if ( state.is_Load_Ztype && ( state.ZL.Real( ) == 0.0 )
	 && ( state.ZL.Imaginary( ) == 0.0 ) )
      {
	g.setColor( Color.black );
	g.fillRect( 440, 30, 300, 70 );
	g.setColor( Color.yellow );
	MaestroG.subscripter(
			     "IMPEDANCE MATCH IS NOT POSSIBLE", "", "", g, 14, 450, 50);
	MaestroG.subscripter(
			     "IF LOAD IS A SHORT CIRCUIT", "", "", g, 14, 450, 70);
	g.setColor( Color.pink );
	MaestroG.subscripterB(
			      "PLEASE, SELECT A NEW LOAD", "", "", g, 14, 450, 90);
      }
    else if( state.is_Load_Ztype && ( state.ZL.Real( ) == 0.0 )
	     &&  ( state.ZL.Imaginary( ) != 0.0 ) )
      {
	g.setColor( Color.black );
	g.fillRect( 440, 30, 300, 70 );
	g.setColor( Color.green );

	MaestroG.subscripter(            
			     "IMPEDANCE MATCH IS NOT POSSIBLE", "", "", g, 14, 450, 50);
	MaestroG.subscripter(
			     "IF LOAD IS A PURE REACTANCE", "", "", g, 14, 450, 70);
	g.setColor( Color.pink );

	MaestroG.subscripterB(
			      "PLEASE, SELECT A NEW LOAD", "", "", g, 14, 450, 90);

      }
    else if( !state.is_Load_Ztype && ( state.YL.Real( ) == 0.0 )
	     && ( state.YL.Imaginary( ) != 0.0 ) )
      {
	g.setColor( Color.black );
	g.fillRect( 440, 30, 300, 70 );
	g.setColor( Color.green );

	MaestroG.subscripter(            
			     "IMPEDANCE MATCH IS NOT POSSIBLE", "", "", g, 14, 450, 50); 

	MaestroG.subscripter(
			     "IF LOAD IS A PURE SUSCEPTANCE", "","", g, 14, 450, 70);
	g.setColor( Color.pink );
	MaestroG.subscripterB(
			      "PLEASE, SELECT A NEW LOAD", "","", g, 14, 450, 90);
      }
    //special case for YL = 0 or open circuit
    else if( !state.is_Load_Ztype && ( state.YL.Real( ) == 0.0  )
	     && ( state.YL.Imaginary( ) == 0.0  ) ) 
      {
	g.setColor( Color.black );
	g.fillRect( 440, 30, 300, 70 );
	g.setColor( Color.cyan );
	MaestroG.subscripter(              
			     "IMPEDANCE MATCH IS NOT POSSIBLE", "", "", g, 14, 450, 50);    
	MaestroG.subscripter(
			     "IF LOAD IS AN OPEN CIRCUIT", "", "", g, 14, 450, 70);
	g.setColor( Color.pink );
	MaestroG.subscripterB(
			      "PLEASE, SELECT A NEW LOAD", "", "", g, 14, 450, 90);

      }

  }

  /**
   * Shunt stub drawn at xpos with pixel length 160 * Stub_Length; for example 0.125 gives 20
   * pixels, so each branch runs 20 pixels left and 5 pixels down. The lines are white with a blue
   * copy one pixel lower, whatever colour was passed in.
   */
  private void drawZS( Graphics g, Color c, int xpos )
  {
		
    int length = ( int ) ( 80 * ( 2.0 * state.Stub_Length ) );
    int x1 = xpos, y1 = y[4], x2 = xpos - length, y2 = y[4] + length / 4;
    int x3 = x1, y3 = y[0], x4 = x2, y4 = y[0] + length / 4;
		
    g.setColor( Color.white );
    g.drawLine( x1, y1, x2, y2 );  
    g.drawLine( x3, y3, x4, y4 );
		
    if( state.StubIsShort )
      {
	// x2 equals x4, so this is the vertical segment that closes a shorted stub between the two
	// branch ends.
	g.drawLine( x4, y2, x4, y4 );//joining the ends of shunt branches
      }
		
    g.setColor( Color.blue );
    g.drawLine( x1, y1 + 1, x2, y2 + 1 );
    g.drawLine( x3, y3 + 1, x4, y4 + 1 );
		
    if( state.StubIsShort )
      {
	g.drawLine( x4 + 1, y2 + 1, x4 + 1, y4 + 1 );
      }

  }

  /**
   * Draws the distance axis 15 pixels below the bottom wire, with ticks at x[2] and x[3] and an
   * arrow at x[0]. It labels x[3] as d = 0 and shows the current xpos in wavelengths in green
   * above the top wire.
   */
  private void drawAxis( Graphics g )
  { 
    Font fsymb = new Font( "Symbol", Font.PLAIN, 14 );
    Font fstd = new Font( "SanSerif", Font.PLAIN, 12 );
    g.setFont( fsymb );

    String lambda = "\u03BB";

    g.setFont( fstd );
    
    int osft = 15;
    int py = y[0] + osft;
    
    //Line, two ticks
    g.setColor( Color.black );
    g.drawLine( x[4], py, x[0], py );
    g.drawLine( x[2], py - 4, x[2], py + 4 );
    g.drawLine( x[3], py - 4, x[3], py + 4 );

    MaestroG.drawArrow( x[0], py, 4, g );

    //d mark
    g.setFont( new Font( "Serif", Font.ITALIC, 16 ) );

    g.setColor( Color.white );
    g.setFont( new Font( "SanSerif", Font.PLAIN, 12 ) );

    FontMetrics fm = g.getFontMetrics( );
    // The font height places the d labels just under the axis line.
    int heightd = fm.getHeight( );//for d letter and number display

    g.drawString( "d", x[2] - 8, py + heightd + 1 );
    
    g.setFont( new Font( "SanSerif", Font.BOLD, 12 ) );
    g.drawString( "d = " + "0", x[3] - 12, py + heightd + 1 );//Below

    g.setFont( new Font( "SanSerif", Font.PLAIN, 12 ) );
    //d top
    g.setColor( Color.green );
    MaestroG.SansNosansSymb2( "d" +
			      " = " + MaestroA.rounder( state.xpos, 8 ) + ""
			      , "\u0020", lambda + "", g, 11, x[4] / 2 - 30, y[4] - 8 );

  }

  /**
   * Draws the fixed text labels. The load shows as Open Circuit when YL is zero (checked first),
   * as Short Circuit when ZL is zero, and otherwise as a complex value in ohms. The generator
   * labels come next, then both frequencies scaled to a unit, then the line length in wavelengths
   * and in metres.
   */
  private void drawStrings( Graphics g )
  {
    Font f = new Font( "Symbol", Font.PLAIN, 12 );

    g.setFont( f );

    String lambda = "\u03BB";
    String omega =  "\u03A9";

    g.setColor( Color.white );

    int px1 = x[4] - 200, py1 = getSize( ).height - 6;
    //top group
    if( Complex.Real( state.YL ) == 0 &&
	Complex.Imaginary( state.YL ) == 0 )

      {
	MaestroG.subscripterInfinityTwo( "Z", "L",  " =  ", "",  "     (Open Circuit)", g, 11,px1, y[4] - 8 );
      }
    else if( Complex.Real( state.ZL ) == 0
	     && Complex.Imaginary( state.ZL ) == 0 )
      MaestroG.subscripter( "Z", "L", " = 0    (Short Circuit)"  , g, 11
			    , px1, y[4] - 8 );
    else
      MaestroG.subscripterSanSym2( "Z", "L",
				   " = " + state.ZL.toString( 0, 3 ) + " ",
				   omega, g, 11, px1, y[4] - 8 );


    //bottom group
    if( state.ShuntPlace > 0 ) //If shunt selected then only display YS
      {
	if( Complex.Real( state.YS ) == 0
	    && Complex.Imaginary( state.YS ) == 0 )

	  MaestroG.subscripter( "Y", "S",
				" = " + " 0.0" + " S  (Open Circuit)"  ,
				g, 11, px1, py1 );

	else if (  Complex.Real( state.YS ) == 0 
		   && Complex.Imaginary( state.YS ) > 1.0e129 )

	  MaestroG.subscripterInfinityTwo( "Y", "S",  " =  ", "", " S  (Short Circuit)", g, 11, px1, py1 );
      
	else
	  MaestroG.subscripter( "Y", "S",
				" = " + state.YS.toString( 0, 3 ) + " S"
				, g, 11, px1, py1 );
      }


    MaestroG.subscripterSanSym2( "Z", "g", " = " +
				 state.generator.getZg( ).toString( ) + " ", omega,
				 g, 11, x[2] + 5, y[4] - 8 );

    MaestroG.subscripter( "V", "g",
			  " = " + state.generator.getVg( ).toString( )
			  + "  V"
			  , g, 11, x[2] - 30, y[4] + 45 );
    //sine wave symbol
    FontMetrics fmq = g.getFontMetrics( );
    int ht = fmq.getHeight( );
    MaestroG.subscripter( "~", "", "", g, 13, x[2] - 30, y[4] + 45  - 90
			  * ht / 200  );

    g.setColor( Color.yellow );//reference frequency bottom left

    int xw = getSize( ).width;
    int px = xw / 3 + 20;
    int py = py1;
 
    // Each branch divides by the largest power of 1000 not above the value; for example 2.45e9 Hz
    // falls in the 1e9 band and is shown as 2.45 GHz. The reference frequency is yellow with a
    // subscript o, and the operating frequency below is cyan and 150 pixels further right.
    if( state.frequency_ref < 1.0e3 )

      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref, 6 )  + "  Hz",
				      g, 11, px, py );
    else if( state.frequency_ref >= 1.0e3 
	     && state.frequency_ref < 1.0e6 )
      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref / 1.0e3, 6 )
				      + "  kHz", g, 11, px, py );
    else if( state.frequency_ref >= 1.0e6 && state.frequency_ref < 1.0e9 )
      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref / 1.0e6, 6 )
				      + "  MHz", g, 11, px, py );
    else if( state.frequency_ref >= 1.0e9 && state.frequency_ref < 1.0e12 )
      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref / 1.0e9, 6 )
				      + "  GHz", g, 11, px, py );
    else if( state.frequency_ref >= 1.0e12 && state.frequency_ref < 1.0e15 )
      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref / 1.0e12, 6 )
				      + "  THz", g, 11, px, py );
    else if( state.frequency_ref >= 1.0e15 )
      MaestroG.subscripterSymFirst2I( "f", "o",
				      " = " + MaestroA.rounder( state.frequency_ref / 1.0e15, 6 )
				      + "  PHz", g, 11, px, py );

    //Operating frequency text

    g.setColor( Color.cyan );//operating frequency bottom mid
    px = xw / 3 + 170;

    py = getSize( ).height - 5;

    if( state.frequency < 1.0e3 )

      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency, 6 )  + "  Hz",
				      g, 11, px, py );
    else if( state.frequency >= 1.0e3 && state.frequency < 1.0e6 )
      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency / 1.0e3, 6 )
				      + "  kHz", g, 11, px, py );
    else if( state.frequency >= 1.0e6 && state.frequency < 1.0e9 )
      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency / 1.0e6, 6 )
				      + "  MHz", g, 11, px, py );
    else if( state.frequency >= 1.0e9 && state.frequency < 1.0e12 )
      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency / 1.0e9, 6 )
				      + "  GHz", g, 11, px, py );
    else if( state.frequency >= 1.0e12 && state.frequency < 1.0e15 )
      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency / 1.0e12, 6 )
				      + "  THz", g, 11, px, py );
    else if( state.frequency >= 1.0e15 )
      MaestroG.subscripterSymFirst2I( "f", "",
				      " = " + MaestroA.rounder( state.frequency / 1.0e15, 6 )
				      + "  PHz", g, 11, px, py );



    //line length in wavelengths, lambda drawn with the Symbol font
    g.setColor( Color.white );
    // Line length in wavelengths, with the lambda sign drawn by the mixed-font helper.
    MaestroG.subscripterSanSym2( "   =", "", "" +	
				 MaestroA.rounder( state.lineLength, 6 ) + " ",
				 lambda, g, 12, x[2] - 2, getSize( ).height - 3 );

    // Rebuilds the wavelength text only to measure its width, so the metre value can start right
    // after it at x[2] + 18 + width.
    String s = "  = " + 
			  MaestroA.rounder( state.lineLength, 6 );

    g.setFont( new Font( "SanSerif", Font.PLAIN, 12 ) );

    double lInMeters = state.lineLength_meters;

    //line length in meters with a fitting unit
    if( lInMeters < 1.0e-9 && lInMeters > 0 )
      g.drawString( " = " +
		    MaestroA.rounder( lInMeters * 1.0e9, 8 ) + " nm"
		    , x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 );

    else if( lInMeters < 1.0e-6 && lInMeters >= 1.0e-9 )
      g.drawString( " = " +
		    MaestroA.rounder( lInMeters * 1.0e9, 4 ) + " nm",
		    x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 ); 
    else if( lInMeters < 1.0e-3 && lInMeters >= 1.0e-6 )
      g.drawString( " = " +
		    MaestroA.rounder( lInMeters * 1.0e6, 4 ) + " " + "\u00B5" + "m",
		    x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 ); 
    else if( lInMeters < 1.0 && lInMeters >= 1.0e-3 )
      g.drawString( " = " +
		    MaestroA.rounder( lInMeters * 1e3, 4 ) + " mm",
		    x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 );
    else if( ( lInMeters < 1.0e3 && lInMeters >= 1.0 )
	     || lInMeters == 0 )

      g.drawString( " = " +
		    MaestroA.rounder( lInMeters, 6 ) + " m",
		    x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 );
    else if( lInMeters < 1.0e+6 && lInMeters >= 1.0e3 )
      g.drawString( " = " +
		    MaestroA.rounder( lInMeters / 1.0e3, 4 ) + " km",
		    x[2] + 18 + fmq.stringWidth( s ),
		    getSize( ).height - 3 );

    else if( lInMeters < 1.0e+9 && lInMeters >= 1.0e6 )
      MaestroG.superscripter( " = " +
			      MaestroA.rounder( lInMeters / 1.0e6, 4 ) + " x 10", "3", " km",
			      g, 12, x[2] + 18
			      + fmq.stringWidth( s ),
			      getSize( ).height - 3 );
    else if( lInMeters >= 1.0e+9 )
      MaestroG.superscripter( " = " +
			      MaestroA.rounder( lInMeters / 1.0e9, 4 ) + " x 10", "6", " km",
			      g, 12, x[2] + 18
			      + fmq.stringWidth( s ),
			      getSize( ).height - 3 );

  }



  public void mouseClicked( MouseEvent e ) {}

  //for details button press
  public void actionPerformed( ActionEvent e )
  {
    // Each press of Details inverts IsFocusOn and schedules a repaint.
    if( e.getSource() == details )
      {
	if( IsFocusOn )//if on then off
	  {
	    IsFocusOn = false;
	    repaint( );
	  }
	else 
	  {
	    IsFocusOn = true;
	    repaint( );
	  }
      }
  }

  public void mouseEntered( MouseEvent e )
  {
    // Entering and leaving the panel set IsTopoOn on and off, and each change triggers a redraw.
    IsTopoOn = true;//mouse is over the canvas
    repaint( );
  }

  public void mouseExited( MouseEvent e )
  {
    IsTopoOn = false;//mouse left the canvas
    repaint( );
  }

  public void mousePressed( MouseEvent e ) {}
  public void mouseReleased( MouseEvent e ) {}  
}
