package Custom;

import javax.microedition.lcdui.Font;

/**
 * Shared settings and key codes. The non-final fields (isTouch, ZoneID, isOVI) can be reassigned
 * at runtime.
 */
public class Constants {

    public static boolean isTouch = false;
    /**
     * the default width for the screen
     */
    public static int CANVAS_WIDTH_orn = 240;
    /**
     * the default height for the screen
     */
    public static int CANVAS_HEIGHT_orn = 320;

    /**
     * the key ID for up key
     */
    public static final int UP_KEY = -1;
    /**
     * the key ID for down key
     */
    public static final int DOWN_KEY = -2;
    /**
     * the key ID for right key
     */
    public static final int RIGHT_KEY = -4;
    /**
     * the key ID for left key
     */
    public static final int LEFT_KEY = -3;
    /**
     * the key ID for ok key
     */
    public static final int OK_KEY = -5;
    /**
     * the key ID for right soft key
     */
    public static final int RIGHT_SOFT_KEY = -7;
    /**
     * the key ID for left soft key
     */
    public static final int LEFT_SOFT_KEY = -6;
    /**
     * the key ID for 0 key
     */
    public static final int ZERO_KEY = 48;
    /**
     * the key ID for 1 key
     */
    public static final int ONE_KEY = 49;
    /**
     * the key ID for 2 key
     */
    public static final int TWO_KEY = 50;
    /**
     * the key ID for 3 key
     */
    public static final int THREE_KEY = 51;
    /**
     * the key ID for 4 key
     */
    public static final int FOUR_KEY = 52;
    /**
     * the key ID for 5 key
     */
    public static final int FIVE_KEY = 53;
    /**
     * the key ID for 6 key
     */
    public static final int SIX_KEY = 54;
    /**
     * the key ID for 7 key
     */
    public static final int SEVEN_KEY = 55;
    /**
     * the key ID for 8 key
     */
    public static final int EIGHT_KEY = 56;
    /**
     * the key ID for 9 key
     */
    public static final int NINE_KEY = 57;
    /**
     * the key ID for * key
     */
    public static final int ASTERISK_KEY = 42;
    /**
     * the key ID for # key
     */
    public static final int HASH_KEY = 35;
    public static final int CLEAR_KEY = -8;
    public static final String MENU = "MENU";
    public static final String PROFILE = "PROFILE";
    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER = "Number";
    public static final String CONFERENCE_CODE = "Code";
    public static final String LEADER_PIN = "Pin";
    public static final String NOTES = "Notes";
    public static final String CompanyURL = "www.studio.example";
    public static final String ApplicationName = "Country Flags";
    /**
     * Entries 0 to 10 are group starts in SMALL_LETTER: 32 to 36 spans "abc2" and 36 to 40 spans
     * "def3".
     */
    public static final int[] CHARACTER_POSITION_ARRAY = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
    /**
     * defines the character array.
     */
    public static final String SMALL_LETTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
    /**
     * Sets the AppStore for the Application
     */
    public static final String AppStore = "other";
    /**
     * Sets the ZoneId for the Application.
     */
    public static String ZoneID = "YOUR_ZONE_ID";
    public static boolean isOVI = true;
    /**
     * MLID of the Application
     */
    public static final String MLID = "YOUR_MLID";
    /**
     * Privacy policy URL
     */
    public static final String HyperLink = "http://www.studio.example/privacy-policy.html";
    /**
     * Help option name
     */
    public static final String help = "Help ! ";
    /**
     * Disclaimer option name
     */
    public static final String disclaimer = "Disclaimer ! ";

    /**
     * Measures with the default font, not the monospace font ScoreBoard holds. A null Str makes
     * stringWidth throw NullPointerException.
     */
    public static int getStringWidth(String Str) {
        return Font.getDefaultFont().stringWidth(Str);
    }
}
