// Stand-in for R8-merged static helpers of the Google Mobile Ads / UMP libraries (not available
// here): a0 is Preconditions.checkNotNull; V maps a name
// from one list to the same place in another (null when it is not in the first).
package com.google.android.gms.internal.ads;

public final class ix {
    public static Object a0(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static String V(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
