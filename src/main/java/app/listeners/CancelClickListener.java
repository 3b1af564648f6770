package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.media.RenameDialogHolder;

/**
 * Kind 1: the cancel button of the rename dialog, which closes the dialog kept in RenameDialogHolder.dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = RenameDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
