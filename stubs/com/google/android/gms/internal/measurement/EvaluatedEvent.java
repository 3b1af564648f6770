// Stand-in for an event of the event-editing evaluator of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class EvaluatedEvent {
    public final String name;
    public final long timestamp;
    public final Map params;

    public EvaluatedEvent(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
