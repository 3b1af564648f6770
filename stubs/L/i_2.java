// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer, whose fields are package
// private: a tag, b the future (its c the resolvable delegate), c the cancellation future, d
// attemptedSetting. Only library code merged into VideoActionTask (kind 2) reads it.
package L;

public class i_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    public static class SafeFuture {
        public final Delegate c = new Delegate();
    }

    public static class Delegate {
        public boolean i(Object value) {
            return true;
        }

        public boolean j(Throwable cause) {
            return true;
        }

        public boolean cancel(boolean mayInterrupt) {
            return true;
        }
    }
}
