package model;

/**
 * Marks the playlist screen as the host of PlaylistVideosAdapter; no member is called through it.
 */
public interface PlaylistCallback {
}
