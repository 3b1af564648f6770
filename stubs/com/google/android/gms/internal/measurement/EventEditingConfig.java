// Stand-in for the per-app event-editing config of play-services-measurement (not available here): p is the count of its rules (none here).
package com.google.android.gms.internal.measurement;

public class EventEditingConfig {
    public int p() {
        return 0;
    }
}
