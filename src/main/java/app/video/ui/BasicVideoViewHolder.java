/*
 * Holds one video row's title, thumbnail, options button and size views; the constructor leaves
 * every field null for the caller to assign.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicVideoViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView thumbnail, optionsButton;
    public TextView sizeView;

    public BasicVideoViewHolder(View view) {
        super(view);
    }
}
