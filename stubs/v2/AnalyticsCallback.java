// Stand-in for the ExoPlayer analytics listener merged into app.callbacks.CallbackDispatcher.
package v2;

public interface AnalyticsCallback {
    void onEvent(EventTime eventTime, int kind);
}
