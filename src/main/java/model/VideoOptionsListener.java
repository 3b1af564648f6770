package model;

/**
 * Marks the playlist screen as the options listener of PlaylistVideosAdapter; no member is called
 * through it.
 */
public interface VideoOptionsListener {
}
