package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.storage.AdManager;

/**
 * Keeps the loaded interstitial in AdManager for the next AdHelper.showInterstitial; a failed load
 * leaves none, so the next navigation goes on without an ad.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
        Log.d("InterstitialAd", "loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.interstitialAd = null;
        Log.d("InterstitialAd", "failed to load: " + loadAdError);
    }
}
