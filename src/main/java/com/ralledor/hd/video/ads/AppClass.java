/*
 * Sets up the app process and holds the ad configuration that the screens read. onCreate first
 * opens the private "session" preferences and hands the same instance to Session. It then
 * registers lifecycle callbacks that keep AdState.currentActivity pointing at the activity most
 * recently created, started or resumed. Only after that does it start the remote config load, so
 * sessionPreferences is already set when loadRemoteConfig runs. Until the fetched values arrive,
 * every static field keeps its default, and many slots share the same default unit.
 */
package com.ralledor.hd.video.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ads.AdState;
import app.session.AppHelper;

/**
 * The application. Its static fields hold the ad unit ids, colours, styles and thresholds that the
 * screens read. Each starts with a non-null default (an empty ad id would mean no ad is configured
 * for that slot); the remote config completion copies fetched values over them.
 */
public final class AppClass extends Application {
    // Ad unit ids and placements: by default the ad library's published sample (test) unit of
    // the slot's kind.
    private static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";
    /**
     * A slot's default is set only by the constant it starts from. A screen reading a slot before
     * remote config completes gets that shared default, so several slots then request the same
     * unit.
     */
    public static String homeBannerId = BANNER_TEST_ID;
    public static String homeBannerId2 = BANNER_TEST_ID;
    public static String homeNativeId = NATIVE_TEST_ID;
    public static String onBoardingAdId = BANNER_TEST_ID;
    public static String onBoardingAdId2 = BANNER_TEST_ID;
    public static String placementId = BANNER_TEST_ID;
    public static String placementId2 = BANNER_TEST_ID;
    public static String interstitialId = INTERSTITIAL_TEST_ID;
    public static String interstitialAdUnitId = INTERSTITIAL_TEST_ID;
    public static String interstitialAdUnit = INTERSTITIAL_TEST_ID;
    /**
     * adId and adUnitId, like the other interstitial-style names around them, start from the same
     * interstitial default. They differ only once remote config gives them different values.
     */
    public static String adId = INTERSTITIAL_TEST_ID;
    public static String adUnitId = INTERSTITIAL_TEST_ID;
    public static String activityAdId = INTERSTITIAL_TEST_ID;
    public static String convertedAudiosAdId = INTERSTITIAL_TEST_ID;
    public static String convertedAudiosAdUnitId = INTERSTITIAL_TEST_ID;
    public static String mainAdUnitId = BANNER_TEST_ID;
    public static String mainAdUnitId2 = BANNER_TEST_ID;
    public static String mainAdUnit = BANNER_TEST_ID;
    public static String mainAdUnit2 = BANNER_TEST_ID;
    public static String playlistAdUnitId = INTERSTITIAL_TEST_ID;
    public static String playlistAdId = BANNER_TEST_ID;
    public static String playlistAdId2 = BANNER_TEST_ID;
    public static String historyAdPlacement = BANNER_TEST_ID;
    public static String historyAdPlacement2 = BANNER_TEST_ID;
    public static String historyBackAdId = INTERSTITIAL_TEST_ID;
    public static String importBannerId = BANNER_TEST_ID;
    public static String importBannerId2 = BANNER_TEST_ID;
    public static String importVideosAdId = INTERSTITIAL_TEST_ID;
    public static String hiddenVideosBackAdId = INTERSTITIAL_TEST_ID;
    public static String primaryAdPlacement = BANNER_TEST_ID;
    public static String secondaryAdPlacement = BANNER_TEST_ID;
    public static String patternLockAdId = BANNER_TEST_ID;
    public static String patternLockAdId2 = BANNER_TEST_ID;
    public static String folderListAdId = BANNER_TEST_ID;
    public static String folderListAdId2 = BANNER_TEST_ID;
    public static String videoSelectionNativeId = BANNER_TEST_ID;
    public static String videoSelectionNativeId2 = BANNER_TEST_ID;
    public static String videoToMp3NativeId = BANNER_TEST_ID;
    public static String videoToMp3NativeId2 = BANNER_TEST_ID;
    public static String videoListAdUnit = BANNER_TEST_ID;
    public static String videoListAdUnit2 = BANNER_TEST_ID;
    public static String adPlacementId = BANNER_TEST_ID;
    public static String adPlacementId2 = BANNER_TEST_ID;
    public static String nativeAdId = BANNER_TEST_ID;
    public static String nativeAdId2 = BANNER_TEST_ID;
    public static String settingsBannerId = BANNER_TEST_ID;
    public static String settingsBanner2Id = BANNER_TEST_ID;
    public static String settingsNativeId = NATIVE_TEST_ID;
    public static String bannerId = BANNER_TEST_ID;
    public static String bannerId2 = BANNER_TEST_ID;
    public static String selectVideosBannerId = BANNER_TEST_ID;
    public static String selectVideosBannerId2 = BANNER_TEST_ID;
    public static String videoOpenAdId = INTERSTITIAL_TEST_ID;
    public static String newPlaylistAdId = INTERSTITIAL_TEST_ID;

    // Native ad colours (for Color.parseColor) and styles (0 none, 1 tint, 2 frame, 3 both).
    public static String languageButtonColor = "#FF6200EE";
    public static String languageLayoutColor = "#FFFFFFFF";
    public static String onboardingButtonColor = "#FF6200EE";
    public static String onboardingLayoutColor = "#FFFFFFFF";
    public static String splashButtonColor = "#FF6200EE";
    public static String splashLayoutColor = "#FFFFFFFF";
    public static String defaultButtonColor = "#FF6200EE";
    public static String defaultLayoutColor = "#FFFFFFFF";
    /**
     * All four styles start at 0, so no native ad is tinted or framed unless remote config sets a
     * non-zero style.
     */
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
        // MODE_PRIVATE keeps the "session" file private to this app. Every read and write of it
        // goes through this one instance.
        sessionPreferences = getSharedPreferences("session", MODE_PRIVATE);
        // Session gets the same object, not a second preferences handle, so both names see every
        // edit at once.
        app.session.Session.preferences = sessionPreferences;
        // Ad callbacks log against the activity on screen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // On a screen change, the incoming activity's created, started and resumed calls
                // each overwrite this field, so it ends on that activity.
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
        // Called last, once preferences and the activity tracking are in place.
        AppHelper.loadRemoteConfig(this);
    }
}
