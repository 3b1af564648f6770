/*
 * Each public entry point checks adsOff first, then does one of three things: fills a banner slot,
 * fills a native slot, or handles the stored interstitial. Banner and native loads go through
 * SlotListener, which hides a placeholder on success, collapses the slot on failure, and passes
 * each event on to the slot's own callback. Native assets are bound by fill, which the three
 * populate methods share. The interstitial is kept in AdManager.interstitialAd and set by
 * InterstitialLoadCallback. showInterstitial either navigates at once and starts a load, or shows
 * a progress dialog and hands the navigation to DismissDialogTask one second later.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ui.runnables.NextScreenRunnable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import app.storage.AdManager;
import app.ui.binding.NativeAdBinding;

/**
 * Ad slots and interstitials for the screens. An empty ad unit id, or the click protection flag
 * "mySession", means no ad is requested. A slot whose ad does not load is collapsed, and an
 * interstitial that is not there never holds up the navigation that follows it.
 */
public final class AdHelper {
    /**
     * Only static members, so the class is never instantiated.
     */
    private AdHelper() {
    }

    /** True when no ad may be requested for this unit id. */
    private static boolean adsOff(String adUnitId) {
        // sessionPreferences may be null, and then only the id decides: "" or null gives true,
        // while any other id gives false.
        SharedPreferences prefs = AppClass.sessionPreferences;
        return adUnitId == null || adUnitId.length() == 0
                || (prefs != null && prefs.getBoolean("mySession", false));
    }

    /**
     * A banner in bannerArea. nativeFrame is the placeholder shown while loading; bannerLayout,
     * the whole slot, shows while the ad loads and is collapsed when no ad comes.
     */
    public static void loadAdForPlacement(Activity activity, View bannerLayout, View bannerArea,
                                          View nativeFrame, String adUnitId) {
        // The whole slot is collapsed and no AdView is built, so nothing is left behind in
        // bannerArea.
        if (adsOff(adUnitId)) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        // The slot is made visible again here, so a slot collapsed by an earlier failed or blocked
        // load shows while this load runs.
        bannerLayout.setVisibility(View.VISIBLE);
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        // On failure, SlotListener collapses bannerLayout; on success, it hides nativeFrame.
        // Either way it then calls the wrapped callback.
        adView.setAdListener(new SlotListener(new BannerAdCallback(0), bannerLayout, nativeFrame));
        // bannerArea must be a ViewGroup or the cast throws. Clearing it first keeps repeated
        // calls from stacking banners.
        ViewGroup area = (ViewGroup) bannerArea;
        area.removeAllViews();
        area.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same as loadAdForPlacement, under another name.
     */
    public static void showAds(Activity activity, View bannerLayout, View bannerArea,
                               View nativeFrame, String adUnitId) {
        loadAdForPlacement(activity, bannerLayout, bannerArea, nativeFrame, adUnitId);
    }

    public static void showBanner(Activity activity, View bannerLayout, View bannerArea,
                                  View nativeFrame, String adUnitId) {
        loadAdForPlacement(activity, bannerLayout, bannerArea, nativeFrame, adUnitId);
    }

    /**
     * A native ad in container. placeholder (may be null) is hidden once the ad shows; the
     * container is collapsed when no ad comes.
     */
    public static void loadNativeAd(Activity activity, FrameLayout container, View placeholder,
                                    Window window, String adUnitId) {
        if (adsOff(adUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        // A null or ImageView placeholder gets a NativeAdCallback. Any other view type gets
        // BannerAdCallback(2), and the placeholder itself is dropped.
        AdListener callback = placeholder == null || placeholder instanceof ImageView
                ? new NativeAdCallback((ImageView) placeholder) : new BannerAdCallback(2);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the screen is closing is destroyed and never
                    // inflated into a dead window.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The layout is inflated with no parent, and its asset views are located by id
                    // in populateNativeAdViewFromHolder.
                    NativeAdView adView = (NativeAdView) window.getLayoutInflater().inflate(R.layout.native_ad_layout, null, false);
                    populateNativeAdViewFromHolder(activity, nativeAd, adView, "", container);
                    // Earlier content is removed so the container holds only this ad.
                    container.removeAllViews();
                    container.addView(adView);
                })
                .withAdListener(new SlotListener(callback, container, null))
                .build();
        // The result arrives later, through forNativeAd on success or through
        // SlotListener.onAdFailedToLoad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void showNative(Activity activity, FrameLayout container, View placeholder,
                                  Window window, String adUnitId) {
        loadNativeAd(activity, container, placeholder, window, adUnitId);
    }

    /**
     * Shows the stored interstitial, then opens target's class with the extras key1=value1 and
     * key2=value2 (empty keys skipped), finishing context when finish is not empty. With no stored
     * ad it goes on at once and loads one for the next time.
     */
    public static void showInterstitial(AppCompatActivity context, Activity target, String key1,
                                        String key2, String value1, String value2, String finish,
                                        String adUnitId) {
        // With no stored ad, the next screen opens first and the load for next time starts after,
        // so the user never waits on the network.
        if (AdManager.interstitialAd == null) {
            new NextScreenRunnable(target, context, finish, key1, value1, key2, value2).run();
            loadInterstitial(context, adUnitId);
            return;
        }
        // The spinner dialog cannot be cancelled, so Back cannot dismiss it before
        // DismissDialogTask, which receives it.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
        // The same navigation arguments go to DismissDialogTask, which runs on the main thread
        // after 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DismissDialogTask(dialog, context, finish, target, key1, key2, value1, value2), 1000L);
    }

    public static void openActivity(AppCompatActivity context, Activity target, String key1,
                                    String key2, String value1, String value2, String finish,
                                    String adUnitId) {
        showInterstitial(context, target, key1, key2, value1, value2, finish, adUnitId);
    }

    /**
     * The load is asynchronous: a showInterstitial call before it finishes still finds null and
     * navigates without an ad.
     */
    public static void loadInterstitial(Context context, String adUnitId) {
        if (adsOff(adUnitId)) {
            return;
        }
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new InterstitialLoadCallback(context));
    }

