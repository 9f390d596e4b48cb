package MidLet;

import GameManager.GameCanvas;

import LoadingApplication.LoadingCanvas;

import Menu.MenuCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    public MenuCanvas menuCanvas;
    public GameCanvas gameCanvas;

    /**
     * The loading screen shows only on the first start; LoadingCanvas builds the menu and the game
     * screen and then shows the menu. A later start, after a pause, keeps the current screen.
     */
    public void startApp() {
        if (menuCanvas == null) {
            Display.getDisplay(this).setCurrent(new LoadingCanvas(this));
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        Display.getDisplay(this).setCurrent(menuCanvas);
    }

    public void StartGameScreen() {
        Display.getDisplay(this).setCurrent(gameCanvas);
    }

    public void Exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
