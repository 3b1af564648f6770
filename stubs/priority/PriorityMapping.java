// Stand-in for datatransport's PriorityMapping (transport-runtime): DEFAULT 0, VERY_LOW 1, HIGHEST 2.
package priority;

public final class PriorityMapping {
    public static int toInt(Object priority) {
        return priority instanceof Enum ? ((Enum) priority).ordinal() : 0;
    }
}
