/*
 * Keeps references to the title, size, thumbnail, options button and layout of one playlist video
 * row, for reuse when RecyclerView binds that row.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields start null; PlaylistVideosAdapter.onCreateViewHolder assigns them right after
 * construction.
 */
public final class PlaylistVideoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    /**
     * thumbnail and optionsButton are both ImageViews declared together.
     */
    public ImageView thumbnail, optionsButton;
    public TextView sizeView;
    public RelativeLayout itemLayout;

    public PlaylistVideoViewHolder(View view) {
        super(view);
    }
}
