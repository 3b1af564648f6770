/*
 * Highlights the speed button at activity.speedIndex when the playback speed dialog appears, so it
 * opens showing the last rate picked; speedButtons is the dialog's array of eight, in the same
 * order as the rates PreviewControlListener pairs with them.
 */
package app.clicklisteners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.ralledor.hd.video.activities.PreviewActivity;

public final class SpeedDialogShowListener implements DialogInterface.OnShowListener {

    public final PreviewActivity activity;
    public final TextView[] speedButtons;

    public SpeedDialogShowListener(PreviewActivity activity, TextView[] speedButtons) {
        this.activity = activity;
        this.speedButtons = speedButtons;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // speedIndex must be 0 to 7 here, or indexing throws ArrayIndexOutOfBoundsException.
        TextView currentButton = speedButtons[activity.speedIndex];
        activity.highlightSpeedButton(currentButton);
    }
}
