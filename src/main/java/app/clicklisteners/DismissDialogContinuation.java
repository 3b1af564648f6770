/*
 * Runs as a coroutine body that dismisses a dialog kept in a shared reference holder. Each call to
 * create wraps the same holder in a fresh instance. invoke then runs that instance with Unit.
 * invokeSuspend rethrows a failed result before it calls dismiss, so the holder's element must be
 * a Dialog by then.
 */
package app.clicklisteners;

import android.app.Dialog;

public final class DismissDialogContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Shared with the code that built the dialog, so the dialog dismissed is whatever the holder
     * contains when the body runs.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef dialogHolder;

    public DismissDialogContinuation(kotlin.jvm.internal.Ref.ObjectRef dialogHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissDialogContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DismissDialogContinuation(this.dialogHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((Dialog) this.dialogHolder.element).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
