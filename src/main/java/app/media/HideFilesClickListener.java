package app.media;

import H6.I_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

/**
 * Confirm handler for the hide dialogs. Mode 0 comes from the set-pattern dialog and mode 1 from
 * the re-entry dialog in PatternLockClickListener.
 */
public final class HideFilesClickListener implements View.OnClickListener{

  // Selects the action onClick performs; set by the constructor used.
  public final int mode;

    public final z6.o_2 dialogRef;
    public final Context context;
    public final String path;
    public final y6.c_2 callback;

    public HideFilesClickListener(z6.o_2 dialog, Context context, String path, y6.c_2 callback) {
        this.mode = 0;
        this.dialogRef = dialog;
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    public HideFilesClickListener(y6.c_2 callback, z6.o_2 dialog, Context context, String path) {
        this.mode = 1;
        this.callback = callback;
        this.dialogRef = dialog;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onClick(View it) {
        switch(this.mode) {
            case 0: {
                d5.b_2.m(this.dialogRef, "$dialog");
                d5.b_2.m(this.context, "$context");
                d5.b_2.m(this.path, "$path");
                d5.b_2.m(this.callback, "$callback");
                ((Dialog)this.dialogRef.b).dismiss();
                // The progress dialog is created but not shown here. It is handed to the
                // coroutine.
                final ProgressDialog progressDialog = new ProgressDialog(this.context);
                progressDialog.setMessage((CharSequence)"Hiding files...");
                // Not cancelable, so back presses cannot dismiss it while the work runs.
                progressDialog.setCancelable(false);
                N6.d_2 dispatcher = I_2.a;
                d5.b_2.y(p2.d_2.b(M6.s_2.a),
                        null, 0, new VideoObserveCoroutine(progressDialog, this.context, this.path,
                                this.callback, null),3);
                break;
            }
            default: {
                d5.b_2.m(this.callback, "$callback");
                d5.b_2.m(this.dialogRef, "$dialog");
                d5.b_2.m(this.context, "$context");
                d5.b_2.m(this.path, "$path");
                // Only mode 1 calls the callback itself, and it does so before the work starts.
                // Mode 0 passes the callback to VideoObserveCoroutine instead.
                this.callback.b("hide");
                ((Dialog)this.dialogRef.b).dismiss();
                final ProgressDialog progressDialog1 = new ProgressDialog(this.context);
                progressDialog1.setMessage("Hiding files...");
                progressDialog1.setCancelable(false);
                N6.d_2 dispatcher = I_2.a;
                d5.b_2.y(p2.d_2.b(M6.s_2.a),
                        null, 0, new VideoDeleteCoroutine(progressDialog1,
                                this.context, this.path, null),
                        3);
            }
        }

    }
}
