package d5;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rename dialog that is open now: RenameDialogClickListener shows it, and its cancel button
 * (CancelClickListener 1) and confirm button (VideoActionClickListener 2) close it.
 *
 * The merged code also calls the Kotlin runtime checks under this name: m, l, j, c and K hand on to
 * kotlin.jvm.internal.Intrinsics, d to kotlin.collections.ArraysKt.asList.
 */
public final class b_2 {
    public static Dialog a;

    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void K(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static java.util.List<String> d(String[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }

    private b_2() {
    }
}
