/*
 * A click handler for VideoToMp3Activity that switches on a mode fixed at construction. Mode 0
 * builds and shows a confirmation dialog and gives each of its buttons its own listener. Mode 1
 * releases the activity's player and closes the screen. Any other mode dismisses the dialog stored
 * on the activity.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class Mp3ClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoToMp3Activity activity;

    public Mp3ClickListener(VideoToMp3Activity videoToMp3Activity, int mode) {
        this.mode = mode;
        this.activity = videoToMp3Activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        VideoToMp3Activity videoToMp3Activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(videoToMp3Activity, "this$0");
                // The dialog is kept in a Kotlin ObjectRef, so the button listeners built below
                // work through the same holder as this method.
                ObjectRef dialogHolder = new ObjectRef();
                dialogHolder.element = new Dialog(videoToMp3Activity);
                ((Dialog) dialogHolder.element).setContentView(R.layout.go_premium_dialog_box_layout);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                TextView messageView = (TextView) ((Dialog) dialogHolder.element).findViewById(R.id.text_message);
                AppCompatButton cancelButton = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.btn_cancel);
                AppCompatButton confirmButton = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.btn_go_premium);
                ObjectRef progressHolder = new ObjectRef();
                // The progress bar view is also put in a holder and passed to the confirm button's
                // ActionClickListener, together with the dialog holder.
                progressHolder.element = ((Dialog) dialogHolder.element).findViewById(R.id.progress_bar);
                messageView.setText(videoToMp3Activity.getString(R.string.selected_video_s));
                cancelButton.setOnClickListener(new DialogDismissListener(6, dialogHolder));
                confirmButton.setOnClickListener(new ActionClickListener(videoToMp3Activity, progressHolder, dialogHolder, 1));
                ((Dialog) dialogHolder.element).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoToMp3Activity, "this$0");
                // The player is released before finish() is called, so its resources are freed
                // while the activity is still winding down.
                videoToMp3Activity.getPlayer().release();
                videoToMp3Activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(videoToMp3Activity, "this$0");
                Dialog dialog = videoToMp3Activity.dialog;
                if (dialog == null) {
                    // The activity's dialog field must be set before this mode runs. If it is
                    // null, this helper throws UninitializedPropertyAccessException, and the throw
                    // on the next line exists only to satisfy Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
        }
    }
}
