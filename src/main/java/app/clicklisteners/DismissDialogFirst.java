package app.clicklisteners;

import android.app.Dialog;

import app.coroutines.resume.CoroutineScope;
import app.storage.AdManager;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import refs.DialogHolder;

/**
 * Coroutine body that dismisses the dialog in the holder when run.
 */
public final class DismissDialogFirst extends SuspendLambda implements Function2 {
    public final DialogHolder dialogHolder;

    public DismissDialogFirst(DialogHolder dialogHolder, Continuation continuation) {
        super(2, continuation);
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissDialogFirst) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissDialogFirst(dialogHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // holder.dialog is read at run time, not at construction, and must hold a Dialog by then.
        // A null value or another type throws.
        AdManager.throwOnFailure(result);
        ((Dialog) this.dialogHolder.dialog).dismiss();
        return Unit.INSTANCE;
    }
}
