/*
 * Holds a language row's flag image, check-mark image, name text and card;
 * LanguageListAdapter.onCreateViewHolder fills all four after inflating the row.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageView flag;

    public ImageView check;

    public TextView name;

    public CardView card;
    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
