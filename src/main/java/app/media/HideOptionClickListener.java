/*
 * Handles a tap on the hide option. It dismisses the options dialog, then picks one of three paths
 * from the label text held in hideTextRef. A label equal to the hide_files string opens a
 * set-pattern dialog whose confirm button is HideFilesClickListener mode 0. Any other label opens
 * a re-entry dialog wired to mode 1, but only when SharedPreferences "MyPattern" holds a
 * "pattern_key". Without one, PatternLockActivity is started instead. Each dialog's cancel button
 * gets a DialogDismissListener on that dialog's own ref.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.clicklisteners.DialogDismissListener;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.PatternLockActivity;

public final class HideOptionClickListener implements View.OnClickListener {

   public final Ref.ObjectRef dialogRef;
   /**
    * Holds the TextView whose text at click time chooses the branch.
    */
   public final Ref.ObjectRef hideTextRef;
   public final Context context;
   public final String path;
    public final Function1 callback;

    public HideOptionClickListener(Ref.ObjectRef dialog, Ref.ObjectRef hideText, Context context, String path, Function1 callback) {
        this.dialogRef = dialog;
        this.hideTextRef = hideText;
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
        Intrinsics.checkNotNullParameter(this.hideTextRef, "$txt_hide");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.path, "$path");
        Intrinsics.checkNotNullParameter(this.callback, "$callback");
        ((Dialog)this.dialogRef.element).dismiss();

        // Compared with the localized string resource, so the label matches only if it was set
        // from that same resource.
        if (((TextView)this.hideTextRef.element).getText().toString().equals(this.context.getString(R.string.hide_files))) {
            // Wrapped in an ObjectRef so both button listeners can reach and dismiss this dialog.
            Ref.ObjectRef setPatternDialog = new Ref.ObjectRef();
            setPatternDialog.element = new Dialog(this.context);
            ((Dialog)setPatternDialog.element).setContentView(R.layout.pattern_dialog);
            ((Dialog)setPatternDialog.element).setCanceledOnTouchOutside(false);
            // In this layout the view with id btn_ok_rate acts as cancel and btn_cancel_rate acts
            // as confirm.
            AppCompatButton btn_cancel = (AppCompatButton)((Dialog)setPatternDialog.element).findViewById(R.id.btn_ok_rate);
            AppCompatButton btn_rate = (AppCompatButton)((Dialog)setPatternDialog.element).findViewById(R.id.btn_cancel_rate);
            TextView titleView = (TextView)((Dialog)setPatternDialog.element).findViewById(R.id.txt_title);
            titleView.setText(this.context.getString(R.string.set_pattern_to_lock_hidden_files));
            btn_rate.setText(this.context.getString(R.string.hide_files));
            btn_cancel.setOnClickListener( new DialogDismissListener(10, setPatternDialog));
            btn_rate.setOnClickListener(new HideFilesClickListener(setPatternDialog, this.context, this.path, this.callback));
            ((Dialog)setPatternDialog.element).show();
        } else if (this.context.getSharedPreferences("MyPattern", 0).getString("pattern_key", (String)null) != null) {
            // Reached only when the label differs and a pattern is stored; a null stored value
            // falls through to the last branch.
            Ref.ObjectRef reEntryDialog = new Ref.ObjectRef();
            reEntryDialog.element = new Dialog(this.context);
            ((Dialog)reEntryDialog.element).setContentView(R.layout.pattern_dialog);
            ((Dialog)reEntryDialog.element).setCanceledOnTouchOutside(false);
            AppCompatButton btn_cancel = (AppCompatButton)((Dialog)reEntryDialog.element).findViewById(R.id.btn_ok_rate);
            AppCompatButton btn_rate = (AppCompatButton)((Dialog)reEntryDialog.element).findViewById(R.id.btn_cancel_rate);
            TextView titleView = (TextView)((Dialog)reEntryDialog.element).findViewById(R.id.txt_title);
            titleView.setText(this.context.getString(R.string.re_enter_pattern));
            btn_rate.setText(this.context.getString(R.string.set));
            btn_cancel.setOnClickListener(new DialogDismissListener(11, reEntryDialog));
            btn_rate.setOnClickListener(new HideFilesClickListener(this.callback, reEntryDialog, this.context, this.path));
            ((Dialog)reEntryDialog.element).show();
        } else {
            // With no stored pattern, nothing is hidden here; only the pattern screen is opened,
            // with the extra setPattern.
            Intent intent = new Intent(this.context, PatternLockActivity.class);
            intent.putExtra("setPattern", "my pattern");
            this.context.startActivity(intent);
        }

    }

}
