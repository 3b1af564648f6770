/*
 * Runnable posted with a delay on the main looper to refresh a SortedVideoFragment's empty-state
 * views once one of its adapters is set, or, in any other mode, to start that fragment's grid
 * sort.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.video.ui.VideoFilesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateUpdater implements Runnable {

    /**
     * 0 checks listAdapter, the linear list built in setupViews; 1 checks adapter, the grid built
     * by VideoListLoader; any other value calls sortVideos instead.
     */
    public final int mode;
    public final SortedVideoFragment owner;

    public EmptyStateUpdater(SortedVideoFragment sortedVideoFragment, int i) {
        this.mode = i;
        this.owner = sortedVideoFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                VideoFilesAdapter listAdapter = owner.listAdapter;
                // An empty adapter shows the empty image and text. A null or non-empty adapter
                // hides the permission text and allow button instead, so a list with items clears
                // any permission prompt that setupViews showed.
                if (listAdapter != null && listAdapter.getItemCount() == 0) {
                    ((ImageView) owner.getBinding().emptyImage).setVisibility(View.VISIBLE);
                    TextView emptyText = (TextView) owner.getBinding().emptyText;
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) owner.getBinding().permissionText).setVisibility(View.GONE);
                    ((AppCompatButton) owner.getBinding().allowButton).setVisibility(View.GONE);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                VideoFilesAdapter gridAdapter = owner.adapter;
                if (gridAdapter != null && gridAdapter.getItemCount() == 0) {
                    ((ImageView) owner.getBinding().emptyImage).setVisibility(View.VISIBLE);
                    TextView emptyText2 = (TextView) owner.getBinding().emptyText;
                    emptyText2.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) owner.getBinding().permissionText).setVisibility(View.GONE);
                    ((AppCompatButton) owner.getBinding().allowButton).setVisibility(View.GONE);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.sortVideos();
        }

    }
}
