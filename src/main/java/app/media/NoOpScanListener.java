package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan completion is ignored; neither the path nor the uri is used.
 */
public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {

    // This method is called when a media scan is completed
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Does nothing
    }
}
