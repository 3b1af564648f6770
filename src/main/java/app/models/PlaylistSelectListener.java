package app.models;

import app.data.PlaylistEntry;

/**
 * Told when the "more" icon of a favourites or history row is tapped.
 */
public interface PlaylistSelectListener {
    void onPlaylistSelected(PlaylistEntry data);
}
