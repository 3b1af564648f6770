package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 1: the cancel button of the rename dialog, which closes the dialog kept in d5.b_2.a.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = d5.b_2.a;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
