/*
 * Callback that receives a tapped selectable item and its adapter position.
 */
package app.video.ui;

import model.SelectableItem;

public interface OnVideoClickListener {
    void onVideoClick(SelectableItem selectableItem, int position);
}
