// Stand-in for an internal class of play-services-measurement, which is not available here: a bundle
// result receiver that waits up to a given time for the answer (none comes here) and reads one typed
// value out of it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class BundleResultReceiver {
    public Bundle awaitBundle(long timeoutMillis) {
        return null;
    }

    public static Object getResult(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
