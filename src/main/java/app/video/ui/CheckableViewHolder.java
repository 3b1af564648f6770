/*
 * Row holder for a list entry with a checkbox alongside its image and text views; the constructor
 * assigns no field, so the creating adapter must look up and set each one.
 */
package app.video.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public TextView title;

    public TextView subtitle;

    public ImageView icon;

    public CheckBox checkBox;

    public RelativeLayout layout;

    public CheckableViewHolder(View itemView) {
        super(itemView);
    }
}
