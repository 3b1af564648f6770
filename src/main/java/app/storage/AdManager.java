package app.storage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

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

    /** The view with this id among root's descendants, or null (the generated bindings' lookup). */
    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
