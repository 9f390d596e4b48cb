package Game.ScoreBoard;

import GameManager.GameCanvas;

import LoadingApplication.LoadingCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coins {

    GameCanvas GC;
    Sprite coin, surprise;
    Timer t;

    public Coins(GameCanvas g) {
        GC = g;
    }

    /**
     * coin.png holds four frames side by side, surprise.png one; each frame is scaled to w by h.
     * Runs on every size change, but the coin animation starts only once.
     */
    public void LoadImages(int w, int h) throws IOException {
        coin = new Sprite(LoadingCanvas.scaleImage(Image.createImage("/res/game/coin.png"), 4 * w, h), w, h);
        surprise = new Sprite(LoadingCanvas.scaleImage(Image.createImage("/res/game/surprise.png"), w, h));
        if (t == null) {
            t = new Timer();
            t.schedule(new CoinAnimation(this), 150, 150);
        }
    }

    public Sprite CoinAnim() {
        return coin;
    }

    public Sprite SurpriseAnim() {
        return surprise;
    }
}
