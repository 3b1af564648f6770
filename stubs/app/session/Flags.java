// Stand-in for play-services-measurement's flag registry (not available here).
package app.session;

public class Flags {
    public static final Flags STRING_FLAG = new Flags("");
    public static final Flags DOUBLE_FLAG = new Flags(0.0d);
    public static final Flags INT_FLAG = new Flags(0);
    public static final Flags INT_LIMIT_FLAG = new Flags(0);
    public static final Flags LONG_FLAG = new Flags(0L);

    public final Object defaultValue;

    public Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
