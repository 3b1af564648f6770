// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer, whose fields are package
// private. Only library code merged into VideoActionTask (kind 2) reads it.
package concurrent;

public class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public static class SafeFuture {
        public final Delegate delegate = new Delegate();
    }

    /** The resolvable future behind a SafeFuture. */
    public static class Delegate {
        public boolean set(Object value) {
            return true;
        }

        public boolean setException(Throwable cause) {
            return true;
        }

        public boolean cancel(boolean mayInterrupt) {
            return true;
        }
    }
}
