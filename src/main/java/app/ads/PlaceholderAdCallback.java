/*
 * Empty video lifecycle listener; reaching the end of a video does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class PlaceholderAdCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
    }
}
