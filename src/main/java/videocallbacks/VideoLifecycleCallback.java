package videocallbacks;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of a native ad's media, only logged.
 */
public final class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        Log.d("No Video Ad", "Video ad ended");
    }
}
