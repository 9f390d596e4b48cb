/*
 * Keeps the score, lives and coins in static fields shared by the whole game, and stores the
 * highest score through rms_counter under the key "HighScore". Every score gain goes through
 * Update_Current_Score, which saves a new high score as soon as it is passed. Gaining coins or
 * lives also adds points.
 */
package Game.ScoreBoard;

import GameManager.GameCanvas;

import RMS.rms_counter;

import javax.microedition.lcdui.Font;

public class ScoreBoard {

    GameCanvas GC;
    public int Space = 10;
    public static int Current_Score = 0;
    public static int Highest_Score = 0;
    public static int life = 5;
    public static int coin = 0;
    Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public ScoreBoard(GameCanvas g) {
        GC = g;
        Get_Highest_Score();
    }

    public void PlayerLife(int Passed_life) {
        life += Passed_life;
        // GameOver runs only once life drops below zero. For example, life 0 plus -1 gives -1 and
        // ends the game, while any gain also adds 200 points.
        if (life < 0) {
            GC.GameOver();
        }
        if (Passed_life > 0) {
            Update_Current_Score(200);
        }
    }

    public void PlayerCoin(int Passed_coin) {
        coin += Passed_coin;

        // Every 100 coins become one life. For example, coin 99 plus 1 gives 100, so life rises by
        // one and coin resets to 0.
        if (coin > 99) {
            life += 1;
            coin = 0;
        }
        Update_Current_Score(100);
    }

    private void Get_Highest_Score() {
        String value = rms_counter.Get("HighScore");
        // An empty stored value means no high score yet. A value that fails to parse leaves
        // Highest_Score unchanged.
        if (value.length() == 0) {
            Highest_Score = 0;
        } else {
            try {
                Highest_Score = Integer.parseInt(value);

            } catch (NumberFormatException e) {
            }
        }
    }

    public static void Check_Highest_Score(int Current_Passed_Score) {
        if (Current_Passed_Score > Highest_Score) {
            Highest_Score = Current_Passed_Score;
            Set_Highest_Score(Highest_Score);
        }
    }

    public static void Set_Highest_Score(int High_Score) {
        rms_counter.Set("HighScore", "" + High_Score);
    }

    public static void Update_Current_Score(int Points) {
        Current_Score += Points;
        Check_Highest_Score(Current_Score);
    }

    /**
     * Highest_Score is not touched, so the record survives a reset.
     */
    public static void Reset_Score() {
        Current_Score = 0;
        coin = 0;
        life = 5;
    }

   
}
