// Stand-in for an internal class of play-services-measurement, which is not available here: the supplier of the v4_2 flag group.
package com.google.android.gms.internal.measurement;

public final class t4_2 {
    public static final t4_2 INSTANCE = new t4_2();

    public Object get() {
        return new v4_2();
    }
}
