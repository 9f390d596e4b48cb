package LoadingApplication;

import GameManager.GameCanvas;

import Menu.MenuCanvas;

import MidLet.ApplicationMidlet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas implements Runnable {

    public static final int PointerPress = 1;
    /**
     * PointerPress on a touch screen, 0 where there are only keys.
     */
    public static int TouchOrKey = 0;
    /**
     * The back button, drawn and hit-tested in the top right corner of the game screen.
     */
    public static Image back;
    ApplicationMidlet midlet;
    boolean isLoadingStarted = false;

    public LoadingCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        // Loading starts once the screen has shown, so the text stays up while it runs.
        if (!isLoadingStarted) {
            isLoadingStarted = true;
            new Thread(this).start();
        }
    }

    public void run() {
        if (hasPointerEvents()) {
            TouchOrKey = PointerPress;
        }
        try {
            back = Image.createImage("/res/game/back.png");
        } catch (IOException ex) {
        }
        midlet.menuCanvas = new MenuCanvas(midlet);
        midlet.gameCanvas = new GameCanvas(midlet);
        midlet.gameCanvas.Set_After_LoadImage_Initials();
        midlet.StartMenuScreen();
    }

    /**
     * Nearest-neighbour scaling of the image to w by h pixels, keeping its transparency.
     */
    public static Image scaleImage(Image src, int w, int h) {
        int sw = src.getWidth();
        int sh = src.getHeight();
        int[] in = new int[sw * sh];
        src.getRGB(in, 0, sw, 0, 0, sw, sh);
        int[] out = new int[w * h];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                out[j * w + i] = in[(j * sh / h) * sw + (i * sw / w)];
            }
        }
        return Image.createRGBImage(out, w, h, true);
    }
}
