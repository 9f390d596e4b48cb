package Wrapper;

import Custom.Constants;

import LoadingApplication.LoadingCanvas;

import Menu.MenuCanvas;

import MidLet.ApplicationMidlet;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stand-in for the ad network's full-screen ad, which can't be reached: a bundled placeholder
 * image over the whole screen that opens the company's site on OK or a tap.
 */
public class FullScreenAd {

    ApplicationMidlet midlet;
    public Image adImg;

    public FullScreenAd(ApplicationMidlet midlet) {
        this.midlet = midlet;
    }

    public void LoadImages(int w, int h) {
        try {
            adImg = LoadingCanvas.scaleImage(Image.createImage("/res/ads/fullscreen.png"), w, h);
        } catch (IOException ex) {
        }
    }

    public void DrawFullScreenAd(Graphics g) {
        g.drawImage(adImg, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    void OpenAd() {
        try {
            midlet.platformRequest(MenuCanvas.topAdURL);
        } catch (Exception ee) {
        }
    }

    public void keyPressed(int keyCode) {
        if (keyCode == Constants.OK_KEY) {
            OpenAd();
        }
    }

    public void pointerReleased(int x, int y) {
        if (x < adImg.getWidth() && y < adImg.getHeight()) {
            OpenAd();
        }
    }
}
