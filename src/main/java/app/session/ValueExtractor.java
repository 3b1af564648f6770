/*
 * Function that returns the value field of its KeyedValue argument.
 */
package app.session;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object arg) {
        return ((KeyedValue) arg).value;
    }
}
