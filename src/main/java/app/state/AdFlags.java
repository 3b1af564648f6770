package app.state;

/**
 * Process-wide flags. The rename request of the video options dialog (API 30+) waits here for the
 * write-access result: filePath is the file, newName the new base name, action "play" when it
 * came from a playlist, and then dbName and playlistId name the playlist row to replace.
 */
public final class AdFlags {
    public static boolean adDisplayed;
    public static boolean adShown;
    public static boolean adPending;
    public static boolean externalLaunch;
    public static boolean selectMode;
    public static boolean clearMode;
    public static boolean resetSelection;
    public static int clicksSinceInterstitial;
    public static String filePath;
    public static String newName;
    public static String action;
    public static String dbName;
    public static Integer playlistId;
}
