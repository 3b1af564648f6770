/*
 * Receives the result of one interstitial load and records it in the static state and in
 * AdManager's shared ad slot. It then posts a SplashRunnable to the main thread: kind 3 after a
 * load, kind 4 after a failure.
 */
package com.ralledor.hd.video.activities;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.clicklisteners.SplashRunnable;
import app.storage.AdManager;

/**
 * Load callback of the splash interstitial. Whether the ad loads or not, the start button shows.
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /** 0 waiting, 1 loaded, 2 failed. */
    public static int state;

    private final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        state = 1;
        AdManager.interstitialAd = interstitialAd;
        // This uses a new main-looper Handler, so SplashActivity's onDestroy, which clears only
        // its own handler, does not cancel this post.
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(activity, 3));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        state = 2;
        // An empty slot makes onStartClicked open the first screen directly.
        AdManager.interstitialAd = null;
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(activity, 4));
    }
}
