// Stand-in for an internal class of play-services-measurement, which is not available here: the
// measurement engine behind AppMeasurementSdk. With no measurement service, queued tasks never run
// and queries answer empty.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MeasurementClient {
    public long generateEventId() {
        return System.nanoTime();
    }

    public void enqueue(Runnable task) {
    }

    public int getMaxUserProperties(String appId) {
        return 25;
    }

    public Map getUserProperties(String appId, String key, boolean includeExtra) {
        return Collections.emptyMap();
    }

    public List getConditionalUserProperties(String origin, String name) {
        return Collections.emptyList();
    }
}
