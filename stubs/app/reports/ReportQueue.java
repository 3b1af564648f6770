// Stand-in for the Crashlytics report queue (Firebase Crashlytics is not available here): nothing is sent.
package app.reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public final Counter counter = new Counter();
    public double eventsPerMinute = 10.0d;
    public double backoffBase = 1.2d;

    public void sendReport(Report report, TaskCompletionSource source) {
        source.trySetException(new Exception("Crashlytics is not available"));
    }

    public double step() {
        return 0.0d;
    }

    public static class Counter {
        public final AtomicInteger droppedCount = new AtomicInteger();
    }
}
