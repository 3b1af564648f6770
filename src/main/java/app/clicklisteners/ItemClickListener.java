/*
 * Click handler shared by three kinds of views, with mode choosing how host, payload and extra are
 * cast. Mode 0 is a speed button in PreviewActivity's speed dialog and sets the player's rate.
 * Mode 1 is a playlist row in PlaylistAdapter that either adds the current video to that playlist
 * or opens the playlist. Any other mode is a row in SelectVideosAdapter that flips the
 * SelectableItem held in the Ref.ObjectRef and reports it through the adapter's checkListener.
 * Each instance is bound to one row or button position.
 */
package app.clicklisteners;

import androidx.room.Room;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;

import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import model.SelectableItem;
import app.selection.SelectionListener;
import app.state.AdFlags;
import app.video.ui.CheckableViewHolder;
import app.video.ui.PlaylistAdapter;
import app.video.ui.PlaylistCountObserver;
import app.video.ui.PlaylistViewHolder;
import app.video.ui.SelectVideosAdapter;
import com.google.android.exoplayer2.PlaybackParameters;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Declared as Object because its type depends on mode: PreviewActivity, PlaylistAdapter or
     * SelectVideosAdapter.
     */
    public final Object host;
    /**
     * The speed TextView array in mode 0, otherwise the Ref.ObjectRef wrapping the row's data;
     * both are Serializable.
     */
    public final Serializable payload;
    /**
     * The speed values array in mode 0, otherwise the row's view holder.
     */
    public final Object extra;
    public final int position;
    public final int mode;

    /**
     * Adapter form. mode must not be 0 here: 1 needs a PlaylistAdapter with a PlaylistViewHolder,
     * anything else a SelectVideosAdapter with a CheckableViewHolder, or onClick fails with
     * ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter host, Ref.ObjectRef payload, RecyclerView.ViewHolder extra, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Speed dialog form; always mode 0, with position indexing both arrays.
     */
    public ItemClickListener(PreviewActivity activity, TextView[] speedButtons, int position, Float[] speedValues) {
        this.mode = 0;
        this.host = activity;
        this.payload = speedButtons;
        this.position = position;
        this.extra = speedValues;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) host;
                TextView[] speedButtons = (TextView[]) payload;
                Float[] speedValues = (Float[]) extra;
                TextView speedButton = speedButtons[position];
                activity.highlightSpeedButton(speedButton);
                ExoPlayer player = activity.player;
                if (player != null) {
                    // The rate comes from the same index as the tapped button: position 3 gives
                    // 1.25 with the values PreviewControlListener passes.
                    float speed = speedValues[position];
                    PlaybackParameters current = player.getPlaybackParameters();
                    // Only the speed changes; the current pitch is carried into the new
                    // parameters. With no player, the speed index is still stored below.
                    player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
                }
                // Stores the chosen index in speedIndex; SpeedDialogShowListener reads it to
                // highlight the button the next time the dialog opens.
                activity.speedIndex = position;
                break;
            }
            case 1: {
                PlaylistAdapter adapter = (PlaylistAdapter) host;
                Ref.ObjectRef data = (Ref.ObjectRef) payload;
                PlaylistViewHolder holder = (PlaylistViewHolder) extra;
                boolean selectionMode = adapter.selectionMode;
                Context context = adapter.context;
                if (selectionMode) {
                    // The chosen callback fires before the database work, so it runs even if
                    // opening the database then fails.
                    adapter.callback.onPlaylistChosen();
                    Context applicationContext = context.getApplicationContext();
                    // Each playlist is its own Room database named after the playlist, so the
                    // entry's name decides which one is opened.
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, VideoDatabase.class,
                            ((PlaylistEntry) data.element).name);
                    builder.allowMainThreadQueries();
                    PlaylistDao dao = ((VideoDatabase) builder.build()).playlistDao();
                    Ref.ObjectRef entryRef = new Ref.ObjectRef();
                    String currentPath = adapter.currentPath;
                    // The new entry is the current video's file name without extension plus its
                    // full path; /sdcard/Movies/clip.mp4 gives the name clip.
                    String name = FilesKt.getNameWithoutExtension(new File(currentPath));
                    String path = adapter.currentPath;
                    Objects.requireNonNull(path);
                    entryRef.element = new PlaylistEntry(name, path);
                    com.ralledor.hd.video.db.VideoDao daoImpl = (com.ralledor.hd.video.db.VideoDao) dao;
                    LiveData liveData = daoImpl.getAllVideos();
                    LifecycleOwner owner = (LifecycleOwner) context;
                    // context must be the LifecycleOwner hosting the adapter, or the cast fails;
                    // the observer gets the holder, adapter, position, DAO and the new entry.
                    liveData.observe(owner, new PlaylistCountObserver(holder, adapter, position, daoImpl, entryRef));
                    // The sheet closes on this tap, so once PlaylistCountObserver has had the first
                    // list both observers go and the database is closed.
                    liveData.observe(owner, list -> {
                        liveData.removeObservers(owner);
                        ((RoomDatabase) daoImpl.database).close();
                    });
                } else {
                    Log.d("playlistid", ((PlaylistEntry) data.element).name + " " + ((PlaylistEntry) data.element).id);
                    Intent intent = new Intent(context, VideoPlaylistActivity.class);
                    // VideoPlaylistActivity receives the playlist name and its numeric id as a
                    // string; id 7 is sent as "7".
                    intent.putExtra("title", ((PlaylistEntry) data.element).name);
                    intent.putExtra("id", String.valueOf(((PlaylistEntry) data.element).id));
                    context.startActivity(intent);
                }
                break;
            }
            default: {
                SelectVideosAdapter adapter = (SelectVideosAdapter) host;
                Ref.ObjectRef data = (Ref.ObjectRef) payload;
                CheckableViewHolder holder = (CheckableViewHolder) extra;
                // Rows opened from a playlist toggle freely; any other source caps the selection
                // at 20.
                boolean fromPlaylist = Objects.equals(adapter.sourceType, "playlist");
                HashSet selectedPositions = adapter.selectedPositions;
                SelectionListener checkListener = adapter.checkListener;
                CompoundButton checkBox = holder.checkBox;
                if (fromPlaylist) {
                    // Both branches set keepSelection and clear the two ad flags before toggling.
                    adapter.keepSelection = true;
                    AdFlags.adShown = false;
                    AdFlags.adPending = false;
                    SelectableItem item = (SelectableItem) data.element;
                    // Flips the stored state and pushes the new value to the checkbox, so the
                    // checkbox follows the data.
                    boolean checked = item.isChecked = !item.isChecked;
                    if (checkBox != null) {
                        checkBox.setChecked(checked);
                    }
                    if (((SelectableItem) data.element).isChecked) {
                        // selectedPositions is a set of row positions, so adding one twice keeps a
                        // single copy; a null set is skipped.
                        if (selectedPositions != null) {
                            selectedPositions.add(Integer.valueOf(position));
                        }
                    } else if (selectedPositions != null) {
                        selectedPositions.remove(Integer.valueOf(position));
                    }
                    if (checkListener != null) {
                        SelectableItem changed = (SelectableItem) data.element;
                        checkListener.onSelectionChanged(changed.isChecked, changed.path);
                    }
                    // Rebinds every row, not only this one.
                    adapter.notifyDataSetChanged();
                } else {
                    // selectionLimit holds the current count of checked items, raised and lowered
                    // below as rows are toggled.
                    int selectedCount = adapter.selectionLimit;
                    Context context = adapter.context;
                    // At 20 checked items only an uncheck gets through. With 20 checked, tapping
                    // an unchecked row shows the toast and changes nothing, while tapping a
                    // checked row drops the count to 19.
                    if (selectedCount >= 20 && !((SelectableItem) data.element).isChecked) {
                        Toast.makeText(context, "You cannot check more than 20 items", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.keepSelection = true;
                        AdFlags.adShown = false;
                        AdFlags.adPending = false;
                        boolean checked = ((SelectableItem) data.element).isChecked ^= true;
                        if (checkBox != null) {
                            checkBox.setChecked(checked);
                        }
                        SelectableItem item = (SelectableItem) data.element;
                        if (item.isChecked) {
                            int currentCount = adapter.selectionLimit;
                            if (currentCount < 20) {
                                // With 19 checked, checking one more raises the count to 20 and
                                // records the position.
                                adapter.selectionLimit = currentCount + 1;
                                if (selectedPositions != null) {
                                    selectedPositions.add(Integer.valueOf(position));
                                }
                            } else {
                                item.isChecked = true;
                                if (checkBox != null) {
                                    checkBox.setChecked(true);
                                }
                                Toast.makeText(context, "You cannot select more than 20 items", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Unchecking lowers the count by one, making room under the cap again.
                            adapter.selectionLimit--;
                            if (selectedPositions != null) {
                                selectedPositions.remove(Integer.valueOf(position));
                            }
                        }
                        if (checkListener != null) {
                            SelectableItem changed = (SelectableItem) data.element;
                            // The listener gets the item's new state and its path.
                            checkListener.onSelectionChanged(changed.isChecked, changed.path);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
