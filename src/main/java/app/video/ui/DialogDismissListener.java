/*
 * Click listener whose effect depends on variant: 0 only writes a debug log, and any other value
 * dismisses the dialog stored in Dialogs.dialog, doing nothing when that field is null.
 */
package app.video.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.dialogs.Dialogs;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Log.d("xccppo", "click");
                break;
            default:
                // The static field is read at click time, so whichever dialog is stored then is
                // the one dismissed.
                Dialog dialog = Dialogs.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
        }
    }
}
