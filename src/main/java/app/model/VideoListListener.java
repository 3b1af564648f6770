package app.model;

/**
 * Marks the screen that hosts a VideoListAdapter (the converted audios screen); the row listeners
 * reach that screen through the adapter's selectionListener.
 */
public interface VideoListListener {
}
