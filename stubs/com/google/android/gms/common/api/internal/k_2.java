// Stand-in for Material's private SideSheetBehavior.StateSettlingTracker (material), whose members
// cannot be reached from outside the library: the state the merged settling runnable reads.
package com.google.android.gms.common.api.internal;

public class k_2 {
    public boolean c;
    public Object b;
    public int d;

    /** continueSettlingToState: posts the settling runnable again. */
    public void a(int state) {
        d = state;
    }
}
