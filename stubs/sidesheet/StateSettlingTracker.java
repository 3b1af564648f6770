// Stand-in for Material's private SideSheetBehavior.StateSettlingTracker (material), whose members
// cannot be reached from outside the library: the state the merged settling runnable reads.
package sidesheet;

public class StateSettlingTracker {
    public boolean isContinueSettlingRunnablePosted;
    public Object behavior;
    public int targetState;

    /** Posts the settling runnable again. */
    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
