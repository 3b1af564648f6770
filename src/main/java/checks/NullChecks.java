package checks;

/**
 * The Kotlin null checks under the names that some screens call them by (checkValue and checkExpression for
 * checkNotNullExpressionValue, checkParameter for checkNotNullParameter); see kotlinsupport.KotlinSupport.
 */
public final class NullChecks extends kotlinsupport.KotlinSupport {
    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
