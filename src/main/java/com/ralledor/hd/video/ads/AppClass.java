package com.ralledor.hd.video.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ads.AdState;
import app.session.AppHelper;

/**
 * The application. Its static fields hold the ad unit ids, colours, styles and thresholds that the
 * screens read. Each starts with a non-null default (an empty ad id means no ad is configured for
 * that slot); the remote config completion copies fetched values over them.
 */
public final class AppClass extends Application {
    // Ad unit ids and placements.
    public static String homeBannerId = "";
    public static String homeBannerId2 = "";
    public static String homeNativeId = "";
    public static String onBoardingAdId = "";
    public static String onBoardingAdId2 = "";
    public static String placementId = "";
    public static String placementId2 = "";
    public static String interstitialId = "";
    public static String interstitialAdUnitId = "";
    public static String interstitialAdUnit = "";
    public static String adId = "";
    public static String adUnitId = "";
    public static String activityAdId = "";
    public static String convertedAudiosAdId = "";
    public static String convertedAudiosAdUnitId = "";
    public static String mainAdUnitId = "";
    public static String mainAdUnitId2 = "";
    public static String mainAdUnit = "";
    public static String mainAdUnit2 = "";
    public static String playlistAdUnitId = "";
    public static String playlistAdId = "";
    public static String playlistAdId2 = "";
    public static String historyAdPlacement = "";
    public static String historyAdPlacement2 = "";
    public static String historyBackAdId = "";
    public static String importBannerId = "";
    public static String importBannerId2 = "";
    public static String importVideosAdId = "";
    public static String hiddenVideosBackAdId = "";
    public static String primaryAdPlacement = "";
    public static String secondaryAdPlacement = "";
    public static String patternLockAdId = "";
    public static String patternLockAdId2 = "";
    public static String folderListAdId = "";
    public static String folderListAdId2 = "";
    public static String videoSelectionNativeId = "";
    public static String videoSelectionNativeId2 = "";
    public static String videoToMp3NativeId = "";
    public static String videoToMp3NativeId2 = "";
    public static String videoListAdUnit = "";
    public static String videoListAdUnit2 = "";
    public static String adPlacementId = "";
    public static String adPlacementId2 = "";
    public static String nativeAdId = "";
    public static String nativeAdId2 = "";
    public static String settingsBannerId = "";
    public static String settingsBanner2Id = "";
    public static String settingsNativeId = "";
    public static String bannerId = "";
    public static String bannerId2 = "";
    public static String AD_PLACEMENT_1 = "";
    public static String AD_PLACEMENT_2 = "";
    public static String appTag = "";
    public static String W = "";

    // Native ad colours (for Color.parseColor) and styles (0 none, 1 tint, 2 frame, 3 both).
    public static String languageButtonColor = "#FF6200EE";
    public static String languageLayoutColor = "#FFFFFFFF";
    public static String onboardingButtonColor = "#FF6200EE";
    public static String onboardingLayoutColor = "#FFFFFFFF";
    public static String splashButtonColor = "#FF6200EE";
    public static String splashLayoutColor = "#FFFFFFFF";
    public static String defaultButtonColor = "#FF6200EE";
    public static String defaultLayoutColor = "#FFFFFFFF";
    public static int languageAdStyle = 0;
    public static int onboardingAdStyle = 0;
    public static int splashAdStyle = 0;
    public static int defaultAdStyle = 0;

    // Thresholds and switches.
    public static int clickThreshold = 3;
    public static int sessionLimit = 3;
    public static int adFrequency = 3;
    public static boolean showDebugToasts = false;
    public static boolean inAppReady = true;
    public static boolean inAppEnabled = true;

    // Session preferences: "sessionNum" and "mySession" (click protection).
    public static SharedPreferences sessionPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        sessionPreferences = getSharedPreferences("session", MODE_PRIVATE);
        com.bumptech.glide.d_2.a = sessionPreferences;
        // Ad callbacks log against the activity on screen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AdState.currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AdState.currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AdState.currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        AppHelper.loadRemoteConfig(this);
    }
}
