/*
 * Handles clicks on the video-selection screen for playlists, with the action code picking the
 * button's role. Action 0 acts as back: it clears an active selection and resets the checkbox,
 * action button and title count, or, when nothing is selected, shows an interstitial set to finish
 * the screen. Any other action starts a background flow behind a non-cancelable please-wait
 * dialog. That flow either creates a playlist from the "titles" and "id" extras or, when a "path"
 * extra is present, runs the hide-videos flow.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import com.ralledor.hd.video.ads.AppClass;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.AdHelper;
import kotlin.jvm.internal.Ref;
import app.state.AdFlags;

public final class VideoPlaylistClickListener implements View.OnClickListener {
    public final int action;
    public final SelectVideoForPlaylistActivity activity;

    public VideoPlaylistClickListener(SelectVideoForPlaylistActivity selectVideoForPlaylistActivity, int action) {
        this.action = action;
        this.activity = selectVideoForPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SelectVideoForPlaylistActivity selectVideoForPlaylistActivity = this.activity;
                ArrayList selectedItems = selectVideoForPlaylistActivity.selectedItems;
                // A null list also takes the reset path, which is why the clear below is
                // null-checked. Only an empty, non-null list goes on to the ad.
                if (selectedItems == null || selectedItems.size() != 0) {
                    ((CheckBox) selectVideoForPlaylistActivity.getBinding().checkBox).setChecked(false);
                    selectVideoForPlaylistActivity.getBinding().actionButton.setVisibility(View.GONE);
                    // Set before the adapter is told to redraw, and set false on the ad path
                    // instead.
                    AdFlags.resetSelection = true;
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = selectVideoForPlaylistActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ArrayList selectedItems2 = selectVideoForPlaylistActivity.selectedItems;
                    if (selectedItems2 != null) {
                        selectedItems2.clear();
                    }
                    // The count is reset to match the cleared list, e.g. "0 " followed by the
                    // select_videos string.
                    selectVideoForPlaylistActivity.getBinding().titleView.setText("0 " + selectVideoForPlaylistActivity.getString(R.string.select_videos));
                } else {
                    AdFlags.resetSelection = false;
                    // Objects.requireNonNull throws a NullPointerException here if
                    // AppClass.adUnitId is null.
                    AdHelper.showInterstitial(selectVideoForPlaylistActivity, new SelectVideoForPlaylistActivity(), "", "", "", "", "finish", Objects.requireNonNull(AppClass.adUnitId));
                }
                return;
            default:
                SelectVideoForPlaylistActivity selectVideoForPlaylistActivity2 = this.activity;
                try {
                    Bundle extras = selectVideoForPlaylistActivity2.getIntent().getExtras();
                    // The "path" extra decides the flow: without it, the playlist title and id are
                    // read from the intent and passed on through reference holders.
                    if (extras == null || !extras.containsKey("path")) {
                        Ref.ObjectRef titleHolder = new Ref.ObjectRef();
                        titleHolder.element = selectVideoForPlaylistActivity2.getIntent().getStringExtra("titles");
                        Ref.ObjectRef idHolder = new Ref.ObjectRef();
                        idHolder.element = selectVideoForPlaylistActivity2.getIntent().getStringExtra("id");
                        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                        Dialog dialog = new Dialog(selectVideoForPlaylistActivity2);
                        dialogHolder.element = dialog;
                        dialog.setContentView(R.layout.please_wait_dailog);
                        ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                        // The coroutine receives the dialog holder along with the title and id
                        // holders and the activity.
                        new CreatePlaylistFlowCoroutine(dialogHolder, titleHolder, idHolder, selectVideoForPlaylistActivity2).start();
                    } else {
                        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                        Dialog dialog2 = new Dialog(selectVideoForPlaylistActivity2);
                        dialogHolder.element = dialog2;
                        dialog2.setContentView(R.layout.please_wait_dailog);
                        ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                        new HideVideosFlowCoroutine(selectVideoForPlaylistActivity2, dialogHolder).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
