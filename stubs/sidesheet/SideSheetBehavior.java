// Stand-in for the private members of Material's SideSheetBehavior (material) that the merged
// settling runnable reads: its drag helper, its state, and setStateInternal.
package sidesheet;

public class SideSheetBehavior {
    public androidx.customview.widget.ViewDragHelper i;
    public int h;

    public void w(int state) {
        h = state;
    }
}
