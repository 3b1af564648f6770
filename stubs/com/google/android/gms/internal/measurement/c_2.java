// Stand-in for an event of the event-editing evaluator of play-services-measurement (not available here): name, timestamp, params.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class c_2 {
    public final String a;
    public final long b;
    public final Map c;

    public c_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }
}
