// Stand-in for the Google Mobile Ads SDK's interstitial implementation (not available here). No ad ever
// loads in the stand-in SDK, so no instance is made; c is the remote ad the callback is passed to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class Ia extends InterstitialAd {
    public G3.J_2 c;
}
