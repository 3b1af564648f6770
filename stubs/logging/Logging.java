// Stand-in for datatransport's Logging (transport-runtime).
package logging;

import android.util.Log;

public final class Logging {
    /**
     * Unlike the library, never shortens tags for API levels below 26.
     */
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, Object arg, String message) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg));
        }
    }
}
