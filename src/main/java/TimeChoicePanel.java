import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Chooses which wave the time plots show: incident, reflected or total. Trans listens to the
 * buttons and sets the IsButton flags; paint highlights the active one.
 */
public class TimeChoicePanel extends RaisedPanel {
    public Button button1, button2, button3;
    public boolean IsButtonOne = false, IsButtonTwo = false, IsButtonThree = true;
    private static final Font buttonfont = new Font("SanSerif",Font.PLAIN,10);
    private static final Color active = new Color(255,220,120);

    public TimeChoicePanel() {
        setFont(buttonfont);
        button1 = new Button("Inc");
        button2 = new Button("Ref");
        button3 = new Button("Total");
        button1.setBounds(4,3,52,13);
        button2.setBounds(4,16,52,13);
        button3.setBounds(4,29,52,13);
        add(button1); add(button2); add(button3);
    }

    public void paint(Graphics g) {
        super.paint(g);
        button1.setBackground(IsButtonOne ? active : Color.white);
        button2.setBackground(IsButtonTwo ? active : Color.white);
        button3.setBackground(IsButtonThree ? active : Color.white);
    }
}
