package app.clicklisteners;

import android.app.Dialog;

/**
 * Coroutine body that dismisses the dialog kept in dialogHolder.
 */
public final class DismissDialogContinuation extends t6.i_2 implements y6.e_2 {
    public final z6.o_2 dialogHolder;

    public DismissDialogContinuation(z6.o_2 dialogHolder, r6.e_2 continuation) {
        super(2, continuation);
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((DismissDialogContinuation) n((H6.z_2) scope, (r6.e_2) continuation)).p(o6.h_2.a);
    }

    @Override
    public final r6.e_2 n(Object value, r6.e_2 continuation) {
        // Each new instance shares the same holder, so every run dismisses the same Dialog.
        return new DismissDialogContinuation(this.dialogHolder, continuation);
    }

    @Override
    public final Object p(Object result) {
        e4.a_2.E(result);
        ((Dialog) this.dialogHolder.b).dismiss();
        return o6.h_2.a;
    }
}
