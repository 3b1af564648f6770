package app.clicklisteners;

import androidx.activity.u_2;

import core.Unit;
import functions.ResultCallback;
import refs.Lambda;
import util.Intrinsics;

/**
 * Stateless callback shared through INSTANCE. invoke only null-checks its argument and returns
 * Unit.
 */
public final class BackPressedCallbackLambda extends Lambda implements ResultCallback {
    public static final BackPressedCallbackLambda INSTANCE = new BackPressedCallbackLambda(1);

    @Override
    public final Object invoke(Object receiver) {
        u_2 callback = (u_2) receiver;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        return Unit.INSTANCE;
    }

    public BackPressedCallbackLambda(int arity) {
        super(arity);
    }
}
