package app.listeners;

import android.widget.CompoundButton;

import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;

import app.dialog.PickerFragment;
import app.state.AdFlags;
import app.video.ui.SelectVideosAdapter;

/**
 * Checked-change listener of a screen's check box; kind 1: the video picker's select-all box.
 * Checking it puts the adapter in select mode, so the next binds tick the rows and report them;
 * unchecking clears the selection and unticks every row.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AdFlags.selectMode = checked;
        AdFlags.clearMode = !checked;
        if (kind == 2) {
            // The import screen's picker: the same select-all on its own adapter and selection.
            PickerFragment picker = (PickerFragment) owner;
            if (picker.adapter != null) {
                picker.adapter.isChecked = checked;
                picker.adapter.keepSelection = false;
                picker.adapter.selectAllDone = false;
                if (!checked && picker.selectedItems != null) {
                    picker.selectedItems.clear();
                }
                picker.adapter.notifyDataSetChanged();
            }
            return;
        }
        SelectVideoForPlaylistActivity activity = (SelectVideoForPlaylistActivity) owner;
        SelectVideosAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        adapter.isChecked = checked;
        adapter.keepSelection = false;
        adapter.selectAllDone = false;
        if (!checked && activity.selectedItems != null) {
            activity.selectedItems.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
