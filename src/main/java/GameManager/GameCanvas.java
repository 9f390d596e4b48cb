/*
 * Draws and drives a tile-based platform level on a full-screen canvas, with score, overlays, ad
 * banners and a full-screen ad screen on top. The current level is copied into the int grid arr,
 * and the horizontal offset x scrolls it. Each paint walks the visible columns and dispatches
 * every cell code to a coin, surprise, player or plain tile draw, using the shared pixel cursors
 * tempx and y. The constructor checks orientation, sets values that depend on screen height, and
 * then loads images, in that order. The first paint starts a repeating timer that runs a
 * GameAnimation task. Key, pointer and show/hide events switch the static CurrentScreen between
 * the game and ad screens and toggle the static isGamePaused flag.
 */
package GameManager;

import Custom.Constants;
import Custom.CustomFont;

import Game.ScoreBoard.Coins;
import Game.ScoreBoard.ScoreBoard;
import Game.StaticClasses.Background;
import Game.Worlds.Level1;
import Game.Worlds.Level2;
import Game.Worlds.Level3;
import Game.Worlds.Level4;
import Game.Worlds.Level5;
import Game.Worlds.Level6;
import Game.Worlds.Level7;
import Game.Worlds.Maps;

import GameManager.Characters.Player;

import LoadingApplication.LoadingCanvas;

import Menu.MenuCanvas;

import MidLet.ApplicationMidlet;

