// Stand-in for an internal class of play-services-measurement, which is not available here: the supplier of the e4_2 flag group.
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static final c4_2 INSTANCE = new c4_2();

    public Object get() {
        return new e4_2();
    }
}
