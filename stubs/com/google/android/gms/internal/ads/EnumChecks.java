// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here, holding Kotlin's enum null check: an unboxed enum value of 0 stands for null.
package com.google.android.gms.internal.ads;

public final class EnumChecks {

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
