// Stand-in for an internal class of play-services-measurement, which is not available here: the supplier of the O4_2 flag group.
package com.google.android.gms.internal.measurement;

public final class M4_2 {
    public static final M4_2 INSTANCE = new M4_2();

    public Object get() {
        return new O4_2();
    }
}
