// Stand-in for the consent information implementation of the consent library (UMP, not available here): its main-thread handler and privacy options loader.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public class ConsentUpdater {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final OptionsLoader optionsLoader = new OptionsLoader();

    public static class OptionsLoader {
        public void load() {
        }
    }
}
