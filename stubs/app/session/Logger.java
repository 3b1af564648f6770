// Stand-in for the logger of play-services-measurement (not available here): one channel per level.
package app.session;

import android.util.Log;

public class Logger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static class Channel {
        private final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + " " + value);
        }

        public void logValues(Object first, String message, Object second) {
            log(message + " " + first + ", " + second);
        }
    }
}
