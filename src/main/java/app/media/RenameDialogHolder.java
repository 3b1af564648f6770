package app.media;

import android.app.Dialog;

/**
 * The rename dialog that is open now: RenameDialogClickListener shows it, and its cancel button
 * (CancelClickListener 1) and confirm button (VideoActionClickListener 2) close it.
 */
public final class RenameDialogHolder {
    public static Dialog dialog;

    private RenameDialogHolder() {
    }
}
