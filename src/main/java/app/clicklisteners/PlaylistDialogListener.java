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

/**
 * Handles the options from the playlist dialog and the confirmation dialogs they open. Each mode
 * dismisses the dialog in its holder before acting, so only one dialog is on screen at a time.
 */
public final class PlaylistDialogListener implements View.OnClickListener {
    public final int mode;
    public final Ref.ObjectRef dialog;
    public final VideoPlaylistActivity activity;

    /**
     * Always creates mode 3, the final delete step. It is bound to the delete confirmation dialog,
     * which is the dialog it later dismisses.
     */
    public PlaylistDialogListener(VideoPlaylistActivity videoPlaylistActivity, Ref.ObjectRef dialogHolder) {
        this.mode = 3;
        this.activity = videoPlaylistActivity;
        this.dialog = dialogHolder;
    }

    public PlaylistDialogListener(Ref.ObjectRef dialogHolder, VideoPlaylistActivity videoPlaylistActivity, int i) {
        this.mode = i;
        this.dialog = dialogHolder;
        this.activity = videoPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Ref.ObjectRef dialogHolder = this.dialog;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        // 0: purge confirmation, 1: add videos, 2: delete confirmation, 3: delete the playlist
        switch (i) {
            case 0:
                int i2 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                dialogHolder2.element = new Dialog(videoPlaylistActivity);
                ((Dialog) dialogHolder2.element).setContentView(R.layout.go_premium_dialog_box_layout);
                ((Dialog) dialogHolder2.element).setCanceledOnTouchOutside(false);
                AppCompatButton appCompatButton = (AppCompatButton) ((Dialog) dialogHolder2.element).findViewById(R.id.btn_cancel);
                AppCompatButton appCompatButton2 = (AppCompatButton) ((Dialog) dialogHolder2.element).findViewById(R.id.btn_go_premium);
                TextView textView = (TextView) ((Dialog) dialogHolder2.element).findViewById(R.id.text_message);
                // The progress bar gets its own holder so the purge action can reach it along with
                // its dialog.
                Ref.ObjectRef dialogHolder3 = new Ref.ObjectRef();
                dialogHolder3.element = ((Dialog) dialogHolder2.element).findViewById(R.id.progress_bar);
                textView.setText(videoPlaylistActivity.getString(R.string.do_you_want_to_purge_datafrom_this_playlist));
                appCompatButton2.setText(videoPlaylistActivity.getString(R.string.purge_playlist));
                // Cancel closes only this confirmation; the options dialog has already been
                // dismissed.
                appCompatButton.setOnClickListener(new DialogDismissListener(5, dialogHolder2));
                appCompatButton2.setOnClickListener(new ActionClickListener(dialogHolder2, dialogHolder3, videoPlaylistActivity));
                ((Dialog) dialogHolder2.element).show();
                return;
            case 1:
                int i3 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                // The title is read from "title" but passed on under "titles". Any change must
                // keep both keys in step.
                String stringExtra = videoPlaylistActivity.getIntent().getStringExtra("title");
                Intent intent = new Intent(videoPlaylistActivity, (Class<?>) SelectVideoForPlaylistActivity.class);
                intent.putExtra("titles", stringExtra);
                // The id goes along too, so the playlist screen opened after the picker has it.
                intent.putExtra("id", videoPlaylistActivity.getIntent().getStringExtra("id"));
                videoPlaylistActivity.startActivity(intent);
                // finish() takes this screen off the back stack, so back from the picker does not
                // return to it.
                videoPlaylistActivity.finish();
                return;
            case 2:
                int i4 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                ((Dialog) dialogHolder.element).dismiss();
                Ref.ObjectRef dialogHolder4 = new Ref.ObjectRef();
                dialogHolder4.element = new Dialog(videoPlaylistActivity);
                ((Dialog) dialogHolder4.element).setContentView(R.layout.delete_dialog);
                ((Dialog) dialogHolder4.element).setCanceledOnTouchOutside(false);
                AppCompatButton appCompatButton3 = (AppCompatButton) ((Dialog) dialogHolder4.element).findViewById(R.id.btn_cancel);
                AppCompatButton appCompatButton4 = (AppCompatButton) ((Dialog) dialogHolder4.element).findViewById(R.id.btn_delete);
                ((TextView) ((Dialog) dialogHolder4.element).findViewById(R.id.delete_message)).setText(videoPlaylistActivity.getString(R.string.playlist_delete_confirmation));
                appCompatButton4.setText(videoPlaylistActivity.getString(R.string.delete));
                appCompatButton3.setOnClickListener(new DialogDismissListener(4, dialogHolder4));
                // Confirming hands this confirmation dialog to mode 3, which dismisses it before
                // deleting.
                appCompatButton4.setOnClickListener(new PlaylistDialogListener(videoPlaylistActivity, dialogHolder4));
                ((Dialog) dialogHolder4.element).show();
                return;
            default:
                int i5 = VideoPlaylistActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogHolder, "$dialog");
                String stringExtra2 = videoPlaylistActivity.getIntent().getStringExtra("id");
                String stringExtra3 = videoPlaylistActivity.getIntent().getStringExtra("title");
                ((Dialog) dialogHolder.element).dismiss();
                // The database is named "playlist_db" and allows main-thread queries, so the DAO
                // call below runs synchronously on the click thread.
                RoomDatabase.Builder builder = Room.databaseBuilder(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, "playlist_db");
                builder.allowMainThreadQueries();
                VideoDatabase roomDatabase = (VideoDatabase) builder.build();
                Log.d("sdjsdyh", String.valueOf(stringExtra3));
                PlaylistDao playlistDao = roomDatabase.playlistDao();
                // The id extra must be a decimal integer string, or parseInt throws
                // NumberFormatException. A missing extra gives null, and the check below throws.
                Integer playlistId = stringExtra2 != null ? Integer.valueOf(Integer.parseInt(stringExtra2)) : null;
                Intrinsics.checkNotNull(playlistId);
                ((com.ralledor.hd.video.db.VideoDao) playlistDao).deleteById(playlistId.intValue());
                roomDatabase.close();
                VideoPlaylistActivity playlistActivity = new VideoPlaylistActivity();
                String str = AppClass.playlistAdUnitId;
                Intrinsics.checkNotNull(str);
                // After deleting, this leaves through the same interstitial-then-"finish" path as
                // the back button.
                AdHelper.showInterstitial(videoPlaylistActivity, playlistActivity, "", "", "", "", "finish", str);
                return;
        }
    }
}
