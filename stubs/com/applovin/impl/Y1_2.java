// Stand-in for a lambda of datatransport's SQLiteEventStore (transport-runtime): records dropped
// events; nothing is recorded here.
package com.applovin.impl;

import metrics.EventReason;
import persistence.Transformer;

public final class Y1_2 implements Transformer {
    public final long count;
    public final String logSource;
    public final EventReason reason;

    public Y1_2(long count, String logSource, EventReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object database) {
        return null;
    }
}
