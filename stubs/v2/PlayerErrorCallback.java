// Stand-in for the ExoPlayer analytics listener merged into app.callbacks.CallbackDispatcher.
package v2;

public interface PlayerErrorCallback {
    void onEvent(PlayerInfo player, int kind);
}
