// Stand-in for the private members of Material's SideSheetBehavior (material) that the merged
// settling runnable reads: its drag helper, its state, and setStateInternal.
package sidesheet;

public class SideSheetBehavior {
    public androidx.customview.widget.ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