    /**
     * All ten asset views are taken from the binding.
     */
    public static void populateNativeAdView(Activity context, NativeAd nativeAd,
                                            NativeAdBinding binding, String isSplash,
                                            FrameLayout adLayout) {
        fill(binding.adView, nativeAd, binding.headlineView, binding.bodyView,
                binding.callToActionButton, binding.iconView, binding.priceView,
                binding.storeView, binding.ratingBar, binding.advertiserView);
    }

    /**
     * Price, store, stars and advertiser are passed as null, so fill skips them, leaving their
     * views in the layout as they are.
     */
    public static void populateNativeAdCompact(Activity context, NativeAd nativeAd,
                                               NativeAdBinding binding, String isSplash,
                                               FrameLayout adLayout) {
        fill(binding.adView, nativeAd, binding.headlineView, binding.bodyView,
                binding.callToActionButton, binding.iconView, null, null, null, null);
    }

    /** Fills a native ad layout found by its asset ids (ad_advertiser ... ad_store). */
    public static void populateNativeAdViewFromHolder(Activity context, NativeAd nativeAd,
                                                      NativeAdView adView, String isSplash,
                                                      FrameLayout adLayout) {
        // An id the layout lacks yields null, which fill tolerates for every asset.
        fill(adView, nativeAd, adView.findViewById(R.id.ad_headline), adView.findViewById(R.id.ad_body),
                adView.findViewById(R.id.ad_call_to_action), adView.findViewById(R.id.ad_app_icon),
                adView.findViewById(R.id.ad_price), adView.findViewById(R.id.ad_store),
                adView.findViewById(R.id.ad_stars), adView.findViewById(R.id.ad_advertiser));
    }

    /**
     * The four asset views are registered before any text is set, and setNativeAd is called last,
     * once all assets are in place.
     */
    private static void fill(NativeAdView adView, NativeAd nativeAd, TextView headline,
                             TextView body, TextView callToAction, ImageView icon, TextView price,
                             TextView store, RatingBar stars, TextView advertiser) {
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        // The headline view never changes visibility, unlike the other text assets, which setText
        // hides when their text is null.
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
        }
        setText(body, nativeAd.getBody());
        setText(callToAction, nativeAd.getCallToAction());
        setText(price, nativeAd.getPrice());
        setText(store, nativeAd.getStore());
        setText(advertiser, nativeAd.getAdvertiser());
        if (icon != null) {
            NativeAd.Image image = nativeAd.getIcon();
            // The icon is hidden when the ad has none. For example, a null getIcon() gives GONE
            // and the old drawable is not replaced.
            icon.setVisibility(image == null ? View.GONE : View.VISIBLE);
            if (image != null) {
                icon.setImageDrawable(image.getDrawable());
            }
        }
        if (stars != null) {
            adView.setStarRatingView(stars);
            // getStarRating is nullable, so the rating bar is hidden for ads without one rather
            // than showing zero stars.
            Double rating = nativeAd.getStarRating();
            stars.setVisibility(rating == null ? View.GONE : View.VISIBLE);
            if (rating != null) {
                stars.setRating(rating.floatValue());
            }
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * A null view is skipped. Null text hides the view, and setText(null) still clears any old
     * text.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            view.setText(text);
        }
    }

    /** Passes the events on to the slot's callback and collapses the slot when no ad loads. */
    private static final class SlotListener extends AdListener {
        /**
         * The per-slot listener that receives every forwarded event.
         */
        private final AdListener callback;
        /**
         * The view collapsed when loading fails: bannerLayout for banners, the container for
         * native ads.
         */
        private final View slot;
        /**
         * May be null; native slots always pass null here.
         */
        private final View placeholder;

        SlotListener(AdListener callback, View slot, View placeholder) {
            this.callback = callback;
            this.slot = slot;
            this.placeholder = placeholder;
        }

        @Override
        public void onAdLoaded() {
            // The placeholder is hidden before the callback runs, so the callback sees the slot
            // already showing the ad.
            if (placeholder != null) {
                placeholder.setVisibility(View.GONE);
            }
            callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The slot is collapsed before the callback runs. A failed banner therefore takes no
            // layout space even if the callback does nothing.
            slot.setVisibility(View.GONE);
            callback.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdClicked() {
            // Only load, failure and click are forwarded. Other AdListener events fall to its
            // default empty methods.
            callback.onAdClicked();
        }
    }
}
