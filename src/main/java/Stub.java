/** One line section's data: its start on the line and its length, both in wavelengths. */
public class Stub {
    private final double position, length;
    private final boolean enable, open;

    public Stub(double position, double length, boolean enable, boolean open) {
        this.position = position;
        this.length = length;
        this.enable = enable;
        this.open = open;
    }

    public double getPosition() { return position; }

    public double getLength() { return length; }

    public boolean isEnable() { return enable; }

    public boolean isOpen() { return open; }
}
