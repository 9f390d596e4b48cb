package Game.Worlds;

import LoadingApplication.LoadingCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Maps {

    public int MapNumber = 0;
    public int[] MaxRow = {Level1.tiles.length, Level2.tiles.length, Level3.tiles.length, Level4.tiles.length,
        Level5.tiles.length, Level6.tiles.length, Level7.tiles.length};
    public int[] MaxCol = {Level1.tiles[0].length, Level2.tiles[0].length, Level3.tiles[0].length, Level4.tiles[0].length,
        Level5.tiles[0].length, Level6.tiles[0].length, Level7.tiles[0].length};

    /**
     * The tile sprite: tiles.png holds the 28 tile frames side by side, each scaled to w by h.
     */
    public Sprite CreateSprite(int w, int h) throws IOException {
        return new Sprite(LoadingCanvas.scaleImage(Image.createImage("/res/game/tiles.png"), 28 * w, h), w, h);
    }
}
