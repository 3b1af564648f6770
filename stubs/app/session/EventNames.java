// Stand-in for the event name map of play-services-measurement (not available here) (empty here).
package app.session;

public final class EventNames {
    public static final String[] sourceNames = new String[0];
    public static final String[] targetNames = new String[0];
}
