/*
 * Both modes dismiss the dialog held in dialogRef, build a non-cancelable ProgressDialog saying
 * "Hiding files..." and start a coroutine object with it, context and path. The progress dialog is
 * not shown here; it is only handed over. Mode 0 starts VideoObserveCoroutine and passes callback
 * along. Mode 1 first calls callback with "hide", then starts VideoDeleteCoroutine without it.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

/**
 * Confirm handler for the hide dialogs. Mode 0 comes from the set-pattern dialog and mode 1 from
 * the re-entry dialog in HideOptionClickListener.
 */
public final class HideFilesClickListener implements View.OnClickListener{

  // Selects the action onClick performs; set by the constructor used.
  public final int mode;

    /**
     * Read only at click time, so the dialog may be stored in the ref after this listener is
     * built.
     */
    public final Ref.ObjectRef dialogRef;
    public final Context context;
    public final String path;
    public final Function1 callback;

    /**
     * Mode 0 constructor; the two overloads differ only in parameter order, and putting callback
     * last picks this one.
     */
    public HideFilesClickListener(Ref.ObjectRef dialog, Context context, String path, Function1 callback) {
        this.mode = 0;
        this.dialogRef = dialog;
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    /**
     * Mode 1 constructor, picked by putting callback first.
     */
    public HideFilesClickListener(Function1 callback, Ref.ObjectRef dialog, Context context, String path) {
        this.mode = 1;
        this.callback = callback;
        this.dialogRef = dialog;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onClick(View it) {
        // Any mode other than 0 takes the default branch.
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                ((Dialog)this.dialogRef.element).dismiss();
                final ProgressDialog progressDialog = new ProgressDialog(this.context);
                progressDialog.setMessage((CharSequence)"Hiding files...");
                progressDialog.setCancelable(false);
                new VideoObserveCoroutine(progressDialog, this.context, this.path,
                                this.callback).start();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                // Only in mode 1 does the callback hear "hide", and it hears it before the dialog
                // closes and the work starts.
                this.callback.invoke("hide");
                ((Dialog)this.dialogRef.element).dismiss();
                final ProgressDialog progressDialog = new ProgressDialog(this.context);
                progressDialog.setMessage("Hiding files...");
                progressDialog.setCancelable(false);
                new VideoDeleteCoroutine(progressDialog,
                                this.context, this.path).start();
            }
        }

    }
}
