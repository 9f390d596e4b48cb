package Custom;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in white with the phone's fonts.
 */
public class CustomFont {

    Font Font1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    Font Font2_3 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public int Font1_CELLH = Font1.getHeight();
    public int Font2_3_CELLH = Font2_3.getHeight();

    /**
     * The four ints: fontNo up to 3 takes Font1, above it Font2_3; align 1 puts x at the left edge
     * of the text, any other value centres the text on x; y is always the top; colour and spacing
     * are kept by callers (0 and 1) and are not read: text is white with the font's own spacing.
     */
    public void paint(Graphics g, String text, int x, int y, int fontNo, int align, int colour, int spacing) {
        Font font = fontNo <= 3 ? Font1 : Font2_3;
        g.setFont(font);
        g.setColor(255, 255, 255);
        if (align == 1) {
            g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawString(text, x, y, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
