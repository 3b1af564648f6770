/*
 * A Runnable for VideoToMp3Activity with two behaviours picked by mode. Mode 0 can run on any
 * thread and only posts a mode 1 copy of itself to the UI thread. Any non-zero mode dismisses the
 * activity's dialog and then shows an interstitial with the converted-audios ad unit, a new
 * ConvertedAudiosActivity and the "finishes" flag.
 */
package app.clicklisteners;

import android.app.Dialog;

import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Mp3ConversionRunnable implements Runnable {
    public final int mode;
    public final VideoToMp3Activity activity;

    public Mp3ConversionRunnable(VideoToMp3Activity videoToMp3Activity, int mode) {
        this.mode = mode;
        this.activity = videoToMp3Activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        VideoToMp3Activity videoToMp3Activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(videoToMp3Activity, "this$0");
                // The work moves to the UI thread because the other branch dismisses a dialog,
                // which touches views.
                videoToMp3Activity.runOnUiThread(new Mp3ConversionRunnable(videoToMp3Activity, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(videoToMp3Activity, "this$0");
                Dialog dialog = videoToMp3Activity.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                ConvertedAudiosActivity convertedAudiosActivity = new ConvertedAudiosActivity();
                String adUnitId = AppClass.convertedAudiosAdUnitId;
                // If AppClass.convertedAudiosAdUnitId is null, this throws after the dialog has
                // already been dismissed.
                Intrinsics.checkNotNull(adUnitId);
                AdHelper.showInterstitial(videoToMp3Activity, convertedAudiosActivity, "", "", "", "", "finishes", adUnitId);
                return;
        }
    }
}
