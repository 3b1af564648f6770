/*
 * Row holder exposing a thumbnail and a card view; the constructor sets neither field, so the
 * adapter that creates it must fill them.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public CardView card;
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
