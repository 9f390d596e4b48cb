package GameManager;

import java.util.TimerTask;

class GameAnimation extends TimerTask {

    GameCanvas lc;
    int Readycounter = 0;
    int Readytemp = 0;
    int PlayerCounter = 0;
    int dy = 6;
    int AdCounter = 0;

    public GameAnimation(GameCanvas lc) {
        this.lc = lc;
        // Ticks in three seconds: TimerSpeed 50 gives 60. A TimerSpeed of 0 throws
        // ArithmeticException.
        Readytemp = 3000 / lc.TimerSpeed;

    }

    @Override
    public void run() {
        MarioRun();
        GameStates();
        lc.tempx = lc.x;
        lc.repaint();
    }

    void MarioRun() {
        if (lc.CurrentScreen == lc.FSAScreen) {
            AdCounter++;
            // After 5000 ticks, control returns to GScreen and the next countdown advances the
            // level.
            if (AdCounter == 5000) {
                AdCounter = 0;
                lc.CurrentScreen = lc.GScreen;
                lc.isMarioReadyAfterLevelCleared = false;
            }
        }

        if (!GameCanvas.isGamePaused && lc.isMarioOnRun && lc.isMarioReady) {
            // x falls as the world scrolls left. The level ends once x passes minus the map width
            // (MaxCol times the character width).
            int x = lc.x - lc.ScreenW - (3 * lc.Character.getWidth());
            int mx = -(lc.maps.MaxCol[lc.maps.MapNumber] * lc.Character.getWidth());
            if (x <= mx) {
                lc.LevelChange();
            } else {
                // A positive x is clamped to 0 instead of scrolling the background.
                if (lc.x > 0) {
                    lc.x = 0;
                } else {
                    lc.background.BackgroundMovement(true, false);
                    lc.background.Background_Run();
                }
                lc.player.Check_Down();
                lc.player.MoveMario();
            }
        }
    }

    void GameStates() {
        // Check Pre Game situation
        if (lc.isMarioReady && (GameCanvas.isGamePaused || lc.isGameReset || !lc.isMarioReadyAfterLevelCleared)) {
            // pause the mario by stopping/pausing relevant variable
            lc.isMarioReady = false;
            lc.isMarioOnRun = false;
            Readycounter = 0;
        }
        if (!GameCanvas.isGamePaused) {
            // Pre game counter
            Readycounter++;
            if (Readycounter > Readytemp) {
                // Make mario moveable
                lc.isMarioReady = true;
                lc.isMarioOnRun = true;
                lc.isGameReset = false;
                if (!lc.isMarioReadyAfterLevelCleared) {
                    // Maps advance up to number 6. After the last one, HandleRightSoft runs
                    // instead.
                    if (lc.maps.MapNumber < 6) {
                        // change level
                        lc.maps.MapNumber = (lc.maps.MapNumber + 1);
                        lc.GetWorld();
                        // change the background set
                        lc.background.SetCurrentBackgroundSprite(lc.maps.MapNumber % lc.background.MaxBackground);
                        lc.x = 0;
                    } else {
                        lc.HandleRightSoft();
                    }

                }
                lc.isMarioReadyAfterLevelCleared = true;
            }
            // animate ready player for every 3 loop
            if (lc.isMarioReady && (Readycounter % 3) == 0) {
                lc.player.LifeplayerAnim().nextFrame();
            }
        }
    }

}
