/*
 * A click handler for VideoPlaylistActivity whose behaviour is chosen by mode. Mode 0 empties the
 * activity's selection and shows the playlist interstitial with the "finish" flag, the same as
 * PlaylistBackCallback mode 0. Other modes build a dialog from the files_items layout and wire its
 * four controls. Three of them open PlaylistDialogListener branches, and the close icon gets a
 * DialogDismissListener.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoPlaylistActivity activity;

    public PlaylistClickListener(VideoPlaylistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        // mode 0 leaves the playlist screen, any other mode opens the playlist options dialog
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                // selectedItems may be null. In that case the clear is skipped instead of failing,
                // and the ad is still shown.
                ArrayList selectedItems = videoPlaylistActivity.selectedItems;
                if (selectedItems != null) {
                    selectedItems.clear();
                }
                VideoPlaylistActivity playlistActivity = new VideoPlaylistActivity();
                String adUnitId = AppClass.playlistAdUnitId;
                // If AppClass.playlistAdUnitId is unset, this throws a NullPointerException after
                // the selection has already been cleared.
                Intrinsics.checkNotNull(adUnitId);
                AdHelper.showInterstitial(videoPlaylistActivity, playlistActivity, "", "", "", "", "finish", adUnitId);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                // The dialog is held in an ObjectRef so that every button listener can reach, and
                // dismiss, the same Dialog instance.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                dialogHolder.element = new Dialog(videoPlaylistActivity);
                ((Dialog) dialogHolder.element).setContentView(R.layout.files_items);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                LinearLayout autoScanButton = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_auto_scanning);
                LinearLayout manualScanButton = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_manual_Scanning);
                LinearLayout deleteButton = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_delete_playlist);
                ImageView closeButton = (ImageView) ((Dialog) dialogHolder.element).findViewById(R.id.btn_close);
                // In PlaylistDialogListener's switch, the manual-scan button gets mode 0 (purge
                // confirmation), auto-scan gets mode 1 (pick videos to add) and delete gets mode 2
                // (delete confirmation). Each of these first dismisses this dialog.
                manualScanButton.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 0));
                autoScanButton.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 1));
                closeButton.setOnClickListener(new DialogDismissListener(3, dialogHolder));
                deleteButton.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 2));
                ((Dialog) dialogHolder.element).show();
                return;
        }
    }
}
