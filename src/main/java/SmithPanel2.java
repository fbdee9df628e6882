import java.awt.Button;

/**
 * The enlarged Smith chart (573 x 675) laid over the middle of the window: a SmithPanel at that
 * size, whose swap button, named large here, brings the small chart back.
 */
public class SmithPanel2 extends SmithPanel {
    public Button large;

    public SmithPanel2() {
        super(573, 675, "Reduce");
        large = small;
    }
}