import Wrapper.FullScreenAd;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends Canvas {

    ApplicationMidlet applicationMidlet;
    /**
     * GScreen and FSAScreen are the two values CurrentScreen takes; being static, CurrentScreen
     * and isGamePaused are read and written by every handler and by paint.
     */
    public static int GScreen = 1;
    public static int FSAScreen = 2;
    public static int CurrentScreen = GScreen;
    public ScoreBoard scoreBoard;
    /**
     * Height of each ad band: 35 when the screen is at most 240 tall, otherwise 50; the score
     * board is drawn just below it.
     */
    public int MaxAdHeight;
    public int ExtraSpace = 5;
    /**
     * Selection index: 0 is the top ad, 1 is the game, and MaxMenuItem + 1 is the bottom ad.
     */
    public int selectedMenu = 1;
    public int MaxMenuItem = 1;
    public int TimerSpeed = 100;
    CustomFont customFont;
    public int selectedMenuMinValue, selectedMenuMaxValue, GameScreenWidth;
    /**
     * isAdOn[0] enables the top banner and isAdOn[1] the bottom one; with {true, false} the
     * selection runs from 0 to 1.
     */
    boolean isAdOn[] = {true, false};
    /**
     * Created once by startTimer; never replaced while non-null.
     */
    Timer t;
    public int playerYdec = 0;
    /**
     * x is the horizontal scroll offset; y accumulates the pixel top of the row being drawn and is
     * reset to 0 after each column.
     */
    public int x = 0;
    public int y = 0;
    /**
     * Round-robin indices passed to the enemy draw calls; each wraps to 0 at the current on-screen
     * count.
     */
    public int Enemy1ObjectNo = 0;
    public int Enemy2ObjectNo = 0;
    /**
     * Pixel left of the column being drawn, starting at the sub-tile remainder of x.
     */
    public int tempx = 0;
    public int ScreenW;
    public int ScreenH;
    public int SingleColChangeSteps = 5;
    public int MaxEnemy1OnScreen = 5;
    public int MaxEnemy2OnScreen = 5;
    /**
     * False makes paint show the level-cleared overlay while Mario is not ready and the game is
     * not paused.
     */
    public boolean isMarioReadyAfterLevelCleared = true;
    public boolean isMarioReady = false;
    /**
     * True when the canvas width differs from Constants.CANVAS_WIDTH_orn; blocks input and
     * replaces the game with a message.
     */
    public boolean ScreenRotated = false;
    public boolean isGameReset = false;
    public boolean isMarioOnRun = false;
    public static boolean isGamePaused = false;
    /**
     * Tile sheet whose frame index equals the tile code; its width and height are the tile size
     * used for scrolling and placement.
     */
    public Sprite Character;
    Sprite left, right, jump, up, paused, ready, level_cleared, restart;
    Maps maps;
    Coins coins;
    Player player;
    Background background;
    int[][] FakeArr;
    /**
     * Working copy of the current level, indexed [row][column].
     */
    public int[][] arr;
    public FullScreenAd fsa;

    /**
     * Rechecks orientation and reloads images, so the tile size follows the new screen height.
     */
    public void sizeChanged(int w, int h) {
        Screen_Size_Check(Constants.CANVAS_WIDTH_orn);
        LoadImage();
        repaint();
    }

    /**
     * Helpers must exist before LoadImage uses them, and Screen_Size_Check must run first because
     * both the ad height and the tile size come from ScreenH. Set_After_LoadImage_Initials reads
     * Character, so it can only be called after LoadImage.
     */
    public GameCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        applicationMidlet = midlet;
        coins = new Coins(this);
        background = new Background(this);
        customFont = new CustomFont();
        player = new Player(this);
        scoreBoard = new ScoreBoard(this);
        fsa = new FullScreenAd(midlet);
        maps = new Maps();
        Screen_Size_Check(Constants.CANVAS_WIDTH_orn);
        Set_Before_LoadImage_Initials();
        LoadImage();
        selectedMenuMinMaxValue();
    }

    /**
     * Example: isAdOn {true, false} with MaxMenuItem 1 gives min 0 and max 1, so Up and Down cycle
     * between the top ad and the game.
     */
    private void selectedMenuMinMaxValue() {
        if (isAdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * A width other than the expected constant counts as rotated, and the game is paused until the
     * width matches again.
     */
    private void Screen_Size_Check(int constant_width) {
        ScreenW = getWidth();
        ScreenH = getHeight();
        if (constant_width == ScreenW) {
            ScreenRotated = false;
            isGamePaused = false;
        } else {
            ScreenRotated = true;
            isGamePaused = true;
        }
    }

    private void Set_Before_LoadImage_Initials() {

        if (ScreenH <= 240) {
            MaxAdHeight = 35;
        } else {
            MaxAdHeight = 50;
        }

        MenuCanvas.MaxAdHeight = MaxAdHeight;
        x = 0;
        y = 0;
        maps.MapNumber = 0;
        background.SetBeforeLoadInitials();
    }

    /**
     * Restarts at map 0 with a fresh copy of Level1; playerYdec takes the loaded tile height.
     */
    public void Set_After_LoadImage_Initials() {
        background.SetCurrentBackgroundSprite(maps.MapNumber);
        background.SetAfterLoadInitials();
        player.Set_After_Load_initials();
        isMarioReadyAfterLevelCleared = true;
        x = 0;
        y = 0;
        maps.MapNumber = 0;
        playerYdec = Character.getHeight();
        Filltemp(Level1.tiles);
    }

    public void startTimer() {
        // paint calls this every frame, so the null check keeps a single timer running with
        // TimerSpeed ms for both the delay and the period.
        if (t == null) {
            t = new Timer();
            t.schedule(new GameAnimation(this), TimerSpeed, TimerSpeed);
        }
    }

    /**
     * Tile size is ScreenH / MaxRow[0] + 1; for example, 320 / 10 + 1 = 33 px. The +1 lets the
     * rows cover the screen despite integer division. The level-cleared and restart images are
     * two-frame sheets split in half horizontally, and the jump button is scaled to 3 x 2 tiles.
     * An IOException stops loading where it happened, leaving the later sprites as they were.
     */
    private void LoadImage() {
        try {
            paused = new Sprite(Image.createImage("/res/game/pause.png"));
            ready = new Sprite(Image.createImage("/res/game/ready.png"));
            Image image = Image.createImage("/res/game/next_level.png");
            level_cleared = new Sprite(image, image.getWidth() / 2, image.getHeight());
            image = Image.createImage("/res/game/gameover.png");
            restart = new Sprite(image, image.getWidth() / 2, image.getHeight());
            int tileWidth, tileHeight;
            tileWidth = tileHeight = ((ScreenH / (maps.MaxRow[0])) + 1);
            Character = maps.CreateSprite(tileWidth, tileHeight);
            coins.LoadImages(tileWidth, tileHeight);
            background.LoadStaticImages();
            player.LoadImages(tileHeight, tileHeight);
            fsa.LoadImages(ScreenW, ScreenH);
            jump = new Sprite(LoadingCanvas.scaleImage(Image.createImage("/res/game/jump.png"), 3 * tileWidth, 2 * tileHeight));
        } catch (IOException ex) {
        }
    }

    /**
     * Sizes arr from the current MapNumber's row and column counts, so MapNumber must be set
     * before the call. The source table must be at least that large. Writes to arr leave the
     * static level table untouched.
     */
    void Filltemp(int[][] tiles) {
        arr = new int[maps.MaxRow[maps.MapNumber]][maps.MaxCol[maps.MapNumber]];
        for (int i = 0; i < maps.MaxCol[maps.MapNumber]; i++) {
            for (int j = 0; j < maps.MaxRow[maps.MapNumber]; j++) {
                arr[j][i] = tiles[j][i];
            }
        }
    }

    /**
     * The black fill clears the previous frame. Overlays are drawn after the level and the board,
     * with level-cleared taking precedence over restart and restart over ready, and only while not
     * ready and not paused. The full-screen ad is drawn last so it covers everything.
     */
    protected void paint(Graphics g) {
        DefaultBackground(g);
        if (ScreenRotated == false) {
            DrawBackground(g);
            DrawGame(g);
            // Coin icon for the HUD coin count, one tile left of centre below the ad band.
            get_Coin(g, ScreenW / 2 - Character.getWidth(), MaxAdHeight + ExtraSpace, 0, 0, FakeArr, false);
            Board(g);
            if (isGamePaused == true && CurrentScreen == GScreen) {
                DrawPausedState(g);
            }

            if (isMarioReady == false && isGamePaused == false) {
                if (isMarioReadyAfterLevelCleared == false) {
                    DrawLevelChanged(g);
                } else if (isGameReset == true) {
                    DrawRestartState(g);
                } else {
                    DrawReadyState(g);
                }
            }
        } else {
            DrawLockedScreenMode(g);
        }

        if (ScreenRotated == false) {
            drawAds(g);
            if (LoadingCanvas.TouchOrKey == LoadingCanvas.PointerPress) {
                drawBack(g);
            }
        }

        if (ScreenRotated == false && isGamePaused == true && CurrentScreen == FSAScreen) {
            fsa.DrawFullScreenAd(g);
        }
        startTimer();
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Text width is estimated as character count × Font1_CELLH; for example, "X3" is two cells, so
     * the life icon sits two cells plus its own width from the right edge. The best score goes on
     * the left, one line below the label "Best".
     */
    void Board(Graphics g) {
        String lifeText = "X" + ScoreBoard.life;
        player.LifeplayerAnim().setPosition(ScreenW - player.LifeplayerAnim().getWidth() - (lifeText.length() * customFont.Font1_CELLH), MaxAdHeight + ExtraSpace);
        player.LifeplayerAnim().paint(g);
        customFont.paint(g, lifeText, ScreenW - (lifeText.length() * customFont.Font1_CELLH), MaxAdHeight + ExtraSpace + ((player.LifeplayerAnim().getHeight() - customFont.Font1_CELLH) / 2), 3, 1, 0, 1);
        customFont.paint(g, "X" + ScoreBoard.coin, ScreenW / 2, MaxAdHeight + ExtraSpace + ((coins.CoinAnim().getHeight() - customFont.Font1_CELLH) / 2), 3, 1, 0, 1);
        customFont.paint(g, "Best", ExtraSpace, MaxAdHeight + ExtraSpace + ((player.LifeplayerAnim().getHeight() - customFont.Font1_CELLH) / 2), 3, 1, 0, 1);
        customFont.paint(g, ScoreBoard.Highest_Score + "", ExtraSpace, MaxAdHeight + ExtraSpace * 2 + ((player.LifeplayerAnim().getHeight() - customFont.Font1_CELLH) / 2) + customFont.Font1_CELLH, 3, 1, 0, 1);
    }

    void DrawLevelChanged(Graphics g) {
        // Map 6 is the last map GetWorld handles, so it picks the second frame of the
        // level-cleared sheet.
        if (maps.MapNumber == 6) {
            level_cleared.setFrame(1);
        } else {
            level_cleared.setFrame(0);
        }
        level_cleared.setPosition((ScreenW - level_cleared.getWidth()) / 2, (ScreenH - level_cleared.getHeight()) / 2);
        level_cleared.paint(g);
    }

    void DrawPausedState(Graphics g) {
        paused.setPosition((ScreenW - paused.getWidth()) / 2, (ScreenH - paused.getHeight()) / 2);
        paused.paint(g);
    }

    void DrawRestartState(Graphics g) {
        // Picks the second restart frame when the life count is exactly 5, otherwise the first.
        if (ScoreBoard.life == 5) {
            restart.setFrame(1);
        } else {
            restart.setFrame(0);
        }
        restart.setPosition((ScreenW - restart.getWidth()) / 2, (ScreenH - restart.getHeight()) / 2);
        restart.paint(g);
    }

    void DrawReadyState(Graphics g) {
        ready.setPosition((ScreenW - ready.getWidth()) / 2, (ScreenH - ready.getHeight()) / 2);
        ready.paint(g);
    }

    public void DrawLockedScreenMode(Graphics g) {
        customFont.paint(g, "Orientation Not supported", ScreenW / 2, ScreenH / 2, 5, 6, 0, 1);
        customFont.paint(g, "Change the Orientarion", ScreenW / 2, ((ScreenH / 2) + customFont.Font2_3_CELLH) + ExtraSpace, 5, 6, 0, 1);
    }

    private void DefaultBackground(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, ScreenW, ScreenH);
    }

    void DrawBackground(Graphics g) {
        background.DrawBackgroundLandscape(g);
    }

    /**
     * A 2 px yellow bar marks the selected ad: under the top band or above the bottom band. The
     * bottom banner is centred using the top banner's width. Any exception skips the rest of the
     * ad drawing for this frame.
     */
    private void drawAds(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(255, 255, 0);
                g.fillRect((ScreenW - MenuCanvas.topAd.getWidth()) / 2, MaxAdHeight, MenuCanvas.topAd.getWidth(), 2);

            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(255, 255, 0);
                g.fillRect((ScreenW - MenuCanvas.topAd.getWidth()) / 2, ScreenH - (MaxAdHeight + 2), MenuCanvas.topAd.getWidth(), 2);
            }
            if (isAdOn[0]) {
                MenuCanvas.Sprite_topAd.setFrame(0);
                MenuCanvas.Sprite_topAd.setTransform(Sprite.TRANS_NONE);
                MenuCanvas.Sprite_topAd.setPosition((ScreenW - MenuCanvas.Sprite_topAd.getWidth()) / 2, MaxAdHeight - MenuCanvas.Sprite_topAd.getHeight());
                MenuCanvas.Sprite_topAd.paint(g);
            }
            if (isAdOn[1]) {
                MenuCanvas.Sprite_bottomAd.setFrame(0);
                MenuCanvas.Sprite_bottomAd.setTransform(Sprite.TRANS_NONE);
                MenuCanvas.Sprite_bottomAd.setPosition((ScreenW - MenuCanvas.Sprite_topAd.getWidth()) / 2, (ScreenH - MaxAdHeight));
                MenuCanvas.Sprite_bottomAd.paint(g);
            }

        } catch (Exception e) {
        }
    }

    /**
     * FirstCol comes from the absolute tile offset. For example, x = -70 with 33 px tiles gives
     * FirstCol 2 and tempx = -70 % 33 = -4, so drawing starts 4 px left of the screen. With
     * ScreenW 240, MaxCol is 2 + 7 + 3 = 12, so columns 2 to 11 are drawn.
     */
    void DrawGame(Graphics g) {
        int FirstCol = x / Character.getWidth();
        if (FirstCol < 0) {
            FirstCol = -FirstCol;
        }
        tempx = x % Character.getWidth();
        // visible columns plus a small margin on the right
        int MaxCol = FirstCol + (ScreenW / Character.getWidth()) + 3;
        int MaxEnemy1 = 0;
        int MaxEnemy2 = 0;
        for (int i = FirstCol; i < MaxCol; i++) {
            for (int j = 0; j < maps.MaxRow[maps.MapNumber]; j++) {
                if (arr[j][i] == 12) {
                    MaxEnemy1++;
                }
                if (arr[j][i] == 14) {
                    MaxEnemy2++;
                }
                // Stored after every cell, so when an enemy cell is drawn the on-screen maximum
                // equals the number of that enemy type seen so far in this frame, including the
                // current cell.
                MaxEnemy1OnScreen = MaxEnemy1;
                MaxEnemy2OnScreen = MaxEnemy2;
                Get_Characters(g, i, j, arr);
                y += Character.getHeight();
            }
            y = 0;
            tempx += Character.getWidth();
        }
        DrawButtons(g);
    }

    /**
     * Placed at the bottom-right corner; pointerPressed hit-tests the same rectangle.
     */
    void DrawButtons(Graphics g) {
        jump.setFrame(0);
        jump.setPosition(ScreenW - jump.getWidth(), ScreenH - jump.getHeight());
        jump.paint(g);
    }

    /**
     * Code 0 is empty; 11 is a coin; 12 and 14 are enemies with a round-robin index; 13 and 17
     * draw nothing; 18 is the player; 20 and 24 are surprise blocks; every other listed code draws
     * the tile sheet frame with that number.
     */
    void Get_Characters(Graphics g, int i, int j, int[][] Map) {

        if (Map[j][i] != 0) {
            if (Map[j][i] == 1) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 2) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 3) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 4) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 5) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 6) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 7) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 8) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 9) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 10) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 11) {
                get_Coin(g, tempx, y, i, j, Map, true);
            } else if (Map[j][i] == 12) {
                // Resetting at the count keeps the index passed on within 0 to count - 1.
                if (Enemy1ObjectNo >= MaxEnemy1OnScreen) {
                    Enemy1ObjectNo = 0;
                }
                if (Enemy1ObjectNo < MaxEnemy1OnScreen) {
                    get_Enemy1(g, i, j, Enemy1ObjectNo, Map);
                    Enemy1ObjectNo++;
                }
            } else if (Map[j][i] == 13) {
            } else if (Map[j][i] == 14) {
                if (Enemy2ObjectNo >= MaxEnemy2OnScreen) {
                    Enemy2ObjectNo = 0;
                }
                if (Enemy2ObjectNo < MaxEnemy2OnScreen) {
                    get_Enemy2(g, i, j, Enemy2ObjectNo, Map);
                    Enemy2ObjectNo++;
                }
            } else if (Map[j][i] == 15) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 16) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 17) {
            } else if (Map[j][i] == 18) {
                get_Player(g, i, j, Map);
            } else if (Map[j][i] == 19) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 20) {
                get_Surprise(g, i, j, Map);
            } else if (Map[j][i] == 21) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 22) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 23) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 24) {
                get_Surprise(g, i, j, Map);
            } else if (Map[j][i] == 25) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 26) {
                get_All(g, i, j, Map);
            } else if (Map[j][i] == 27) {
                get_All(g, i, j, Map);
            }
        }

    }

    /**
     * Draws the shared coin animation at the given pixel position, used both for map coins and for
     * the HUD icon.
     */
    void get_Coin(Graphics g, int local_x, int local_y, int i, int j, int[][] Map, boolean NotScore) {
        coins.CoinAnim().setPosition(local_x, local_y);
        coins.CoinAnim().paint(g);
    }

    /**
     * Hands the player its grid cell and map so it can work from them, then draws it one tile
     * above the cell's top edge.
     */
    void get_Player(Graphics g, int i, int j, int[][] Map) {
        player.i = i;
        player.j = j;
        player.Map = Map;
        player.playerAnim().setPosition(tempx, y - Character.getHeight());
        player.playerAnim().paint(g);
    }

    void get_Surprise(Graphics g, int i, int j, int[][] Map) {
        coins.SurpriseAnim().setPosition(tempx, y);
        coins.SurpriseAnim().paint(g);
    }

    void get_Enemy1(Graphics g, int i, int j, int k, int[][] Map) {
    }

    void get_Enemy2(Graphics g, int i, int j, int k, int[][] Map) {
    }

    /**
     * The tile code is used directly as the frame index, so the sheet needs frames through 27 or
     * setFrame throws.
     */
    void get_All(Graphics g, int i, int j, int[][] Map) {
        Character.setFrame(Map[j][i]);
        Character.setPosition(tempx, y);
        Character.paint(g);
    }

    /**
     * Paints now and waits for the paint to finish, instead of only queuing it.
     */
    void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * All keys are ignored while rotated; game keys are handled only on the game screen.
     */
    protected void keyPressed(int keyCode) {
        if (ScreenRotated == false && CurrentScreen == GScreen) {
            switch (keyCode) {
                case Constants.RIGHT_SOFT_KEY:
                    HandleRightSoft();
                    break;
                case Constants.LEFT_SOFT_KEY:
                    HandleLeftSoft();
                    break;
                case Constants.OK_KEY:
                    HandleOKKey();
                    break;
                case Constants.RIGHT_KEY:
                    HandleRight();
                    break;
                case Constants.LEFT_KEY:
                    HandleLeft();
                    break;
                case Constants.DOWN_KEY:
                    HandleDown();
                    break;
                case Constants.UP_KEY:
                    HandleUp();
                    break;
            }
        }

        // On the ad screen any key first returns to the game screen, clearing the level as
        // showNotify and the timeout do, so the next countdown loads the next map, then goes to
        // the ad.
        if (ScreenRotated == false && CurrentScreen == FSAScreen) {
            CurrentScreen = GScreen;
            isMarioReadyAfterLevelCleared = false;
            fsa.keyPressed(keyCode);
        }
    }

    /**
     * Releases are forwarded only on the game screen with a supported orientation.
     */
    protected void keyReleased(int keyCode) {
        if (ScreenRotated == false && CurrentScreen == GScreen) {
            switch (keyCode) {
                case Constants.OK_KEY:
                    HandleOkReleased();
                    break;
                case Constants.RIGHT_KEY:
                    HandleRightReleased();
                    break;
                case Constants.LEFT_KEY:
                    HandleLeftReleased();
                    break;
                case Constants.DOWN_KEY:
                    HandleDownReleased();
                    break;
                case Constants.UP_KEY:
                    HandleUpReleased();
                    break;
            }
        }
    }

    /**
     * A tap inside the bottom-right jump button acts like OK. On the ad screen, the press is
     * forwarded to the ad's release handler.
     */
    protected void pointerPressed(int x, int y) {
        if (ScreenRotated == false && CurrentScreen == GScreen) {
            if (x >= (ScreenW - jump.getWidth()) && x <= ScreenW && y >= (ScreenH - jump.getHeight()) && y < ScreenH) {
                HandleOKKey();
            }
        }
        if (ScreenRotated == false && CurrentScreen == FSAScreen) {
            fsa.pointerReleased(x, y);
        }
    }

    /**
     * Top band: the right end acts as back, and elsewhere it opens the top ad through the OK path.
     * Bottom band: opens the bottom ad when enabled. Anywhere else reselects the game and
     * unpauses.
     */
    protected void pointerReleased(int x, int y) {
        if (ScreenRotated == false && CurrentScreen == GScreen) {
            if (y < MaxAdHeight && x > ScreenW - LoadingCanvas.back.getWidth()) {
                HandleRightSoft();
            } else if (y < MaxAdHeight && isAdOn[0] && x < ScreenW - LoadingCanvas.back.getWidth()) {
                selectedMenu = 0;
                keyPressed(Constants.OK_KEY);
            } else if (y >= ScreenH - MaxAdHeight && isAdOn[1]) {
                selectedMenu = MaxMenuItem + 1;
                keyPressed(Constants.OK_KEY);
            } else {
                selectedMenu = 1;
                isGamePaused = false;
            }
        }
        if (ScreenRotated == false && CurrentScreen == FSAScreen) {
        }
    }

    protected void pointerDragged(int x, int y) {
        if (ScreenRotated == false && CurrentScreen == GScreen) {
        }
        if (ScreenRotated == false && CurrentScreen == FSAScreen) {
        }
    }

    void HandleLeftSoft() {
    }

    /**
     * Resets the score, map and player before handing control to the menu, so a later return
     * starts from Level1.
     */
    void HandleRightSoft() {
        GameOver();
        applicationMidlet.StartMenuScreen();
    }

    /**
     * Wraps below the minimum to the maximum; for example, with the range 0 to 1, Up from 0 gives
     * 1. The game runs only while the game item is selected.
     */
    void HandleUp() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
        if (selectedMenu != MaxMenuItem) {
                isGamePaused = true;
        }
        if (selectedMenu == MaxMenuItem) {
            isGamePaused = false;
        }
    }

    /**
     * Mirror of HandleUp: passing the maximum wraps to the minimum, and the pause follows the same
     * rule.
     */
    void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
       if (selectedMenu != MaxMenuItem) {
            isGamePaused = true;
        }
        if (selectedMenu == MaxMenuItem) {
            isGamePaused = false;
        }
    }

    void HandleLeft() {
    }

    void HandleRight() {
    }

    /**
     * Both ad items open the top ad URL. On the game item, a jump starts only while the player is
     * not free-falling and is ready; direction 0 uses sequence 2 and direction 1 uses sequence 3.
     */
    void HandleOKKey() {
        if (selectedMenu == 0) {
            openTopURL();
        } else if (selectedMenu == 1 && player.FreeFalling == false && isMarioReady == true) {
            // jump in the direction the player is facing
            if(player.Currentdirection == 0){
            player.SetSequencePlayer(2);
            }
            else if(player.Currentdirection == 1){
            player.SetSequencePlayer(3);
            }
        } else if (selectedMenu == MaxMenuItem + 1) {
            openTopURL();
        }
    }

    void HandleUpReleased() {
        if (isGamePaused == false) {
        }
    }

    void HandleOkReleased() {
        if (selectedMenu == 1) {
        }
    }

    void HandleDownReleased() {
        if (isGamePaused == false) {
        }
    }

    void HandleLeftReleased() {
    }

    void HandleRightReleased() {
    }

    void LevelChange() {
        // With an ad image loaded, the level change goes through the ad screen, and leaving it (a
        // key, showNotify or the timeout) clears the level-cleared flag. Without one, the
        // level-cleared overlay shows at once.
        if (fsa.adImg != null) {
            CurrentScreen = FSAScreen;
            isGamePaused = true;
        } else {
            isMarioReadyAfterLevelCleared = false;
        }
    }

    /**
     * Pauses before asking the platform to open the URL; any exception from the request is
     * ignored.
     */
    void openTopURL() {
        try {
            isGamePaused = true;
            applicationMidlet.platformRequest(MenuCanvas.topAdURL);
        } catch (Exception ee) {
        }
    }

    /**
     * Full reset: player, score, scroll and map go back to the start of Level1 with its
     * background.
     */
    public void GameOver() {
        player.Reset();
        maps.MapNumber = 0;
        x = 0;
        ScoreBoard.Reset_Score();
        Filltemp(Level1.tiles);
        background.SetCurrentBackgroundSprite(maps.MapNumber);
    }

    /**
     * Costs one life, rewinds the scroll and recopies the current map. isGameReset makes paint
     * show the restart overlay until Mario is ready again.
     */
    public void ResetGame() {
        player.Reset();
        isGameReset = true;
        if (isGameReset == true) {
            scoreBoard.PlayerLife(-1);
            x = 0;
        }
        GetWorld();
    }

    /**
     * Maps 0 to 6 correspond to Level1 through Level7; any other MapNumber leaves arr unchanged.
     */
    void GetWorld() {
        if (maps.MapNumber == 0) {
            Filltemp(Level1.tiles);
        } else if (maps.MapNumber == 1) {
            Filltemp(Level2.tiles);
        } else if (maps.MapNumber == 2) {
            Filltemp(Level3.tiles);
        } else if (maps.MapNumber == 3) {
            Filltemp(Level4.tiles);
        } else if (maps.MapNumber == 4) {
            Filltemp(Level5.tiles);
        } else if (maps.MapNumber == 5) {
            Filltemp(Level6.tiles);
        } else if (maps.MapNumber == 6) {
            Filltemp(Level7.tiles);
        }
    }

    protected void hideNotify() {
        super.hideNotify();
        // A hidden canvas pauses and reselects the game item; showNotify resumes unless the
        // orientation is locked.
        isGamePaused = true;
        selectedMenu = 1;
    }

    protected void showNotify() {
        super.showNotify();
        isGamePaused = ScreenRotated;
        selectedMenu = 1;
        // Becoming visible while on the ad screen counts as leaving the ad, so the level-cleared
        // overlay shows next.
        if (CurrentScreen == FSAScreen) {
            isMarioReadyAfterLevelCleared = false;
            CurrentScreen = GScreen;
        }
    }
}
