package kotlinsupport;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * The Kotlin runtime checks and helpers that the decompiled screens call under this name; each hands on to
 * kotlin.jvm.internal.Intrinsics or the Kotlin standard library.
 */
public class KotlinSupport {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static IntRange getIndices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
