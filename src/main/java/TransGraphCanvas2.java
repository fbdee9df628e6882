import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The animated graph of the time plots. In a run (dynamics) with the trace on, each new frame is
 * drawn over the kept picture, so the earlier frames stay until cleanUp or reset; otherwise each
 * frame replaces the last.
 */
public class TransGraphCanvas2 extends TransGraphCanvas {

    private boolean dynamics, trace;
    /** A traced frame waits to be drawn over the kept picture. */
    private boolean fresh;

    public synchronized void setDynamics(boolean on) { dynamics = on; }
    public synchronized void setTrace(boolean on) { trace = on; }

    /** Forgets the curve and the trace. */
    public synchronized void reset() {
        x = y = env1 = env2 = null;
        dirty = true;
    }

    /** Called from the animation thread; repaints. */
    public synchronized void plot(double[] x, double[] y, double[] env1, double[] env2) {
        boolean keep = dynamics && trace && !dirty && this.x != null;
        super.plot(x, y, env1, env2);
        dirty = !keep;
        fresh = keep;
    }

    protected void drawNew(Graphics2D g, int w, int h) {
        if (!fresh) return;
        g.setColor(Color.blue);
        drawCurve(g, y, w, h);
        fresh = false;
    }
}
