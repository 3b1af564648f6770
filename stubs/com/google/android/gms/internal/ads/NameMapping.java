// Stand-in for a static helper of the merged Google Mobile Ads / UMP library code (not available
// here): maps a name from one list to the same place in another (null when it is not in the first).
package com.google.android.gms.internal.ads;

public final class NameMapping {
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
