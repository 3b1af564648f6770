/*
 * Receives media-scanner completion callbacks and writes the scanned path and its resulting
 * content URI to the debug log.
 */
package app.clicklisteners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("adfasasfc", "Scanned " + path + ":");
        Log.d("adfasasfc", "-> uri=" + uri);
    }
}
