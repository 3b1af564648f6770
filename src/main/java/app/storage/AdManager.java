package app.storage;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loaded ads and the ad click counter, shared by the ad callbacks. The AdMob interstitial and the
 * AppLovin MAX interstitial are kept apart.
 */
public final class AdManager {
    public static int clickCount;
    public static InterstitialAd interstitialAd;
    public static MaxInterstitialAd maxInterstitialAd;
    public static MaxAd nativeAd;
    public static MaxNativeAdLoader nativeAdLoader;
    public static ViewGroup nativeAdContainer;
}
