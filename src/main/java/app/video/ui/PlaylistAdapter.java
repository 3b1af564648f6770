/*
 * Lists playlists by name, where each playlist lives in its own Room database named after it.
 * Binding a row builds that database, observes its entries once through
 * RemoteConfigAndPlaylistObserver, then closes it, and wires row clicks to ItemClickListener.
 * currentPath and toastShown are read and set by PlaylistCountObserver, so the adapter also holds
 * state shared across its rows.
 */
package app.video.ui;

import androidx.room.Room;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import app.observers.RemoteConfigAndPlaylistObserver;
import app.clicklisteners.ItemClickListener;
import app.listeners.PlaylistListener;
import app.data.PlaylistEntry;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistViewHolder> {
    public final Context context;
    /**
     * Entries shown as rows; only name is read when binding.
     */
    public final ArrayList<PlaylistEntry> items;
    /**
     * Path that PlaylistCountObserver compares against each entry's path.
     */
    public String currentPath;

    /**
     * Set by PlaylistCountObserver so its toast and insertVideo call happen only once per adapter.
     */
    public boolean toastShown;

    public boolean selectionMode;
    public final PlaylistListener callback;

    public PlaylistAdapter(
            FragmentActivity context,
            ArrayList<PlaylistEntry> items,
            PlaylistListener callback
    ) {
        super();
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        Context context = this.context;
        Context appContext;
        try {
            // Boxed in a Ref so the click listener reads the entry through the same holder.
            Ref.ObjectRef entryHolder = new Ref.ObjectRef();
            Object obj = this.items.get(position);
            entryHolder.element = ((PlaylistEntry) obj);
            String name = ((PlaylistEntry) entryHolder.element).name;
            TextView textView = holder.title;
            textView.setText(name);
            appContext = context.getApplicationContext();
            // A new database object is built on every bind, using the playlist name as the
            // database name, so each playlist keeps separate storage.
            VideoDatabase videoDatabase = (VideoDatabase) Room.databaseBuilder(appContext, VideoDatabase.class, ((PlaylistEntry) entryHolder.element).name).build();
            // playlistDao() is cast to VideoDao, which supplies getAllVideos below.
            com.ralledor.hd.video.db.VideoDao videoDao = (com.ralledor.hd.video.db.VideoDao) videoDatabase.playlistDao();

            // The count comes from the first answer; the lookup then ends and its database is closed.
            LiveData entries = videoDao.getAllVideos();
            // context must be a LifecycleOwner; the constructor takes a FragmentActivity, which is
            // one, so this cast holds.
            entries.observe((LifecycleOwner) context, new RemoteConfigAndPlaylistObserver(holder, this, 22));
            entries.observe((LifecycleOwner) context, list -> { entries.removeObservers((LifecycleOwner) context); videoDatabase.close(); });
            holder.layout.setOnClickListener(new ItemClickListener(this, entryHolder, holder, position, 1));

            ImageView imageView = holder.icon;
            int folder_video = R.drawable.folder_video;
            imageView.setImageResource(folder_video);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated unattached because RecyclerView attaches the row itself; the five view fields
        // are looked up from the layout right after.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.playlist_item, parent, false);

        PlaylistViewHolder holder = new PlaylistViewHolder(inflate);
        holder.thumbnail =(ImageView) inflate.findViewById(R.id.thumbnail0);
        holder.title =(TextView) inflate.findViewById(R.id.title);
        holder.subtitle =(TextView) inflate.findViewById(R.id.subtitle);
        holder.icon =(ImageView) inflate.findViewById(R.id.folder_icon);
        RelativeLayout layout =(RelativeLayout) inflate.findViewById(R.id.layout);
        holder.layout = layout;
        return holder;

    }
}
