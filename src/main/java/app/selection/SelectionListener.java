package app.selection;

/**
 * Told when a row of the video picker is checked or unchecked, with the row's path.
 */
public interface SelectionListener {

    void onSelectionChanged(boolean checked, String path);
}
