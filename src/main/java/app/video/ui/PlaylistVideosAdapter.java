/*
 * Binds playlist entries from the videos list to rows that show a Glide thumbnail, the file name
 * without its extension and the formatted file size. The class has no constructor, so its fields
 * are assigned from outside. The list must hold PlaylistEntry objects and playlistCallback must be
 * a VideoPlaylistActivity, because both are cast without checks. The first bind copies every entry
 * path into that activity's selectedItems. Any bind whose file formats to the zero-size string
 * deletes that entry from the Room database and recreates the activity. Row taps and the options
 * button get listeners that share the bound entry through a Ref.ObjectRef.
 */
package app.video.ui;

import androidx.room.Room;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.db.VideoDatabase;

import app.data.PlaylistEntry;
import kotlin.io.FilesKt;
import app.formatting.FileSizeFormatter;
import kotlin.jvm.internal.Ref;
import app.listeners.ItemMenuClickListener;
import model.PlaylistCallback;
import model.VideoOptionsListener;

import java.io.File;
import java.util.ArrayList;

public final class PlaylistVideosAdapter extends RecyclerView.Adapter {
    public VideoOptionsListener optionsListener;

    public PlaylistCallback playlistCallback;
    public Context context;

    /**
     * Raw list expected to hold PlaylistEntry objects; its size is the item count.
     */
    public ArrayList videos;
    /**
     * Starts false and is set by the first bind, so the path copy into selectedItems runs once per
     * adapter instance, whichever position is bound first.
     */
    public boolean dataLoaded;
    /**
     * The entry id is deleted from the database opened under this name when a row's size formats
     * to the zero string.
     */
    public String databaseName;

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistVideoViewHolder videoHolder = (PlaylistVideoViewHolder) viewHolder;
        // The entry sits in a Ref.ObjectRef so the click listeners below read the same holder that
        // this bind filled.
        Ref.ObjectRef entryHolder = new Ref.ObjectRef();
        Object item = videos.get(position);
        entryHolder.element = item;
        if (!dataLoaded) {
            dataLoaded = true;
            int size = videos.size();
            // Walks the whole list, not just this position, so all paths are added in list order;
            // a null selectedItems list skips the adds, but the flag stays set.
            for (int index = 0; index < size; index++) {
                Log.d("sdhgghsd", String.valueOf(position));
                String path = ((PlaylistEntry) videos.get(index)).path;
                VideoPlaylistActivity videoPlaylistActivity = (VideoPlaylistActivity) playlistCallback;
                ArrayList arrayList = videoPlaylistActivity.selectedItems;
                if (arrayList != null) {
                    arrayList.add(path);
                }
                Log.d("Sdjshd", path);
            }
        }
        Log.d("Sdjhsd", String.valueOf(((PlaylistEntry) entryHolder.element).id));
        File file = new File(((PlaylistEntry) entryHolder.element).path);
        // The signature is the file's last-modified time, so Glide reloads the thumbnail when the
        // file changes instead of reusing a cached frame for the same path.
        RequestBuilder request = Glide.with(this.context).load(((PlaylistEntry) entryHolder.element).path).signature(new ObjectKey(new File(((PlaylistEntry) entryHolder.element).path).lastModified())).centerCrop();
        ImageView imageView = videoHolder.thumbnail;
        request.into(imageView);
        String name = FilesKt.getNameWithoutExtension(file);
        videoHolder.titleView.setText(name);
        // The branch below depends on an exact match with one formatted string, so the formatter's
        // output decides which rows are removed.
        String format = FileSizeFormatter.format(file.length());
        Log.d("mySizess", String.valueOf(format));
        // A size shown as 0.00: query the database and recreate the activity
        if ("0.00 Kb".equals(format)) {
            // The host context must be an Activity. The activity is
            // recreated from inside every bind that reaches this branch.
            Context hostContext = this.context;
            Context applicationContext = hostContext.getApplicationContext();
            RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, VideoDatabase.class, this.databaseName);
            // Main-thread queries are allowed because the delete below runs synchronously inside
            // the bind.
            databaseBuilder.allowMainThreadQueries();
            VideoDatabase db = (VideoDatabase) databaseBuilder.build();
            com.ralledor.hd.video.db.VideoDao videoDao = (com.ralledor.hd.video.db.VideoDao) db.playlistDao();
            // Deleted here, before the recreate: an observer would go with this activity before it ran.
            videoDao.deleteById(((PlaylistEntry) entryHolder.element).id);
            // The database is built and closed on each such bind rather than kept open.
            db.close();
            ((Activity) hostContext).recreate();
        }
        // Binding continues after recreate is requested, so the row still gets its size text and
        // listeners.
        videoHolder.sizeView.setText(format);
        videoHolder.itemLayout.setOnClickListener(new ItemMenuClickListener(this, entryHolder, 7));
        Log.d("Sdkjshd", ((PlaylistEntry) entryHolder.element).path);
        // The position is captured as an int at bind time, so the options listener keeps that
        // value until the row is bound again.
        videoHolder.optionsButton.setOnClickListener(new PlaylistActionClickListener(this, entryHolder, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself;
        // onBindViewHolder relies on the view fields assigned here being non-null.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_select_video, viewGroup, false);
        PlaylistVideoViewHolder videoHolder = new PlaylistVideoViewHolder(inflate);
        videoHolder.thumbnail = (ImageView) inflate.findViewById(R.id.item_thumbnail);
        videoHolder.titleView = (TextView) inflate.findViewById(R.id.item_title);
        videoHolder.sizeView = (TextView) inflate.findViewById(R.id.item_subtitle);
        videoHolder.optionsButton = (ImageView) inflate.findViewById(R.id.iv_more);
        videoHolder.itemLayout = (RelativeLayout) inflate.findViewById(R.id.item_root);
        return videoHolder;
    }
}
