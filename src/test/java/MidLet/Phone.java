package MidLet;

import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;

/**
 * Starts the MIDlet once per test JVM in the headless emulator, as the phone starts it.
 */
public class Phone {

    static ApplicationMidlet midlet;
    /**
     * The links the MIDlet asked the phone to open, as the emulator logs them.
     */
    public static Vector Links = new Vector();

    public static synchronized ApplicationMidlet Start() {
        if (midlet == null) {
            Logger.addAppender(event -> {
                String message = event.getMessage();
                if (message != null && message.indexOf("following URL: ") >= 0) {
                    Links.addElement(message.substring(message.indexOf("following URL: ") + 15).trim());
                }
            });
            Headless.main(new String[]{"--resizableDevice", "240", "320", "--appclassloader", "system",
                "--rms", "memory", "MidLet.ApplicationMidlet"});
            WaitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet, 10000);
            midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
            WaitFor(() -> Shown() == midlet.menuCanvas && midlet.menuCanvas != null, 10000);
        }
        return midlet;
    }

    public static Object Shown() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Polls the condition until it holds, failing after ms milliseconds.
     */
    public static void WaitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }
}
