// Stand-in for the Google Mobile Ads SDK's logger (not available here).
package K3;

import android.util.Log;

public final class g_2 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
