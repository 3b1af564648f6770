/*
 * Supplies a reusable one-argument function that takes an OnBackPressedCallback and returns Unit
 * without acting on it.
 */
package app.clicklisteners;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressedCallbackLambda extends Lambda implements Function1 {
    public static final BackPressedCallbackLambda INSTANCE = new BackPressedCallbackLambda(1);

    @Override
    public final Object invoke(Object receiver) {
        OnBackPressedCallback callback = (OnBackPressedCallback) receiver;
        // A null receiver throws here; otherwise the callback is left untouched and Unit is
        // returned.
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        return Unit.INSTANCE;
    }

    public BackPressedCallbackLambda(int arity) {
        super(arity);
    }
}
