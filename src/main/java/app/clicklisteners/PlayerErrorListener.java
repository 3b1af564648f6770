/*
 * Reacts to an ExoPlayer playback error by closing the screen that owns the player: kind 0 for
 * PreviewActivity, any other kind for VideoToMp3Activity. Each branch dispatches a back press,
 * finishes the activity and shows the player_error toast.
 */
package app.clicklisteners;

import android.widget.Toast;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlayerErrorListener implements Player.Listener {

    public final AppCompatActivity activity;
    public final int kind;

    public PlayerErrorListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        switch (kind) {
            case 0:
                // The activity must match kind, or the cast throws ClassCastException inside the
                // player callback.
                PreviewActivity preview = (PreviewActivity) activity;
                preview.getOnBackPressedDispatcher().onBackPressed();
                preview.finish();
                // The activity is still a valid context for the toast, since finish() only
                // requests the close.
                Toast.makeText(preview, preview.getString(R.string.player_error), Toast.LENGTH_SHORT).show();
                break;
            default:
                VideoToMp3Activity converter = (VideoToMp3Activity) activity;
                converter.getOnBackPressedDispatcher().onBackPressed();
                converter.finish();
                Toast.makeText(converter, converter.getString(R.string.player_error), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
