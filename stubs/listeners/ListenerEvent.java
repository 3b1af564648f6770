// Stand-in for ExoPlayer's ListenerSet.Event as merged into app.callbacks.CallbackDispatcher.
package listeners;

public interface ListenerEvent {
    void invoke(Object source);
}
