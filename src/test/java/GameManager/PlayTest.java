/*
 * Plays the maps in the emulator and checks scrolling, jumping over a pit, coins, lost lives, map
 * ends and the last map's return to the menu. Every test shares one MIDlet and the static score,
 * so ShowGame first ends any running game through HandleRightSoft. Playing, which GameScreenTest
 * also uses, then waits until the player has found its cell on the drawn map.
 */
package GameManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Custom.Constants;

import Game.ScoreBoard.ScoreBoard;
import Game.Worlds.Level1;

import MidLet.ApplicationMidlet;
import MidLet.Phone;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PlayTest {

    /**
     * Back to the menu (which ends the game), then Play: the first map after its countdown.
     */
    static GameCanvas ShowGame() {
        ApplicationMidlet midlet = Phone.Start();
        GameCanvas gc = midlet.gameCanvas;
        gc.HandleRightSoft();
        Phone.WaitFor(() -> Phone.Shown() == midlet.menuCanvas && !gc.isMarioReady, 5000);
        midlet.StartGameScreen();
        Phone.WaitFor(() -> gc.isShown(), 5000);
        return gc;
    }

    static GameCanvas Playing() {
        GameCanvas gc = ShowGame();
        // The Map check waits until Player.isOnMap can pass, so that the player acts.
        Phone.WaitFor(() -> gc.isMarioReady && gc.player.Map == gc.arr, 8000);
        return gc;
    }

    @Test
    public void thePlayerRunsWhileTheWorldAndBackgroundScroll() {
        GameCanvas gc = Playing();
        int w = gc.Character.getWidth();
        int i = gc.player.i;
        int bx = gc.background.bx;
        Phone.WaitFor(() -> gc.player.i == i + 2, 3000);
        // After two columns, x lies between -2w and -3w; the background moves one pixel a tick,
        // slower than the tiles, so bx ends between its start and x.
        assertTrue(gc.x <= -2 * w && gc.x > -3 * w);
        assertTrue(gc.background.bx < bx && gc.background.bx > gc.x);
    }

    @Test
    public void okJumpsOverAPitAndTheJumpButtonJumps() {
        GameCanvas gc = Playing();
        // Level1's first pit is column 9.
        Phone.WaitFor(() -> gc.player.i == 8, 5000);
        // Jumping from column 8, just before the pit, lands the player on column 11 at ground row
        // 11 with all 5 lives left.
        gc.keyPressed(Constants.OK_KEY);
        Phone.WaitFor(() -> gc.player.i == 11 && gc.player.j == 11 && !gc.player.FreeFalling, 3000);
        assertEquals(5, ScoreBoard.life);
        // The bottom right corner is the jump button, and it lifts the player above row 11.
        gc.pointerPressed(gc.ScreenW - 1, gc.ScreenH - 1);
        Phone.WaitFor(() -> gc.player.j < 11, 1000);
    }

    @Test
    public void aMissedJumpCostsALifeAndReloadsTheMap() {
        GameCanvas gc = Playing();
        // Without a jump the player falls into the pit, losing a life from 5 to 4, and the
        // reloaded map has the player back at column 3, row 11.
        Phone.WaitFor(() -> ScoreBoard.life == 4, 6000);
        assertTrue(gc.isGameReset);
        assertEquals(18, gc.arr[11][3]);
    }

    @Test
    public void coinsRaiseTheCountTheScoreAndTheBest() {
        GameCanvas gc = Playing();
        // Level1 has coins on the ground in columns 6 and 7.
        Phone.WaitFor(() -> gc.player.i == 8, 5000);
        assertEquals(2, ScoreBoard.coin);
        assertEquals(200, ScoreBoard.Current_Score);
        assertTrue(ScoreBoard.Highest_Score >= 200);
        // Collecting changes only gc.arr, so Level1's own table still holds the coin.
        assertEquals(11, Level1.tiles[11][6]);
    }

    /**
     * Scrolls so three columns remain past the right edge: with ScreenW 240, w 20 and 100 columns,
     * x = 240 + 60 - 2000 = -1700, and the view covers pixels 1700 to 1940 of 2000.
     */
    static void ReachTheEnd(GameCanvas gc) {
        int w = gc.Character.getWidth();
        gc.x = gc.ScreenW + 3 * w - gc.maps.MaxCol[gc.maps.MapNumber] * w;
    }

    @Test
    public void theEndOfAMapLeadsToTheNextAndTheSeventhToTheMenu() {
        GameCanvas gc = Playing();
        Image ad = gc.fsa.adImg;
        gc.fsa.adImg = null;
        try {
            ReachTheEnd(gc);
            Phone.WaitFor(() -> !gc.isMarioReadyAfterLevelCleared, 1000);
            Phone.WaitFor(() -> gc.maps.MapNumber == 1 && gc.x == 0, 5000);
            // Index 6 is the seventh map; ending it returns to the menu and sets MapNumber back to
            // 0.
            gc.maps.MapNumber = 6;
            Phone.WaitFor(() -> gc.isMarioReady, 5000);
            ReachTheEnd(gc);
            Phone.WaitFor(() -> Phone.Shown() == Phone.Start().menuCanvas, 6000);
            assertEquals(0, gc.maps.MapNumber);
        } finally {
            // Put back even on failure, so later tests have the ad image.
            gc.fsa.adImg = ad;
        }
    }

    @Test
    public void noJumpBeforeReadyNorWhileFalling() {
        GameCanvas gc = ShowGame();
        // OK before the countdown ends leaves frame 0, so no jump starts.
        gc.keyPressed(Constants.OK_KEY);
        assertEquals(0, gc.player.playerAnim().getFrame());
        Phone.WaitFor(() -> gc.player.FreeFalling, 10000);
        // A fall also blocks the jump, so the frame is still 0.
        gc.keyPressed(Constants.OK_KEY);
        assertEquals(0, gc.player.playerAnim().getFrame());
    }

    @Test
    public void aWallAheadCostsALifeAndLivesBelowZeroEndTheGame() {
        GameCanvas gc = Playing();
        // Ends the game so no tick moves the player while the test sets up the state.
        gc.HandleRightSoft();
        Phone.WaitFor(() -> !gc.isMarioReady, 5000);
        int w = gc.Character.getWidth();
        gc.arr[11][4] = 1;
        // One step short of a whole tile: with 4 steps and w 20, x = -15 gives (15 % 20) / 5 + 1 =
        // 4 steps, so MoveMario checks column 4 and hits the wall.
        gc.x = -(gc.SingleColChangeSteps - 1) * (w / gc.SingleColChangeSteps);
        gc.player.Map = gc.arr;
        gc.player.i = 3;
        gc.player.j = 11;
        gc.player.MoveMario();
        assertEquals(4, ScoreBoard.life);
        // The reload brings back Level1's table, and the wall is gone.
        assertEquals(0, gc.arr[11][4]);
        gc.maps.MapNumber = 3;
        // With no lives left, ResetGame ends the game: 5 lives, the first map and a zero score.
        ScoreBoard.life = 0;
        gc.ResetGame();
        assertEquals(5, ScoreBoard.life);
        assertEquals(0, gc.maps.MapNumber);
        assertEquals(0, ScoreBoard.Current_Score);
    }
}
