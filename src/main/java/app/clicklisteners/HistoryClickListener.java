/*
 * Handles taps on the history screen. Index 0 opens a confirmation dialog for clearing the
 * database. Any other index passes a new MainActivity, "finish" and the history back ad id to
 * AdHelper.showInterstitial. The dialog sits in a Ref.ObjectRef shared by both of its buttons:
 * cancel gets DialogDismissListener 1, which only closes it, and delete gets DialogActionListener
 * with the same holder and activity.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import app.listeners.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HistoryClickListener implements View.OnClickListener {

    public final int index;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int index) {
        this.index = index;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Ref.ObjectRef<Object> dialogHolder = new Ref.ObjectRef<>();
                dialogHolder.element = new Dialog(activity);
                ((Dialog) dialogHolder.element).setContentView(R.layout.dialog_clear_database_v3);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                // Both buttons are used without null checks, so the layout must contain the cancel
                // and delete ids.
                AppCompatButton cancel = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.cancel);
                AppCompatButton delete = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.delete);
                cancel.setOnClickListener(new DialogDismissListener(1, dialogHolder));
                // Passing the holder, not the dialog, lets the delete action reach the same dialog
                // instance the cancel button closes.
                delete.setOnClickListener(new DialogActionListener(dialogHolder, activity, 1));
                ((Dialog) dialogHolder.element).show();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivity mainActivity = new MainActivity();
                HistoryActivity historyActivity = activity;
                String adId = AppClass.historyBackAdId;
                // checkNotNull throws NullPointerException if AppClass has not set the ad id, and
                // the helper is never reached.
                Intrinsics.checkNotNull(adId);
                AdHelper.showInterstitial(historyActivity, mainActivity, "", "", "", "", "finish", adId);
                break;
        }
    }
}
