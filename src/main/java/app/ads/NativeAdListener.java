/*
 * Handles AppLovin MAX native ad events. A loaded ad replaces the one stored in AdManager, the old
 * ad is destroyed through the shared loader, and the new view becomes the only child of
 * AdManager.nativeAdContainer. Failures are only logged, and clicks do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import app.storage.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends MaxNativeAdListener {
    @Override
    public void onNativeAdClicked(MaxAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("nativeopen", error.toString());
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd nativeAds) {
        Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
        super.onNativeAdLoaded(nativeAdView, nativeAds);
        // Release the previously shown native ad before replacing it
        MaxAd previousAd = AdManager.nativeAd;
        // The old ad is destroyed only when both it and the loader exist; with no loader it is
        // just overwritten.
        if (previousAd != null) {
            MaxNativeAdLoader loader = AdManager.nativeAdLoader;
            if (loader != null) {
                loader.destroy(previousAd);
            }
        }

        AdManager.nativeAd = nativeAds;
        ViewGroup container = AdManager.nativeAdContainer;
        // The container must be set before any load completes, since checkNotNull throws on null.
        Intrinsics.checkNotNull(container);
        container.removeAllViews();
        container = AdManager.nativeAdContainer;
        Intrinsics.checkNotNull(container);
        container.addView(nativeAdView);
        Log.d("nativeopen", "load 1");
    }
}
