// Stand-in for the Preconditions of Google Play services' merged code (not available here).
package app.common;

public final class Checks {
    public static Object check(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
