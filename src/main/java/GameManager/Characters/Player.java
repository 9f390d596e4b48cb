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
    /**
     * A jump rises JumpHeight rows. The player moves up or down a row every second tick and one
     * column every SingleColChangeSteps ticks, so a jump from the edge clears a pit two columns wide.
     */
    int JumpHeight = 4;
    int JumpRows = 0;
    int Ticks = 0;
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
     * 0 and 1 run facing right and left; 2 and 3 jump facing right and left, and start a jump
     * unless one is rising.
     */
    public void SetSequencePlayer(int sequence) {
        Sequence = sequence;
        player.setFrame(sequence);
        if (sequence > 1 && !isJumping) {
            isJumping = true;
            JumpRows = 0;
        }
    }

    /**
     * Solid cells are the tiles that GameCanvas.get_All draws.
     */
    boolean isSolid(int cell) {
        return (cell >= 1 && cell <= 10) || cell == 15 || cell == 16 || cell == 19 || (cell >= 21 && cell <= 23) || (cell >= 25 && cell <= 27);
    }

    /**
     * The player acts only from its cell in the current map. After a reload, get_Player finds the
     * cell again when the map is drawn, and a jump begun on the old map ends.
     */
    boolean isOnMap() {
        if (Map != GC.arr) {
            isJumping = false;
            return false;
        }
        return Map[j][i] == 18;
    }

    /**
     * Moves the player's cell, collecting what is there: a coin (11) or surprise coin (20), or a
     * surprise life (24). Only GameCanvas.arr changes; the level's own table stays whole.
     */
    void MoveTo(int toI, int toJ) {
        int cell = Map[toJ][toI];
        if (cell == 11 || cell == 20) {
            GC.scoreBoard.PlayerCoin(1);
        } else if (cell == 24) {
            GC.scoreBoard.PlayerLife(1);
        }
        Map[j][i] = 0;
        Map[toJ][toI] = 18;
        i = toI;
        j = toJ;
    }

    /**
     * Falls while nothing solid is below and the player is not rising; reaching the bottom row
     * costs a life.
     */
    public void Check_Down() {
        Ticks++;
        if (!isOnMap()) {
            return;
        }
        FreeFalling = !isJumping && !isSolid(Map[j + 1][i]);
        if (FreeFalling && Ticks % 2 == 0) {
            MoveTo(i, j + 1);
            if (j == Map.length - 1) {
                GC.ResetGame();
            }
        } else if (!FreeFalling && !isJumping && Sequence > 1) {
            SetSequencePlayer(Currentdirection);
        }
    }

    /**
     * Rises while jumping, then scrolls the world: x falls a step each tick, SingleColChangeSteps
     * steps to a tile, and each whole tile moves the player a column right, so it keeps its place
     * on screen. Running into a solid cell costs a life.
     */
    public void MoveMario() {
        if (!isOnMap()) {
            return;
        }
        if (isJumping && Ticks % 2 == 0) {
            if (JumpRows < JumpHeight && j > 0 && !isSolid(Map[j - 1][i])) {
                MoveTo(i, j - 1);
                JumpRows++;
            } else {
                isJumping = false;
                FreeFalling = true;
            }
        }
        int w = GC.Character.getWidth();
        int step = w / GC.SingleColChangeSteps;
        int col = -GC.x / w;
        int steps = (-GC.x % w) / step + 1;
        if (steps == GC.SingleColChangeSteps) {
            if (isSolid(Map[j][i + 1])) {
                GC.ResetGame();
                return;
            }
            MoveTo(i + 1, j);
            col++;
            steps = 0;
        }
        GC.x = -(col * w + steps * step);
    }

    /**
     * Facing right, not jumping, not falling.
     */
    public void Reset() {
        Currentdirection = 0;
        isJumping = false;
        FreeFalling = false;
        SetSequencePlayer(0);
    }
}
