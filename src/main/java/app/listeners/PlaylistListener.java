package app.listeners;

/**
 * Told when a playlist row is chosen (ItemClickListener). The playlist sheet closes itself
 * (onDismiss); the playlist screen has nothing to do (onRefresh).
 */
public interface PlaylistListener {

    default void onPlaylistChosen() {
        onDismiss();
        onRefresh();
    }

    default void onDismiss() {
    }

    default void onRefresh() {
    }
}
