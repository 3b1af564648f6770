package app.clicklisteners;

import android.widget.Toast;

import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import v2.E0_2;

/**
 * Player error handler shared by two screens. Kind 0 casts to PreviewActivity and any other kind
 * to VideoToMp3Activity, so the kind must match the activity passed in.
 */
public final class PlayerErrorListener implements E0_2 {

    public final f.l_2 activity;
    public final int kind;

    public PlayerErrorListener(f.l_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void m(v2.p_2 error) {
        switch (kind) {
            case 0:
                PreviewActivity preview = (PreviewActivity) activity;
                // Any player error closes the screen; the toast is shown after finish, with the
                // activity as context.
                preview.i().c();
                preview.finish();
                Toast.makeText(preview, preview.getString(2131952017), 0).show();
                break;
            default:
                VideoToMp3Activity converter = (VideoToMp3Activity) activity;
                converter.i().c();
                converter.finish();
                Toast.makeText(converter, converter.getString(2131952017), 0).show();
                break;
        }
    }
}
