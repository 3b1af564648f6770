// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here; only the members that the merged signal-collector code in VideoDao names.
package com.google.android.gms.internal.ads;

/** Device signals; the stand-in has none. */
public class DeviceSignals {
    public String w0() {
        return "";
    }

    public int l0() {
        return 0;
    }

    public boolean i0() {
        return false;
    }

    public String x0() {
        return "";
    }

    public Attribution v0() {
        return new Attribution();
    }

    public static class Attribution {
        public long z() {
            return 0L;
        }

        public boolean C() {
            return false;
        }

        public String D() {
            return "";
        }
    }
}
