/*
 * Checks the menu in the emulator: Down from the last item wraps to Play and OK shows the game
 * screen until its countdown ends, while a tap opens help and any key closes it.
 */
package Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Custom.Constants;

import MidLet.ApplicationMidlet;
import MidLet.Phone;

import org.junit.Test;

public class MenuCanvasTest {

    @Test
    public void playShowsTheGameScreenWhichPaintsAndCountsDown() {
        ApplicationMidlet midlet = Phone.Start();
        midlet.StartMenuScreen();
        Phone.WaitFor(() -> midlet.menuCanvas.isShown(), 5000);
        midlet.menuCanvas.selectedMenu = 3;
        // From item 3, Down gives (3 + 1) % 4 = 0, which is Play.
        midlet.menuCanvas.keyPressed(Constants.DOWN_KEY);
        midlet.menuCanvas.keyPressed(Constants.OK_KEY);
        Phone.WaitFor(() -> Phone.Shown() == midlet.gameCanvas, 5000);
        // The game timer starts in paint, and only its ticks end the countdown.
        Phone.WaitFor(() -> midlet.gameCanvas.isMarioReady, 8000);
    }

    @Test
    public void helpShowsUntilAKeyAndTapsChooseItems() {
        ApplicationMidlet midlet = Phone.Start();
        MenuCanvas menu = midlet.menuCanvas;
        // One pixel below item 1's top falls inside its row and runs Help.
        menu.pointerReleased(menu.getWidth() / 2, menu.ItemY(1) + 1);
        assertTrue(menu.isHelpShown);
        // While help is up, Down only closes it, so the selection stays 1.
        menu.keyPressed(Constants.DOWN_KEY);
        assertFalse(menu.isHelpShown);
        assertEquals(1, menu.selectedMenu);
    }
}
