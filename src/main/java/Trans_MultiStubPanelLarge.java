import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

/**
 * The wide section editor: a title and the ten line sections side by side, three to a row, each
 * built from its state.stub entry and coloured like the compact editor (blue, black, red, ...).
 */
public class Trans_MultiStubPanelLarge extends RaisedPanel {
    private static final Font titlefont = new Font("SanSerif",Font.PLAIN,14);
    private static final Color[] colors = {Color.blue, Color.black, Color.red};
    public StubPanel stp1, stp2, stp3, stp4, stp5, stp6, stp7, stp8, stp9, stp10;
    private Trans_State state;

    public Trans_MultiStubPanelLarge(String title, Trans_State state) {
        this.state = state;
        Label titlelabel = new Label(title,Label.LEFT);
        titlelabel.setFont(titlefont);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setBounds(15,5,200,20);
        add(titlelabel);
        stp1 = section(0);
        stp2 = section(1);
        stp3 = section(2);
        stp4 = section(3);
        stp5 = section(4);
        stp6 = section(5);
        stp7 = section(6);
        stp8 = section(7);
        stp9 = section(8);
        stp10 = section(9);
    }

    /** Builds "Section i+1" and puts it in column i % 3, row i / 3 of the grid below the title. */
    private StubPanel section(int i) {
        StubPanel p = new StubPanel("Section "+(i+1),state.stub[i],state,colors[i%3]);
        p.setBounds(6+266*(i%3),28+91*(i/3),262,88);
        add(p);
        return p;
    }
}
