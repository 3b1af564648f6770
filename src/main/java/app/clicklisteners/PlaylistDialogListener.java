/*
 * Handles taps inside VideoPlaylistActivity's playlist dialogs, moving from one dialog to the next
 * through a shared dialog holder. The options dialog's buttons use modes 0 to 2. Each of these
 * dismisses the dialog in the holder, then opens a purge confirmation, starts
 * SelectVideoForPlaylistActivity, or opens a delete confirmation. The delete confirmation's button
 * is a new instance of this class in mode 3. That instance removes the playlist row from the
 * playlist_db database and leaves through the playlist interstitial.
 */
package app.clicklisteners;

import androidx.room.Room;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import app.data.PlaylistDao;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Ref;

public final class PlaylistDialogListener implements View.OnClickListener {
    public final int mode;
    /**
     * A Kotlin ObjectRef whose element is the Dialog that this listener dismisses. It is shared
     * with the code that created and showed that dialog.
     */
    public final Ref.ObjectRef dialog;
    public final VideoPlaylistActivity activity;

    /**
     * Used by case 2 below for the delete confirmation's button. It fixes the mode at 3, which the
     * switch handles in its default branch.
     */
    public PlaylistDialogListener(VideoPlaylistActivity videoPlaylistActivity, Ref.ObjectRef dialogHolder) {
        this.mode = 3;
        this.activity = videoPlaylistActivity;
        this.dialog = dialogHolder;
    }

    /**
     * The general form. Mode 0, 1 or 2 picks a branch, and any other value falls through to the
     * same default branch as mode 3.
     */
    public PlaylistDialogListener(Ref.ObjectRef dialogHolder, VideoPlaylistActivity videoPlaylistActivity, int mode) {
        this.mode = mode;
        this.dialog = dialogHolder;
        this.activity = videoPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Ref.ObjectRef dialogHolder = this.dialog;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        // 0: purge confirmation, 1: add videos, 2: delete confirmation, 3: delete the playlist
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                // The options dialog has just been dismissed, so only this new confirmation dialog
                // stays on screen.
                Ref.ObjectRef purgeDialogHolder = new Ref.ObjectRef();
                purgeDialogHolder.element = new Dialog(videoPlaylistActivity);
                ((Dialog) purgeDialogHolder.element).setContentView(R.layout.go_premium_dialog_box_layout);
                ((Dialog) purgeDialogHolder.element).setCanceledOnTouchOutside(false);
                AppCompatButton cancelButton = (AppCompatButton) ((Dialog) purgeDialogHolder.element).findViewById(R.id.btn_cancel);
                AppCompatButton purgeButton = (AppCompatButton) ((Dialog) purgeDialogHolder.element).findViewById(R.id.btn_go_premium);
                TextView messageView = (TextView) ((Dialog) purgeDialogHolder.element).findViewById(R.id.text_message);
                Ref.ObjectRef progressHolder = new Ref.ObjectRef();
                progressHolder.element = ((Dialog) purgeDialogHolder.element).findViewById(R.id.progress_bar);
                messageView.setText(videoPlaylistActivity.getString(R.string.do_you_want_to_purge_datafrom_this_playlist));
                purgeButton.setText(videoPlaylistActivity.getString(R.string.purge_playlist));
                cancelButton.setOnClickListener(new DialogDismissListener(5, purgeDialogHolder));
                // The purge button reuses the premium dialog layout's confirm button with a new
                // label. The purge itself is left to ActionClickListener, which gets the new
                // dialog holder and the progress bar holder.
                purgeButton.setOnClickListener(new ActionClickListener(purgeDialogHolder, progressHolder, videoPlaylistActivity));
                ((Dialog) purgeDialogHolder.element).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                // The title is read from this screen's intent and passed on under the extra key
                // "titles".
                String title = videoPlaylistActivity.getIntent().getStringExtra("title");
                Intent intent = new Intent(videoPlaylistActivity, (Class<?>) SelectVideoForPlaylistActivity.class);
                intent.putExtra("titles", title);
                // The id goes along too, so the playlist screen opened after the picker has it.
                intent.putExtra("id", videoPlaylistActivity.getIntent().getStringExtra("id"));
                videoPlaylistActivity.startActivity(intent);
                // Finishing removes the playlist screen from the back stack, so backing out of the
                // picker does not return here.
                videoPlaylistActivity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                Ref.ObjectRef deleteDialogHolder = new Ref.ObjectRef();
                deleteDialogHolder.element = new Dialog(videoPlaylistActivity);
                ((Dialog) deleteDialogHolder.element).setContentView(R.layout.delete_dialog);
                ((Dialog) deleteDialogHolder.element).setCanceledOnTouchOutside(false);
                AppCompatButton cancelDeleteButton = (AppCompatButton) ((Dialog) deleteDialogHolder.element).findViewById(R.id.btn_cancel);
                AppCompatButton deleteButton = (AppCompatButton) ((Dialog) deleteDialogHolder.element).findViewById(R.id.btn_delete);
                ((TextView) ((Dialog) deleteDialogHolder.element).findViewById(R.id.delete_message)).setText(videoPlaylistActivity.getString(R.string.playlist_delete_confirmation));
                deleteButton.setText(videoPlaylistActivity.getString(R.string.delete));
                cancelDeleteButton.setOnClickListener(new DialogDismissListener(4, deleteDialogHolder));
                // The mode 3 listener gets the delete dialog's holder, so confirming dismisses
                // this confirmation dialog before the delete runs.
                deleteButton.setOnClickListener(new PlaylistDialogListener(videoPlaylistActivity, deleteDialogHolder));
                ((Dialog) deleteDialogHolder.element).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                // Both extras are read before the dialog is dismissed. The title is used only in
                // the debug log below.
                String idExtra = videoPlaylistActivity.getIntent().getStringExtra("id");
                String titleExtra = videoPlaylistActivity.getIntent().getStringExtra("title");
                ((Dialog) dialogHolder.element).dismiss();
                RoomDatabase.Builder builder = Room.databaseBuilder(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, "playlist_db");
                // Main-thread queries are allowed so the delete can run synchronously in this
                // click handler. Without this, Room throws an IllegalStateException on main-thread
                // access.
                builder.allowMainThreadQueries();
                VideoDatabase database = (VideoDatabase) builder.build();
                Log.d("sdjsdyh", String.valueOf(titleExtra));
                PlaylistDao playlistDao = database.playlistDao();
                // The id arrives as a string extra, so "12" becomes 12. A missing id gives null,
                // and the next check throws a NullPointerException. A non-numeric id makes
                // parseInt throw a NumberFormatException before any delete.
                Integer playlistId = idExtra != null ? Integer.valueOf(Integer.parseInt(idExtra)) : null;
                Intrinsics.checkNotNull(playlistId);
                ((com.ralledor.hd.video.db.VideoDao) playlistDao).deleteById(playlistId.intValue());
                // The database is closed straight after the single delete, and a fresh one is
                // built on each confirmation.
                database.close();
                VideoPlaylistActivity playlistActivity = new VideoPlaylistActivity();
                String adUnitId = AppClass.playlistAdUnitId;
                Intrinsics.checkNotNull(adUnitId);
                AdHelper.showInterstitial(videoPlaylistActivity, playlistActivity, "", "", "", "", "finish", adUnitId);
                return;
        }
    }
}
