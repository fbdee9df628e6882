import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Font;

/**
 * The strip at the top: the main menu c1, the plots menu c2, the Smith Chart / Output switch for
 * the lower right area and the Instructions button. Trans listens to all of them.
 */
public class ChoicePanel extends RaisedPanel {
    public Choice c1, c2;
    public Checkbox cbx1, cbx2;
    public Button binstructions;
    private static final Font labfont = new Font("SanSerif",Font.PLAIN,11);

    /** Items are added as handed in, since Trans compares the selected item with ==. */
    public ChoicePanel(String[] s0, String[] s1) {
        setFont(labfont);
        c1 = new Choice();
        for (int i = 0; i < s0.length; i++) c1.addItem(s0[i]);
        c2 = new Choice();
        for (int i = 0; i < s1.length; i++) c2.addItem(s1[i]);
        c1.setBackground(bgcolor.brighter());
        c2.setBackground(bgcolor.brighter());
        CheckboxGroup cgrp = new CheckboxGroup();
        cbx1 = new Checkbox("Smith Chart",cgrp,true);
        cbx2 = new Checkbox("Output",cgrp,false);
        cbx1.setBackground(bgcolor);
        cbx2.setBackground(bgcolor);
        binstructions = new Button("Instructions");
        binstructions.setBackground(java.awt.Color.white);

        c1.setBounds(6,8,118,22);
        c2.setBounds(128,8,118,22);
        cbx1.setBounds(254,9,86,20);
        cbx2.setBounds(340,9,60,20);
        binstructions.setBounds(404,9,82,20);
        add(c1); add(c2); add(cbx1); add(cbx2); add(binstructions);
    }
}
