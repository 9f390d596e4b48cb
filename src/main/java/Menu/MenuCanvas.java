/*
 * Draws the menu on a dark blue screen under the top banner and runs the chosen item from keys or
 * taps. Up and Down move the selection with wraparound, OK runs it, and a tap on an item's row
 * selects and runs that item. While the help lines are up, the next key or tap only closes them.
 * paint and pointerReleased share one layout through ItemY, which starts below the static
 * MaxAdHeight, so drawn rows and hit rows stay aligned.
 */
package Menu;

import Custom.Constants;

import MidLet.ApplicationMidlet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MenuCanvas extends Canvas {

    /**
     * Height of the ad strip, set by GameCanvas so both screens lay out alike.
     */
    public static int MaxAdHeight;
    public static Image topAd;
    public static Sprite Sprite_topAd, Sprite_bottomAd;
    /**
     * Also opened by the game's full-screen ad, and tests compare the opened link against this
     * field.
     */
    public static String topAdURL = "http://" + Constants.CompanyURL;
    ApplicationMidlet midlet;
    /**
     * RunItem dispatches on these indices: 0 shows the game, 1 shows help, 2 opens
     * Constants.HyperLink, and any other index exits, so reordering this array changes what each
     * row does.
     */
    String[] MenuItems = {"Play", Constants.help, Constants.disclaimer, "Exit"};
    String[] HelpText = {"The player runs by itself.", "OK or the jump button jumps.", "Jump over the pits.",
        "Collect coins: 100 give a life.", "Up/Down: the ad, and pause.", "Right soft key: back to menu.", "Press any key."};
    int selectedMenu = 0;
    boolean isHelpShown = false;
    Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    public MenuCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            // The ad network can't be reached: the banners are a bundled placeholder.
            topAd = Image.createImage("/res/ads/top.png");
            Sprite_topAd = new Sprite(topAd);
            Sprite_bottomAd = new Sprite(topAd);
        } catch (IOException ex) {
        }
    }

    /**
     * Top of an item's row: with MaxAdHeight 50 and a font 20 high, item 0 starts at 90 and item 1
     * at 125, so rows are 35 pixels apart.
     */
    int ItemY(int item) {
        return MaxAdHeight + 40 + item * (font.getHeight() + 15);
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 64);
        g.fillRect(0, 0, getWidth(), getHeight());
        // The banner is centred across the screen with its bottom edge on MaxAdHeight, so a banner
        // taller than the strip gets a negative y and its top is cut off.
        Sprite_topAd.setPosition((getWidth() - Sprite_topAd.getWidth()) / 2, MaxAdHeight - Sprite_topAd.getHeight());
        Sprite_topAd.paint(g);
        g.setFont(font);
        // Help replaces the menu entirely, and the return skips drawing the items.
        if (isHelpShown) {
            g.setColor(255, 255, 255);
            for (int k = 0; k < HelpText.length; k++) {
                g.drawString(HelpText[k], getWidth() / 2, MaxAdHeight + 20 + k * font.getHeight(), Graphics.HCENTER | Graphics.TOP);
            }
            return;
        }
        for (int k = 0; k < MenuItems.length; k++) {
            if (k == selectedMenu) {
                g.setColor(255, 255, 0);
            } else {
                g.setColor(255, 255, 255);
            }
            g.drawString(MenuItems[k], getWidth() / 2, ItemY(k), Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * An error from platformRequest is swallowed, so a failed link leaves the menu showing.
     */
    void RunItem() {
        if (selectedMenu == 0) {
            midlet.StartGameScreen();
        } else if (selectedMenu == 1) {
            isHelpShown = true;
        } else if (selectedMenu == 2) {
            try {
                midlet.platformRequest(Constants.HyperLink);
            } catch (Exception ee) {
            }
        } else {
            midlet.Exit();
        }
    }

    protected void keyPressed(int keyCode) {
        // Any key while help is up only closes it and does not move the selection.
        if (isHelpShown) {
            isHelpShown = false;
        } else if (keyCode == Constants.UP_KEY) {
            // Adding the length first keeps the result non-negative: from item 0, (0 + 4 - 1) % 4
            // = 3, which wraps to Exit.
            selectedMenu = (selectedMenu + MenuItems.length - 1) % MenuItems.length;
        } else if (keyCode == Constants.DOWN_KEY) {
            selectedMenu = (selectedMenu + 1) % MenuItems.length;
        } else if (keyCode == Constants.OK_KEY) {
            RunItem();
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (isHelpShown) {
            isHelpShown = false;
        } else {
            for (int k = 0; k < MenuItems.length; k++) {
                // Each row runs from its own top to the next row's top, so it includes the gap
                // below its label; taps above item 0 or below ItemY(4) hit nothing.
                if (y >= ItemY(k) && y < ItemY(k + 1)) {
                    selectedMenu = k;
                    RunItem();
                }
            }
        }
        repaint();
    }
}
