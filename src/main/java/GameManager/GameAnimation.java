/*
 * Timer task that drives each game tick. It scrolls the world and moves the player, then runs the
 * ready countdown and level progression, copies x into tempx and repaints. The GameCanvas flags
 * isMarioReady, isMarioOnRun, isGameReset and isMarioReadyAfterLevelCleared decide whether the
 * player may move.
 */
package GameManager;

import java.util.TimerTask;

class GameAnimation extends TimerTask {

    GameCanvas GC;
    int Readycounter = 0;
    int ReadyTicks = 0;
    int PlayerCounter = 0;
    int dy = 6;
    int AdCounter = 0;

    public GameAnimation(GameCanvas GC) {
        this.GC = GC;
        // The countdown length is 3000 divided by TimerSpeed. For example, a TimerSpeed of 50
        // gives 60 ticks.
        ReadyTicks = 3000 / GC.TimerSpeed;

    }

    @Override
    public void run() {
        MarioRun();
        GameStates();
        GC.tempx = GC.x;
        GC.repaint();
    }

    void MarioRun() {
        if (GC.CurrentScreen == GC.FSAScreen) {
            // After 5000 ticks on FSAScreen, play returns to GScreen. Clearing
            // isMarioReadyAfterLevelCleared makes the next countdown advance a level.
            AdCounter++;
            if (AdCounter == 5000) {
                AdCounter = 0;
                GC.CurrentScreen = GC.GScreen;
                GC.isMarioReadyAfterLevelCleared = false;
            }
        }

        if (!GameCanvas.isGamePaused && GC.isMarioOnRun && GC.isMarioReady) {
            // x is the scroll offset less the screen width and three character widths. Once it
            // reaches minus the map's columns times a character width, the map has ended.
            int x = GC.x - GC.ScreenW - (3 * GC.Character.getWidth());
            int mx = -(GC.maps.MaxCol[GC.maps.MapNumber] * GC.Character.getWidth());
            if (x <= mx) {
                GC.LevelChange();
            } else {
                // A positive x is clamped back to 0, so the background scrolls only when x is zero
                // or negative.
                if (GC.x > 0) {
                    GC.x = 0;
                } else {
                    GC.background.BackgroundMovement(true, false);
                    GC.background.Background_Run();
                }
                GC.player.Check_Down();
                GC.player.MoveMario();
            }
        }
    }

    void GameStates() {
        // Check Pre Game situation
        if (GC.isMarioReady && (GameCanvas.isGamePaused || GC.isGameReset || !GC.isMarioReadyAfterLevelCleared)) {
            // pause the mario by stopping/pausing relevant variable
            GC.isMarioReady = false;
            GC.isMarioOnRun = false;
            // Restarting the counter makes the player wait a full ReadyTicks before moving again.
            Readycounter = 0;
        }
        if (!GameCanvas.isGamePaused) {
            // Pre game counter
            Readycounter++;
            if (Readycounter > ReadyTicks) {
                // Make mario moveable
                GC.isMarioReady = true;
                GC.isMarioOnRun = true;
                GC.isGameReset = false;
                // After a cleared level, MapNumber advances while it is below 6, reloading the
                // world with background MapNumber mod MaxBackground. Past map 6, HandleRightSoft
                // is called instead.
                if (!GC.isMarioReadyAfterLevelCleared) {
                    if (GC.maps.MapNumber < 6) {
                        // change level
                        GC.maps.MapNumber = (GC.maps.MapNumber + 1);
                        GC.GetWorld();
                        // change the background set
                        GC.background.SetCurrentBackgroundSprite(GC.maps.MapNumber % GC.background.MaxBackground);
                        GC.x = 0;
                    } else {
                        GC.HandleRightSoft();
                    }

                }
                // Setting the flag ensures a level advances only once per countdown.
                GC.isMarioReadyAfterLevelCleared = true;
            }
            // animate ready player for every 3 loop
            if (GC.isMarioReady && (Readycounter % 3) == 0) {
                GC.player.LifeplayerAnim().nextFrame();
            }
        }
    }

}
