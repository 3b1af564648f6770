/*
 * Row holder for a folder entry's image, text and icon views inside a RelativeLayout; every field
 * stays null until the creating adapter looks the views up.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public TextView title;

    public TextView subtitle;

    public ImageView icon;

    public RelativeLayout layout;
    public FolderViewHolder(View itemView) {
        super(itemView);
    }
}
