/*
 * Re-applies the highlight to activity.selectedTextView when the playback speed dialog closes, if
 * one is set; PreviewControlListener attaches it while building that dialog.
 */
package app.clicklisteners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ralledor.hd.video.activities.PreviewActivity;

public final class SpeedDialogDismissListener implements DialogInterface.OnDismissListener {

    public final PreviewActivity activity;

    public SpeedDialogDismissListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        TextView selected = activity.selectedTextView;
        if (selected != null) activity.highlightSpeedButton(selected);
    }
}
