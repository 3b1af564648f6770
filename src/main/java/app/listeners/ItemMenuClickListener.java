package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.state.PermissionResults;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;
import com.ralledor.hd.video.activities.ImportVideosActivity;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;

import app.data.PlaylistEntry;
import app.dialog.MainFragment;
import app.dialog.SortedVideoFragment;
import app.media.MediaPermissionHelper;
import app.models.FolderInfo;
import app.session.AppHelper;
import app.video.actions.VideoActionTask;
import app.video.ui.MediaListAdapter;
import app.video.ui.PlaylistVideosAdapter;
import app.video.ui.VideoListAdapter;
import app.video.ui.VideoFilesAdapter;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import model.SelectableItem;

import java.io.File;

/**
 * One click listener for several rows and buttons; kind selects what a click does:
 * 2 security-question dialog: start a new pattern; 3 converted-audio row menu: options dialog;
 * 4 folder row: open the folder; 5, 6 and 7 history, recent and playlist rows: play the entry;
 * 8 Allow button: ask for the media permission, or open the app's settings once it was refused
 * for good; 9 main screen sort icon: switch the video tab between list and grid.
 */
public final class ItemMenuClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public ItemMenuClickListener(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // owner holds the confirm dialog. The stored pattern is wiped, so the lock screen
                // opens in creation mode.
                SecurityQuestionActivity activity = (SecurityQuestionActivity) this.data;
                ((Dialog) ((Ref.ObjectRef) this.owner).element).dismiss();
                activity.getSharedPreferences("MyPattern", Context.MODE_PRIVATE).edit().clear().apply();
                activity.startActivity(new Intent(activity, PatternLockActivity.class));
                activity.finish();
                return;
            }
            case 3: {
                VideoListAdapter adapter = (VideoListAdapter) this.owner;
                String path = ((SelectableItem) ((Ref.ObjectRef) this.data).element).path;
                AppHelper.showVideoDialog(0, adapter.context, FilesKt.getNameWithoutExtension(new File(path)), path, "converted", "",
                        new VideoActionTask(path, adapter.selectionListener, 5));
                return;
            }
            case 4: {
                MediaListAdapter adapter = (MediaListAdapter) this.owner;
                FolderInfo folder = (FolderInfo) ((Ref.ObjectRef) this.data).element;
                // In the import screen's folder tab a folder opens the picker that hides its videos.
                Intent intent = new Intent(adapter.context, adapter.context instanceof ImportVideosActivity
                        ? SelectVideoForPlaylistActivity.class : VideoFolderListActivity.class);
                intent.putExtra("title", folder.title);
                intent.putExtra("path", folder.path);
                adapter.context.startActivity(intent);
                return;
            }
            case 5:
                play(((VideoFilesAdapter) this.owner).context);
                return;
            case 6:
                play(((MediaListAdapter) this.owner).context);
                return;
            case 7:
                play(((PlaylistVideosAdapter) this.owner).context);
                return;
            case 8: {
                SortedVideoFragment fragment = (SortedVideoFragment) this.owner;
                Activity activity = fragment.requireActivity();
                if (PermissionResults.permanentlyDenied) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                } else {
                    MediaPermissionHelper.requestMediaPermissions(activity);
                }
                return;
            }
            default: {
                // The "sort" flag of the "mySort" preferences picks the grid; the tab is rebuilt to
                // show it.
                MainFragment fragment = (MainFragment) this.owner;
                SharedPreferences preferences = (SharedPreferences) ((Ref.ObjectRef) this.data).element;
                boolean grid = preferences.getBoolean("sort", false);
                preferences.edit().putBoolean("sort", !grid).apply();
                FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.tab_container, new SortedVideoFragment(), null);
                transaction.commit();
                return;
            }
        }
    }

    /**
     * Opens the player on the row's entry.
     */
    private void play(Context context) {
        PlaylistEntry entry = (PlaylistEntry) ((Ref.ObjectRef) this.data).element;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("name", entry.name);
        intent.putExtra("path", entry.path);
        context.startActivity(intent);
    }
}
