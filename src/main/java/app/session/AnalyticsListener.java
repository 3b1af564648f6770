/*
 * Callback that receives a named analytics event with its origin and parameters.
 */
package app.session;

import android.os.Bundle;

public interface AnalyticsListener {
    public void logEvent (String origin, String name, Bundle bundle);
}
