/*
 * Drives the game screen in the emulator through Phone and PlayTest.Playing: pausing and resuming,
 * banner and full-screen ad links, going back to the menu, and the lock while the canvas width
 * differs from Constants.CANVAS_WIDTH_orn. Phone.Links only grows over the JVM, so each link check
 * compares against a count taken just before the action.
 */
package GameManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Custom.Constants;

import Game.ScoreBoard.ScoreBoard;

import Menu.MenuCanvas;

import MidLet.ApplicationMidlet;
import MidLet.Phone;

import org.junit.Test;

public class GameScreenTest {

    /**
     * Gives "" when nothing was opened, so a missing link fails the equality instead of throwing.
     */
    static String LastLink() {
        return Phone.Links.isEmpty() ? "" : (String) Phone.Links.lastElement();
    }

    @Test
    public void upAndDownPauseATapResumesAndTheMenuPausesUntilBack() {
        GameCanvas gc = PlayTest.Playing();
        ApplicationMidlet midlet = Phone.Start();
        // The first Up pauses, the next Down resumes, and a second Down lands on item 0, which
        // pauses again.
        gc.keyPressed(Constants.UP_KEY);
        assertTrue(GameCanvas.isGamePaused);
        gc.keyPressed(Constants.DOWN_KEY);
        assertFalse(GameCanvas.isGamePaused);
        gc.keyPressed(Constants.DOWN_KEY);
        assertEquals(0, gc.selectedMenu);
        assertTrue(GameCanvas.isGamePaused);
        // A tap in the middle of the screen resumes.
        gc.pointerReleased(gc.ScreenW / 2, gc.ScreenH / 2);
        assertFalse(GameCanvas.isGamePaused);
        // Leaving the screen pauses and drops readiness, and returning runs the countdown again,
        // which is why the final wait is longer.
        midlet.StartMenuScreen();
        Phone.WaitFor(() -> GameCanvas.isGamePaused && !gc.isMarioReady, 5000);
        midlet.StartGameScreen();
        Phone.WaitFor(() -> gc.isMarioReady, 8000);
    }

    @Test
    public void okOnTheBannerOrATapOnItOpensItsLinkAndPauses() {
        GameCanvas gc = PlayTest.Playing();
        int links = Phone.Links.size();
        gc.keyPressed(Constants.UP_KEY);
        gc.keyPressed(Constants.OK_KEY);
        Phone.WaitFor(() -> Phone.Links.size() == links + 1, 3000);
        assertEquals(MenuCanvas.topAdURL, LastLink());
        // Five pixels above the bottom of the ad strip is inside the banner, so the tap opens a
        // second link.
        gc.pointerReleased(gc.ScreenW / 2, gc.MaxAdHeight - 5);
        Phone.WaitFor(() -> Phone.Links.size() == links + 2, 3000);
        assertTrue(GameCanvas.isGamePaused);
    }

    @Test
    public void theFullScreenAdLeftByAKeyLeadsToTheNextMap() {
        GameCanvas gc = PlayTest.Playing();
        PlayTest.ReachTheEnd(gc);
        Phone.WaitFor(() -> GameCanvas.CurrentScreen == GameCanvas.FSAScreen && !gc.isMarioReady, 2000);
        int links = Phone.Links.size();
        // The corner press and the OK each open a link, which makes two.
        gc.pointerPressed(10, 10);
        gc.keyPressed(Constants.OK_KEY);
        Phone.WaitFor(() -> Phone.Links.size() == links + 2, 3000);
        assertEquals("http://" + Constants.CompanyURL, LastLink());
        assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
        gc.pointerReleased(gc.ScreenW / 2, gc.ScreenH / 2);
        Phone.WaitFor(() -> gc.maps.MapNumber == 1 && gc.isMarioReady, 6000);
    }

    @Test
    public void backByTapOrRightSoftKeyEndsTheGameAndShowsTheMenu() {
        GameCanvas gc = PlayTest.Playing();
        ApplicationMidlet midlet = Phone.Start();
        // Waiting for a coin first means the zero check below shows that going back cleared the
        // count.
        Phone.WaitFor(() -> ScoreBoard.coin > 0, 5000);
        // The top right corner is where the back button is hit-tested.
        gc.pointerReleased(gc.ScreenW - 2, 2);
        Phone.WaitFor(() -> Phone.Shown() == midlet.menuCanvas, 3000);
        assertEquals(0, ScoreBoard.coin);
        assertEquals(0, gc.x);
        midlet.StartGameScreen();
        Phone.WaitFor(() -> gc.isShown(), 3000);
        gc.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.WaitFor(() -> Phone.Shown() == midlet.menuCanvas, 3000);
    }

    @Test
    public void aCanvasNot240WideIsLockedAndStaysPausedUntil240Wide() {
        GameCanvas gc = PlayTest.Playing();
        ApplicationMidlet midlet = Phone.Start();
        try {
            // One wider than the real canvas makes sizeChanged lock the game; finally restores 240
            // so a failed assert cannot leave later tests locked.
            Constants.CANVAS_WIDTH_orn = gc.getWidth() + 1;
            gc.sizeChanged(gc.getWidth(), gc.getHeight());
            assertTrue(gc.ScreenRotated);
            midlet.StartMenuScreen();
            Phone.WaitFor(() -> !gc.isShown() && !gc.isMarioReady, 3000);
            midlet.StartGameScreen();
            Phone.WaitFor(() -> gc.isShown(), 3000);
            gc.keyPressed(Constants.UP_KEY);
            assertEquals(1, gc.selectedMenu);
            assertTrue(GameCanvas.isGamePaused);
        } finally {
            Constants.CANVAS_WIDTH_orn = 240;
        }
        // A matching width unlocks and resumes play.
        gc.sizeChanged(gc.getWidth(), gc.getHeight());
        assertFalse(GameCanvas.isGamePaused);
        Phone.WaitFor(() -> gc.isMarioReady, 8000);
    }
}
