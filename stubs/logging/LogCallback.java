// Stand-in for a Firebase Analytics callback, which is not available here.
package logging;

public final class LogCallback {
    public final Object owner;
    public final int kind;

    public LogCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
