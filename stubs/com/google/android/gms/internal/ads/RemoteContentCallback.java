// Stand-in for the Google Mobile Ads SDK (not available here): wraps a full-screen content callback
// for the remote ad.
package G3;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class r_2 {
    public final FullScreenContentCallback a;

    public r_2(FullScreenContentCallback a) {
        this.a = a;
    }
}
