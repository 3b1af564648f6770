/*
 * Binds SelectableItem videos to checkable rows, keeps the checked positions in selectedPositions
 * and reports changes by path to a SelectionListener. Two flags in AdFlags steer each bind. With
 * selectMode off, every item is unchecked and removed from the set unless keepSelection is on.
 * With selectMode on, a one-time pre-selection fills the set, and each row's check state is then
 * read back from it. clearMode, applied last, unchecks the row regardless. The checkbox itself is
 * not clickable; a row tap goes to ItemClickListener, which receives the item holder, the view
 * holder and the position.
 */
package app.video.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import app.clicklisteners.ItemClickListener;
import kotlin.io.FilesKt;
import app.state.AdFlags;
import app.formatting.FileSizeFormatter;
import kotlin.jvm.internal.Ref;
import model.SelectableItem;
import app.selection.SelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import com.ralledor.hd.video.R;

public final class SelectVideosAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList videos;
    public final SelectionListener checkListener;
    /**
     * Passed as the checked flag of every onSelectionChanged call in the bind loops: the same
     * value for each path, not the item's own state.
     */
    public boolean isChecked;
    /**
     * When true, a bind with selectMode off leaves the item and the set untouched.
     */
    public boolean keepSelection;
    /**
     * Set to 20 during the non-playlist pre-selection.
     */
    public int selectionLimit;

    /**
     * Guards the pre-selection so it runs on the first select-mode bind that has a listener, then
     * never again for this adapter.
     */
    public boolean selectAllDone;
    /**
     * Checked adapter positions stored as Integer; a list index and its position are the same
     * value here.
     */
    public final HashSet selectedPositions;
    /**
     * Only the value "playlist" selects the pre-select-everything path; the default empty string
     * takes the path capped at 20.
     */
    public String sourceType;

    public SelectVideosAdapter(Context context, ArrayList videos, SelectionListener checkListener) {
        this.context = context;
        this.videos = videos;
        this.checkListener = checkListener;
        this.sourceType = "";
        this.selectedPositions = new HashSet();
        // Stable ids are positions, so an id follows the slot, not the item, if the list is
        // reordered.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView pools holders per position and never
        // rebinds a holder at another position; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean selected;
        CheckableViewHolder checkableViewHolder = (CheckableViewHolder) viewHolder;
        Ref.ObjectRef itemHolder = new Ref.ObjectRef();
        Object item = this.videos.get(position);
        itemHolder.element = item;
        Log.d("SelectVideosAdapter", "Position: " + position + ", VideoPath: " + ((SelectableItem) itemHolder.element).path + ", IsVideo: " + ((SelectableItem) itemHolder.element).isChecked);
        // The options icon is hidden and the checkbox shown, since this is the same layout
        // PlaylistVideosAdapter inflates.
        checkableViewHolder.icon.setVisibility(View.GONE);
        CheckBox checkBox = checkableViewHolder.checkBox;
        checkBox.setVisibility(View.VISIBLE);
        File file = new File(((SelectableItem) itemHolder.element).path);
        Glide.with(this.context)
                .load(((SelectableItem) itemHolder.element).path).signature(new ObjectKey(new File(((SelectableItem) itemHolder.element).path).lastModified())).centerCrop().into(checkableViewHolder.thumbnail);
        String name = FilesKt.getNameWithoutExtension(file);
        checkableViewHolder.title.setText(name);
        String format = FileSizeFormatter.format(file.length());
        checkableViewHolder.subtitle.setText(format);
        boolean selectMode = AdFlags.selectMode;
        HashSet selectedSet = this.selectedPositions;
        SelectionListener selectionListener = this.checkListener;
        if (!selectMode) {
            // Runs on every bind in this mode, so each bind walks the whole list and sends one
            // report per item; for example, 50 items give 50 onSelectionChanged calls per bound
            // row.
            if (!this.keepSelection) {
                ((SelectableItem) itemHolder.element).isChecked = false;
                checkBox.setChecked(false);
                int size = this.videos.size();
                for (int index = 0; index < size; index++) {
                    if (selectedSet != null) {
                        selectedSet.remove(Integer.valueOf(index));
                    }
                    Log.d("sdhgghsd", String.valueOf(position));
                    boolean checked = this.isChecked;
                    String path = ((SelectableItem) this.videos.get(index)).path;
                    this.videos.size();
                    selectionListener.onSelectionChanged(checked, path);
                }
            }
        } else {
            checkBox.setTag(Integer.valueOf(position));
            SelectableItem selectableItem = (SelectableItem) itemHolder.element;
            // The first 20 items start out selected
            if (position < 20) {
                selected = true;
            } else {
                selected = false;
            }
            // This value is replaced below by membership in selectedPositions, so it only stands
            // until that read.
            selectableItem.isChecked = selected;
            checkBox.setChecked(selected);
            // Example: with 35 videos and a sourceType other than "playlist", indices 0 to 19 are
            // added and those 20 paths reported; with "playlist", all 35 are added and reported.
            if (selectionListener != null && !this.selectAllDone) {
                this.selectAllDone = true;
                Log.d("sdhgghsd", String.valueOf(this.videos.size()));
                if (Objects.equals(this.sourceType, "playlist")) {
                    int size = this.videos.size();
                    for (int index = 0; index < size; index++) {
                        if (selectedSet != null) {
                            selectedSet.add(Integer.valueOf(index));
                        }
                        Log.d("sdhgghsd", String.valueOf(position));
                        boolean checked = this.isChecked;
                        String path = ((SelectableItem) this.videos.get(index)).path;
                        this.videos.size();
                        selectionListener.onSelectionChanged(checked, path);
                    }
                } else {
                    int min = Math.min(this.videos.size(), 20);
                    for (int index = 0; index < min; index++) {
                        // Assigned on each loop pass, so it ends at 20 whenever the list is
                        // non-empty and stays unchanged for an empty list.
                        this.selectionLimit = 20;
                        if (selectedSet != null) {
                            selectedSet.add(Integer.valueOf(index));
                        }
                        Log.d("sdhgghsd", String.valueOf(position));
                        boolean checked = this.isChecked;
                        String path = ((SelectableItem) this.videos.get(index)).path;
                        this.videos.size();
                        selectionListener.onSelectionChanged(checked, path);
                    }
                }
            }
            // selectedPositions holds the pre-selection and every later tap, so a rebound row shows
            // what the user left it at (playlist rows past 20 included).
            selectableItem.isChecked = selectedSet.contains(Integer.valueOf(position));
            checkBox.setChecked(selectableItem.isChecked);
        }
        // Values from 0 up to the list size inclusive pass the range test and others are only
        // logged; only a value equal to the holder's binding position touches the checkbox, and
        // the second setChecked wins, so the box ends at the item's isChecked.
        Iterator it = selectedSet.iterator();
        while (it.hasNext()) {
            Integer selectedPosition = (Integer) it.next();
            Log.e("dkchsx", String.valueOf(selectedPosition.intValue()));
            if (selectedPosition.intValue() >= 0 && selectedPosition.intValue() <= this.videos.size()) {
                int bindingAdapterPosition = checkableViewHolder.getBindingAdapterPosition();
                if (selectedPosition.intValue() == bindingAdapterPosition) {
                    checkBox.setChecked(selectedSet.contains(selectedPosition));
                    checkBox.setChecked(((SelectableItem) itemHolder.element).isChecked);
                    Log.e("dkchsx", String.valueOf(((SelectableItem) itemHolder.element).isChecked));
                }
            } else {
                Log.e("dkchsx", "Invalid position: " + selectedPosition.intValue());
            }
        }
        // Applied after all other state, so clear mode leaves the row and item unchecked even when
        // selectedPositions still holds the position.
        if (AdFlags.clearMode) {
            checkBox.setChecked(!AdFlags.clearMode);
            ((SelectableItem) itemHolder.element).isChecked = false;
        }
        // A non-clickable checkbox does not take the tap, so selection changes only through the
        // row listener below and later rebinds.
        checkBox.setClickable(false);
        View view = checkableViewHolder.layout;
        // The listener is replaced on each bind and gets the position captured here along with the
        // shared item holder.
        view.setOnClickListener(new ItemClickListener(this, itemHolder, checkableViewHolder, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder's view fields are filled once here, from layout ids, and read on every bind.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_select_video, viewGroup, false);
        CheckableViewHolder checkableViewHolder = new CheckableViewHolder(inflate);
        checkableViewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.item_thumbnail);
        checkableViewHolder.title = (TextView) inflate.findViewById(R.id.item_title);
        checkableViewHolder.subtitle = (TextView) inflate.findViewById(R.id.item_subtitle);
        checkableViewHolder.icon = (ImageView) inflate.findViewById(R.id.iv_more);
        checkableViewHolder.checkBox = (CheckBox) inflate.findViewById(R.id.cb_select);
        checkableViewHolder.layout = (RelativeLayout) inflate.findViewById(R.id.item_root);
        return checkableViewHolder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CheckableViewHolder checkableViewHolder = (CheckableViewHolder) viewHolder;
        CompoundButton compoundButton = checkableViewHolder.checkBox;
        if (compoundButton != null) {
            // Clearing any change listener stops a recycled holder's checkbox from calling a
            // listener left over from an earlier bind.
            compoundButton.setOnCheckedChangeListener(null);
        }
    }
}
