/*
 * Holds a video row's name, size text, card and menu button; VideoListAdapter.onCreateViewHolder
 * assigns all four from the video_item layout.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder{
    public TextView name;
    public TextView size;
    public CardView card;
    public ImageView menuButton;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
