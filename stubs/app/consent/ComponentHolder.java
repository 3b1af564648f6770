// Stand-in for the consent library's (UMP) internal holder of its main-thread handler and worker.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class ComponentHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final BackgroundWorker worker = new BackgroundWorker();
}
