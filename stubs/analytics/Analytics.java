// Stand-in for Firebase Analytics, which is not available here: events are dropped, as on a device
// with no network.
package analytics;

import android.content.Context;
import android.os.Bundle;

public class Analytics {

    public static void log(Context context, String name, Bundle params, Object callback) {
    }
}
