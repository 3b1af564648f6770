// Stand-in for an internal class of play-services-measurement, which is not available here: the supplier of the A3_2 flag group.
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    public static final y3_2 INSTANCE = new y3_2();

    public Object get() {
        return new A3_2();
    }
}
