/*
 * Coroutine body that dismisses the Dialog held in a shared Ref.ObjectRef. Only the holder is
 * captured, so the dialog dismissed is whichever one the holder contains when the body runs.
 */
package app.clicklisteners;

import android.app.Dialog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;

public final class DismissDialogFirst extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef dialogHolder;

    public DismissDialogFirst(Ref.ObjectRef dialogHolder, Continuation continuation) {
        super(2, continuation);
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation through create and runs it at once
        // with Unit as input; the scope is only cast and plays no further part.
        return ((DismissDialogFirst) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same holder, so every copy dismisses the same dialog.
        return new DismissDialogFirst(dialogHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // holder.element is read at run time, not at construction, and must hold a Dialog by then.
        // A null value or another type throws.
        ResultKt.throwOnFailure(result);
        ((Dialog) this.dialogHolder.element).dismiss();
        return Unit.INSTANCE;
    }
}
