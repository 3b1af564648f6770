/*
 * Opens the rename dialog for one file after dismissing the dialog in dialogRef. It fills the
 * title field and sets the title and confirm texts. The cancel button gets a CancelClickListener,
 * and the confirm button gets a VideoActionClickListener in mode 2 carrying callback, path,
 * dbName, id and activity. Every view lookup re-reads RenameDialogHolder.dialog and checks it for
 * null, so a missing view skips that step instead of failing.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.CancelClickListener;
import com.ralledor.hd.video.R;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

/**
 * Builds the rename dialog. It is kept in the shared RenameDialogHolder.dialog rather than a local, because the
 * confirm handler in VideoActionClickListener mode 2 dismisses it through that field.
 */
public final class RenameDialogClickListener implements View.OnClickListener {

   public final Ref.ObjectRef dialogRef;
   public final Context context;
   public final String path;
   public final String dbName;
   public final String name;
   public final String activity;
   /**
    * Passed on as position: the row id that mode 2 deletes from the dbName database when the
    * activity tag is "play".
    */
   public final int id;
    public final Function1 callback;

    public RenameDialogClickListener(Ref.ObjectRef dialog, Context context, String path, String dbName,
                               String name, String activity, int id, Function1 callback) {
        this.dialogRef = dialog;
        this.context = context;
        this.path = path;
        this.dbName = dbName;
        this.name = name;
        this.activity = activity;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
         Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
         Intrinsics.checkNotNullParameter(this.context, "$context");
         Intrinsics.checkNotNullParameter(this.path, "$path");
         Intrinsics.checkNotNullParameter(this.dbName, "$dbName");
         Intrinsics.checkNotNullParameter(this.name, "$name");
         Intrinsics.checkNotNullParameter(this.activity, "$activity");
         Intrinsics.checkNotNullParameter(this.callback, "$callback");
         ((Dialog)this.dialogRef.element).dismiss();
         Log.d("Sdsjdsp", this.path);
         // A new dialog replaces whatever the holder held, so only the latest rename dialog is the
         // one the confirm handler dismisses.
         RenameDialogHolder.dialog = new Dialog(this.context);
         Dialog current = RenameDialogHolder.dialog;
         if (current != null) {
            current.setContentView(R.layout.rename_layout);
         }

         current = RenameDialogHolder.dialog;
         if (current != null) {
            current.setCanceledOnTouchOutside(false);
         }

         current = RenameDialogHolder.dialog;
         // In rename_layout, btn_ok_rate is the cancel button and btn_ok confirms.
         AppCompatButton cancelButton = (AppCompatButton)(current != null ? (AppCompatButton)current.findViewById(R.id.btn_ok_rate) : null);
         current = RenameDialogHolder.dialog;
         AppCompatButton confirmButton = (AppCompatButton)(current != null ? (AppCompatButton)current.findViewById(R.id.btn_ok) : null);
         current = RenameDialogHolder.dialog;
         TextView titleView = (TextView)(current != null ? (TextView)current.findViewById(R.id.title) : null);
         // The EditText is wrapped in an ObjectRef that the confirm listener reads on click, so
         // the text typed by then is used.
         Ref.ObjectRef titleHolder = new Ref.ObjectRef();
         Dialog renameDialog = RenameDialogHolder.dialog;
         titleHolder.element = (EditText)(renameDialog != null ? (EditText)renameDialog.findViewById(R.id.edt_title) : null);
         // The field starts with the current file's name without extension, so confirming without edits
         // passes that text as the title.
         if (titleHolder.element != null) {
            ((EditText)titleHolder.element).setText((CharSequence)FilesKt.getNameWithoutExtension(new File(this.path)));
         }

         if (titleView != null) {
            titleView.setText((CharSequence)this.context.getString(R.string.rename));
         }

         if (confirmButton != null) {
            confirmButton.setText((CharSequence)this.context.getString(R.string.rename));
         }

         if (cancelButton != null) {
            cancelButton.setOnClickListener( new CancelClickListener(1));
         }

         if (confirmButton != null) {
            // Arguments follow the mode 2 constructor order, which stores path in kind, dbName in
            // name, id in position and activity in videoPath.
            confirmButton.setOnClickListener(new VideoActionClickListener(this.callback, titleHolder,
                    this.path, this.dbName,
                    this.id, this.activity, this.context));
         }

         // Shown last, after the listeners are attached, so no tap can reach a button that has no
         // listener yet.
         current = RenameDialogHolder.dialog;
         if (current != null) {
            current.show();
         }

    }

}
