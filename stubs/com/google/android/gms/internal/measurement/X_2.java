// Stand-in for an internal class of play-services-measurement, which is not available here: a bundle result receiver: E waits up to the given time for the
// answer (none comes here), J reads one typed value out of it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class X_2 {
    public Bundle E(long timeoutMillis) {
        return null;
    }

    public static Object J(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
