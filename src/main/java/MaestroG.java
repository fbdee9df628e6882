import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws labels with subscripts, superscripts and symbols on a Graphics, and arrow heads. Every text
 * method takes its strings, then the Graphics, the font size and the baseline start x, y, and draws
 * the strings one after another in the current colour.
 */
public class MaestroG {

    private static final int PLAIN = 0, SUB = 1, SUP = 2, SYMBOL = 3, ITALIC = 4;
    private static final String INFINITY = "\u221E";

    /**
     * Draws text pieces in a row. styles[i] says how piece i is drawn: plain, subscript (smaller
     * and lower), superscript (smaller and higher), symbol (serif font) or italic.
     */
    private static void row(String[] parts, int[] styles, boolean bold, Graphics g, int size, int x, int y) {
        Font old = g.getFont();
        int weight = bold ? Font.BOLD : Font.PLAIN;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] == null || parts[i].length() == 0) continue;
            int s = styles[i];
            int small = Math.max(size * 3 / 4, 6);
            Font f = s == SUB || s == SUP ? new Font("SanSerif", weight, small)
                    : s == SYMBOL ? new Font("Serif", weight, size + 1)
                    : s == ITALIC ? new Font("Serif", weight | Font.ITALIC, size + 1)
                    : new Font("SanSerif", weight, size);
            g.setFont(f);
            int dy = s == SUB ? size / 3 : s == SUP ? -size / 2 : 0;
            g.drawString(parts[i], x, y + dy);
            x += g.getFontMetrics().stringWidth(parts[i]);
        }
        g.setFont(old);
    }

    private static String[] s(String... parts) { return parts; }

    private static int[] k(int... styles) { return styles; }

    /** base, subscript, rest */
    public static void subscripter(String a, String sub, String b, Graphics g, int size, int x, int y) {
        row(s(a, sub, b), k(PLAIN, SUB, PLAIN), false, g, size, x, y);
    }

    /** bold base, subscript, rest */
    public static void subscripterB(String a, String sub, String b, Graphics g, int size, int x, int y) {
        row(s(a, sub, b), k(PLAIN, SUB, PLAIN), true, g, size, x, y);
    }

    /** symbol base (e.g. Γ), subscript, rest */
    public static void subscripterSS3(String a, String sub, String b, Graphics g, int size, int x, int y) {
        row(s(a, sub, b), k(SYMBOL, SUB, PLAIN), false, g, size, x, y);
    }

    /** base, subscript, rest, then a symbol such as Ω */
    public static void subscripterSanSym2(String a, String sub, String b, String sym, Graphics g, int size, int x, int y) {
        row(s(a, sub, b, sym), k(PLAIN, SUB, PLAIN, SYMBOL), false, g, size, x, y);
    }

    /** italic base, subscript, rest */
    public static void subscripterSymFirst2I(String a, String sub, String b, Graphics g, int size, int x, int y) {
        row(s(a, sub, b), k(ITALIC, SUB, PLAIN), false, g, size, x, y);
    }

    /** first string, an infinity sign, then subscript and the rest */
    public static void subscripterInfinityOne(String a, String sub, String b, String c, Graphics g, int size, int x, int y) {
        row(s(a, INFINITY, sub, b, c), k(PLAIN, SYMBOL, SUB, PLAIN, PLAIN), false, g, size, x, y);
    }

    /** base, subscript, middle, an infinity sign, then the rest */
    public static void subscripterInfinityTwo(String a, String sub, String b, String c, String d, Graphics g, int size, int x, int y) {
        row(s(a, sub, b, INFINITY, c, d), k(PLAIN, SUB, PLAIN, SYMBOL, PLAIN, PLAIN), false, g, size, x, y);
    }

    /** plain text, plain text, symbol */
    public static void SansNosansSymb2(String a, String b, String sym, Graphics g, int size, int x, int y) {
        row(s(a, b, sym), k(PLAIN, PLAIN, SYMBOL), false, g, size, x, y);
    }

    /** three plain strings */
    public static void SansPLAIN(String a, String b, String c, Graphics g, int size, int x, int y) {
        row(s(a, b, c), k(PLAIN, PLAIN, PLAIN), false, g, size, x, y);
    }

    /** text, subscript, text, subscript, text */
    public static void subsub(String a, String sub1, String b, String sub2, String c, Graphics g, int size, int x, int y) {
        row(s(a, sub1, b, sub2, c), k(PLAIN, SUB, PLAIN, SUB, PLAIN), false, g, size, x, y);
    }

    /** text, italic symbol, subscript, text, italic symbol, subscript */
    public static void subIsub(String a, String i1, String sub1, String b, String i2, String sub2, Graphics g, int size, int x, int y) {
        row(s(a, i1, sub1, b, i2, sub2), k(PLAIN, ITALIC, SUB, PLAIN, ITALIC, SUB), false, g, size, x, y);
    }

    /** text, sub, text, sub, text, sub, text, sub, text, superscript */
    public static void subsubsubsubsup(String a, String sub1, String b, String sub2, String c, String sub3, String d,
                                       String sub4, String e, String sup, Graphics g, int size, int x, int y) {
        row(s(a, sub1, b, sub2, c, sub3, d, sub4, e, sup),
                k(PLAIN, SUB, PLAIN, SUB, PLAIN, SUB, PLAIN, SUB, PLAIN, SUP), false, g, size, x, y);
    }

    /** base, superscript, rest */
    public static void superscripter(String a, String sup, String b, Graphics g, int size, int x, int y) {
        row(s(a, sup, b), k(PLAIN, SUP, PLAIN), false, g, size, x, y);
    }

    /** two plain strings, superscript, rest */
    public static void superscripter2(String a, String b, String sup, String c, Graphics g, int size, int x, int y) {
        row(s(a, b, sup, c), k(PLAIN, PLAIN, SUP, PLAIN), false, g, size, x, y);
    }

    /** bold: two plain strings, superscript, rest */
    public static void superscripter2B(String a, String b, String sup, String c, Graphics g, int size, int x, int y) {
        row(s(a, b, sup, c), k(PLAIN, PLAIN, SUP, PLAIN), true, g, size, x, y);
    }

    /** A line 10 px long ending in an arrow head at x, y; dir 3 right, 4 left, 5 up, 6 down. */
    public static void drawArrow(int x, int y, int dir, Graphics g) {
        int dx = dir == 3 ? 1 : dir == 4 ? -1 : 0, dy = dir == 6 ? 1 : dir == 5 ? -1 : 0;
        g.drawLine(x - 10 * dx, y - 10 * dy, x, y);
        drawArrowtip(x, y, dir, g);
    }

    /** A filled arrow head pointing in dir (3 right, 4 left, 5 up, 6 down) with its tip at x, y. */
    public static void drawArrowtip(int x, int y, int dir, Graphics g) {
        int dx = dir == 3 ? 1 : dir == 4 ? -1 : 0, dy = dir == 6 ? 1 : dir == 5 ? -1 : 0;
        int[] px = {x, x - 6 * dx + 4 * dy, x - 6 * dx - 4 * dy};
        int[] py = {y, y - 6 * dy + 4 * dx, y - 6 * dy - 4 * dx};
        g.fillPolygon(px, py, 3);
    }
}
