/*
 * Holds a playlist row's thumbnail, title, count subtitle and folder icon inside a clickable
 * layout; PlaylistAdapter.onCreateViewHolder fills every field.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public TextView title;

    public TextView subtitle;

    public ImageView icon;

    public RelativeLayout layout;

    public PlaylistViewHolder(View itemView) {
        super(itemView);
    }
}
