// Stand-in for the Google Mobile Ads SDK's interstitial implementation (not available here). No ad ever
// loads in the stand-in SDK, so no instance is made; remoteAd is the remote ad the callback is passed to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAdImpl extends InterstitialAd {
    public RemoteInterstitialAd remoteAd;
}
