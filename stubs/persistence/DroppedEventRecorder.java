// Stand-in for a lambda of datatransport's SQLiteEventStore (transport-runtime): records dropped
// events; nothing is recorded here.
package persistence;

import metrics.EventReason;

public final class DroppedEventRecorder implements Transformer {
    public final long count;
    public final String logSource;
    public final EventReason reason;

    public DroppedEventRecorder(long count, String logSource, EventReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object database) {
        return null;
    }
}
