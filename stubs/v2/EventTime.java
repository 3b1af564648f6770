// Stand-in for the ExoPlayer event-time holder merged into app.callbacks.CallbackDispatcher.
package v2;

public class EventTime {
}
