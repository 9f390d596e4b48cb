package LoadingApplication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import MidLet.ApplicationMidlet;
import MidLet.Phone;

import org.junit.Test;

public class LoadingCanvasTest {

    @Test
    public void startLoadsBothScreensAndShowsTheMenu() {
        // Phone.Start waits, on the first start in this JVM, until the menu shows.
        ApplicationMidlet midlet = Phone.Start();
        assertEquals(LoadingCanvas.PointerPress, LoadingCanvas.TouchOrKey);
        assertNotNull(midlet.gameCanvas.Character);
        assertNotNull(LoadingCanvas.back);
    }
}
