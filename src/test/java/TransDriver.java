import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

/** Builds the program's window and fires its controls as a user would, through their listeners. */
class TransDriver {
    final Trans trans = new Trans();
    final Trans_State state = trans.state;

    static void click(Button b) {
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void mouseClick(Component c) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    static void slide(Scrollbar s, int value) {
        s.setValue(value);
        s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, s.getValue()));
    }

    static void choose(Choice c, String item) {
        c.select(item);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
    }

    static void check(Checkbox c, boolean on) {
        c.setState(on);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
                on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    static void type(TextField f, double value) {
        f.setText("" + value);
    }

    /** Enters the load impedance r + j x through the load panel. */
    void load(double r, double x) {
        type(trans.loadpanel.text1[0], r);
        type(trans.loadpanel.text2[0], x);
        click(trans.loadpanel.b1);
    }

    /** Sets a section's length in the wide editor by its coarse and fine bars. */
    static void length(StubPanel section, double wavelengths) {
        int micro = (int) Math.round(wavelengths * 1e6);
        slide(section.s2, 500 - micro / 1000);
        slide(section.s2b, 999 - micro % 1000);
    }

    /** Sets the stub's length by its coarse and fine bars. */
    void stubLength(double wavelengths) {
        int micro = (int) Math.round(wavelengths * 1e6);
        slide(trans.msp.stpnew2.s2, micro / 1000);
        slide(trans.msp.stpnew2.s2b, micro % 1000);
    }
}
