/*
 * Checks ScoreBoard's static counts: the best score comes back through the constructor, and the
 * hundredth coin becomes a life.
 */
package Game.ScoreBoard;

import static org.junit.Assert.assertEquals;

import MidLet.ApplicationMidlet;
import MidLet.Phone;

import org.junit.Test;

public class ScoreBoardTest {

    @Test
    public void bestScoreSurvivesANewScoreBoard() {
        ApplicationMidlet midlet = Phone.Start();
        int best = ScoreBoard.Highest_Score + 500;
        ScoreBoard.Current_Score = best - 100;
        ScoreBoard.Update_Current_Score(100);
        // Clearing the field shows the constructor restores the best, so it does not merely
        // survive in memory.
        ScoreBoard.Highest_Score = 0;
        new ScoreBoard(midlet.gameCanvas);
        assertEquals(best, ScoreBoard.Highest_Score);
    }

    @Test
    public void aHundredCoinsGiveALife() {
        ScoreBoard.Reset_Score();
        ScoreBoard.coin = 99;
        new ScoreBoard(Phone.Start().gameCanvas).PlayerCoin(1);
        // Reset_Score leaves 5 lives, so 99 + 1 coins gives 6 lives and 0 coins.
        assertEquals(6, ScoreBoard.life);
        assertEquals(0, ScoreBoard.coin);
    }
}
