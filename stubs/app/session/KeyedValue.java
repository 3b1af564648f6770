// Stand-in for a library value holder (owner not identified) that ValueExtractor unwraps.
package app.session;

public class KeyedValue {
    public final Object value;

    public KeyedValue(Object value) {
        this.value = value;
    }
}
