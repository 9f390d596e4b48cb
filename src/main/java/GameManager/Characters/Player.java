package GameManager.Characters;

import GameManager.GameCanvas;

import LoadingApplication.LoadingCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {

    GameCanvas GC;
    /**
     * The player's cell (column i, row j) in Map, the cell 18 of GameCanvas.arr.
     */
    public int i, j;
    public int[][] Map;
    /**
     * 0 facing right, 1 facing left.
     */
    public int Currentdirection = 0;
    public boolean FreeFalling = false;
    boolean isJumping = false;
    int Sequence = 0;
    Sprite player, lifeplayer;

    public Player(GameCanvas g) {
        GC = g;
    }

    /**
     * player.png holds four frames side by side, one a sequence: run right, run left, jump right,
     * jump left. The player is w wide and 2h high, drawn over its cell and the one above; the life
     * icon shows the same frames at w by h.
     */
    public void LoadImages(int w, int h) throws IOException {
        Image img = Image.createImage("/res/game/player.png");
        player = new Sprite(LoadingCanvas.scaleImage(img, 4 * w, 2 * h), w, 2 * h);
        lifeplayer = new Sprite(LoadingCanvas.scaleImage(img, 4 * w, h), w, h);
        player.setFrame(Sequence);
    }

    public void Set_After_Load_initials() {
        Reset();
    }

    public Sprite playerAnim() {
        return player;
    }

    public Sprite LifeplayerAnim() {
        return lifeplayer;
    }

    /**
     * 0 and 1 run facing right and left; 2 and 3 jump facing right and left.
     */
    public void SetSequencePlayer(int sequence) {
        Sequence = sequence;
        player.setFrame(sequence);
        if (sequence > 1) {
            isJumping = true;
        }
    }

    public void Check_Down() {
    }

    public void MoveMario() {
    }

    public void Reset() {
        Currentdirection = 0;
        isJumping = false;
        FreeFalling = false;
        SetSequencePlayer(0);
    }
}
