/*
 * Timer task that steps the coin animation one frame per tick, but only while unpaused and the
 * player is ready.
 */
package Game.ScoreBoard;

import GameManager.GameCanvas;

import java.util.TimerTask;

class CoinAnimation extends TimerTask {

    Coins coin;

    public CoinAnimation(Coins coins) {
        this.coin = coins;
    }

    public void run() {
        if (!GameCanvas.isGamePaused && coin.GC.isMarioReady) {
            coin.CoinAnim().nextFrame();
        }

    }
}
