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

/**
 * One click handler for several playlist-screen buttons; the mode given at construction picks the
 * action, so a new button needs its own mode number.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoPlaylistActivity activity;

    public PlaylistClickListener(VideoPlaylistActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        // mode 0 leaves the playlist screen, any other mode opens the playlist options dialog
        switch (i) {
            case 0:
                int i2 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                // The selection can still be null if nothing was ever selected, so it is cleared
                // only when present; leaving never carries a selection over.
                ArrayList arrayList = videoPlaylistActivity.selectedItems;
                if (arrayList != null) {
                    arrayList.clear();
                }
                VideoPlaylistActivity playlistActivity = new VideoPlaylistActivity();
                String str = AppClass.playlistAdUnitId;
                // Throws before any ad is requested if the playlist ad unit id was never set.
                Intrinsics.checkNotNull(str);
                AdHelper.showInterstitial(videoPlaylistActivity, playlistActivity, "", "", "", "", "finish", str);
                return;
            default:
                int i3 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                // The dialog goes into a holder so each option listener can dismiss this same
                // dialog.
                dialogHolder.element = new Dialog(videoPlaylistActivity);
                ((Dialog) dialogHolder.element).setContentView(R.layout.files_items);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                LinearLayout linearLayout = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_auto_scanning);
                LinearLayout linearLayout2 = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_manual_Scanning);
                LinearLayout linearLayout3 = (LinearLayout) ((Dialog) dialogHolder.element).findViewById(R.id.btn_delete_playlist);
                ImageView imageView = (ImageView) ((Dialog) dialogHolder.element).findViewById(R.id.btn_close);
                // These mode numbers must match the switch in PlaylistDialogListener: manual
                // scanning opens the purge confirmation (0), auto scanning opens the video picker
                // (1), and delete opens the delete confirmation (2).
                linearLayout2.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 0));
                linearLayout.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 1));
                imageView.setOnClickListener(new DialogDismissListener(3, dialogHolder));
                linearLayout3.setOnClickListener(new PlaylistDialogListener(dialogHolder, videoPlaylistActivity, 2));
                ((Dialog) dialogHolder.element).show();
                return;
        }
    }
}
