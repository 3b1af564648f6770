package app.dialogs;

import android.app.Dialog;

/**
 * The dialog that is showing now, shared so that a listener can dismiss it; null when none is.
 */
public final class Dialogs {
    public static Dialog dialog;
}
