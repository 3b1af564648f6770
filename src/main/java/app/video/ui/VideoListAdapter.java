/*
 * Shows video files as cards with the file name and formatted size, reading both from the file
 * system on each bind. Card taps go to ActionClickListener and menu-button taps to
 * ItemMenuClickListener, each given this adapter and the same Ref holding the row's
 * SelectableItem; the card listener also gets the size text.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;

import app.clicklisteners.ActionClickListener;

import app.listeners.ItemMenuClickListener;
import app.formatting.FileSizeFormatter;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import app.model.VideoListListener;
import model.SelectableItem;

import java.io.File;
import java.util.ArrayList;

public final class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder>{
    /**
     * Raw list whose elements are cast to SelectableItem when a row is bound.
     */
    public ArrayList items;
    public  VideoListListener selectionListener;
    public  Context context;

    public VideoListAdapter(Context context, ArrayList items, VideoListListener selectionListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        final Ref.ObjectRef item = new Ref.ObjectRef();
        Object obj = this.items.get(position);
        item.element=((SelectableItem) obj);
        // Kotlin's nameWithoutExtension cuts at the last dot: "/videos/trip.part1.mp4" gives
        // "trip.part1".
        final String fileName = FilesKt.getNameWithoutExtension(new File((((SelectableItem) item.element).path)));;
        // File.length returns 0 for a missing file, so such a row still binds.
        long fileSize = new File((((SelectableItem) item.element).path)).length();
        Ref.ObjectRef fileSizeText = new Ref.ObjectRef();
        fileSizeText.element=FileSizeFormatter.format(fileSize);

        holder.size.setText((String) fileSizeText.element);
        holder.name.setText(fileName);

        // Listeners capture the Ref holders rather than the raw values, so they read whatever
        // element the holders carry at click time.
        holder.card.setOnClickListener(new ActionClickListener(this,item,fileSizeText,2));

        holder.menuButton.setOnClickListener(new ItemMenuClickListener(this, item, 3));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.video_item, parent, false);
        VideoViewHolder holder = new VideoViewHolder(inflate);
        holder.menuButton =(ImageView) inflate.findViewById(R.id.icon);
        holder.name =(TextView) inflate.findViewById(R.id.title);
        holder.card =(CardView) inflate.findViewById(R.id.parent);
        holder.size =(TextView) inflate.findViewById(R.id.subtitle);
        return holder;
    }

}
