package Game.StaticClasses;

import GameManager.GameCanvas;

import LoadingApplication.LoadingCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The background sets, one a map in turn. Each is a screen-sized image drawn twice side by side,
 * so it scrolls without end, one pixel a tick: slower than the tiles.
 */
public class Background {

    GameCanvas GC;
    public int MaxBackground = 3;
    Image[] backgrounds = new Image[MaxBackground];
    int CurrentBackground = 0;
    public int bx = 0;
    boolean isMovingLeft, isMovingRight;

    public Background(GameCanvas g) {
        GC = g;
    }

    public void SetBeforeLoadInitials() {
        SetCurrentBackgroundSprite(0);
    }

    public void LoadStaticImages() throws IOException {
        for (int k = 0; k < MaxBackground; k++) {
            backgrounds[k] = LoadingCanvas.scaleImage(Image.createImage("/res/game/background" + k + ".png"), GC.ScreenW, GC.ScreenH);
        }
    }

    public void SetAfterLoadInitials() {
        bx = 0;
        isMovingLeft = false;
        isMovingRight = false;
    }

    public void SetCurrentBackgroundSprite(int number) {
        CurrentBackground = number;
        bx = 0;
    }

    public void BackgroundMovement(boolean left, boolean right) {
        isMovingLeft = left;
        isMovingRight = right;
    }

    /**
     * bx stays between minus the image width and 0.
     */
    public void Background_Run() {
        int w = backgrounds[CurrentBackground].getWidth();
        if (isMovingLeft) {
            bx = (bx - 1) % w;
        } else if (isMovingRight) {
            bx = (bx + 1 - w) % w;
        }
    }

    public void DrawBackgroundLandscape(Graphics g) {
        Image img = backgrounds[CurrentBackground];
        g.drawImage(img, bx, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(img, bx + img.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
    }
}
