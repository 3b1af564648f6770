/*
 * Builds the settings screen by inflating its layout, checking that each required view exists with
 * the expected type, and wrapping the stored ones in SettingsBinding. With the binding in place it
 * requests two banner ads and one native ad through AdHelper, each with an id read from AppClass.
 * It then starts the shimmer layout and attaches a SettingClickListener with a distinct code from
 * 0 to 9 to each of ten option views. A missing view throws NullPointerException naming it, before
 * any ad request or listener setup. getBinding gives other code the binding once onCreateView has
 * stored it and throws before that.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import android.os.Bundle;
import app.ui.binding.SettingsBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides binding; click behaviour lives in SettingClickListener, which reads this
 * fragment back for its activity, strings and startActivity.
 */
public final class SettingsFragment extends Fragment {

    /**
     * Assigned only after every required view has been found; until then getBinding throws.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // checkNotNullParameter throws if the framework passes a null inflater; the container may
        // be null, and inflate then creates the view without parent layout parameters.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // i is overwritten with each ID just before that ID is looked up, so when a lookup returns
        // null and control drops out of the nested ifs, the throw at the end reports that view; a
        // layout lacking settings_help, for example, fails with that entry's full resource name.
        int i = R.id.banner_area_top;
        // Each cast fixes the view's type as well as its presence: a view with this ID that is not
        // a LinearLayout throws ClassCastException, which bypasses the missing-view message.
        LinearLayout bannerArea = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_top);
        if (bannerArea != null) {
            i = R.id.banner_area_bottom;
            // banner_area_bottom is the second of four banner views; a layout that keeps the top
            // pair but drops this one fails with banner_area_bottom in the message.
            LinearLayout bannerArea2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                i = R.id.banner_layout_top;
                // The lookup order decides which view is reported when several are missing: only
                // the first absent one, in the order written here, appears in the message.
                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_top);
                if (bannerLayout != null) {
                    i = R.id.banner_layout_bottom;
                    // bannerLayout2 is paired with bannerArea2 in the second showBanner call
                    // through the binding's numbered fields.
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_bottom);
                    if (bannerLayout2 != null) {
                        i = R.id.settings_feedback;
                        // The feedback and help rows found here are wired to codes 6 and 7, which
                        // only show a not-available toast.
                        RelativeLayout feedbackOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_feedback);
                        if (feedbackOption != null) {
                            i = R.id.settings_help;
                            RelativeLayout helpOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_help);
                            if (helpOption != null) {
                                i = R.id.settings_lock;
                                // The lock row is a LinearLayout while most other rows are
                                // RelativeLayouts; the layout must declare each one with the type
                                // cast here.
                                LinearLayout lockOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.settings_lock);
                                if (lockOption != null) {
                                    i = R.id.settings_language;
                                    // The language row gets code 8, which opens its screen through
                                    // AdHelper with activityAdId.
                                    RelativeLayout languageOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_language);
                                    if (languageOption != null) {
                                        i = R.id.settings_premium;
                                        // Both the premium row and the btn_premium button below
                                        // are required; they receive codes 2 and 3, which behave
                                        // the same.
                                        RelativeLayout inAppOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_premium);
                                        if (inAppOption != null) {
                                            i = R.id.btn_premium;
                                            // btn_premium must be an AppCompatButton; any other
                                            // view type under this ID fails the cast.
                                            AppCompatButton inAppButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_premium);
                                            if (inAppButton != null) {
                                                i = R.id.settings_privacy;
                                                // The privacy row gets code 9, which
                                                // SettingClickListener handles in its default
                                                // branch.
                                                RelativeLayout privacyOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_privacy);
                                                if (privacyOption != null) {
                                                    i = R.id.settings_exit;
                                                    // The exit row gets code 4, which starts the exit
                                                    // screen directly without an ad id.
                                                    RelativeLayout exitOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.settings_exit);
                                                    if (exitOption != null) {
                                                        i = R.id.option_share;
                                                        // option_share gets code 5, the share chooser, and
                                                        // option_mp3 just below gets code 1, the
                                                        // converted-audios screen.
                                                        RelativeLayout shareOption = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.option_share);
                                                        if (shareOption != null) {
                                                            i = R.id.option_mp3;
                                                            LinearLayout convertedAudiosOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.option_mp3);
                                                            if (convertedAudiosOption != null) {
                                                                // The six icons only have to exist as ImageViews;
                                                                // they are not passed to SettingsBinding, so
                                                                // removing one from the layout breaks this screen
                                                                // even though no code here reads it.
                                                                i = R.id.settings_icon1;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon1)) != null) {
                                                                    i = R.id.settings_icon2;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon2)) != null) {
                                                                        i = R.id.settings_icon3;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon3)) != null) {
                                                                            i = R.id.settings_icon4;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon4)) != null) {
                                                                                i = R.id.settings_icon5;
                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon5)) != null) {
                                                                                    i = R.id.settings_icon6;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settings_icon6)) != null) {
                                                                                        i = R.id.native_ad_top;
                                                                                        // The binding's nativeAd and nativeAd2 fields are
                                                                                        // later passed to the two showBanner calls, and
                                                                                        // nativeContainer to showNative.
                                                                                        FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_top);
                                                                                        if (nativeAd != null) {
                                                                                            i = R.id.native_ad_bottom;
                                                                                            FrameLayout nativeAd2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_bottom);
                                                                                            if (nativeAd2 != null) {
                                                                                                i = R.id.native_container;
                                                                                                // native_container is the only frame handed to
                                                                                                // showNative.
                                                                                                FrameLayout nativeContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_container);
                                                                                                if (nativeContainer != null) {
                                                                                                    i = R.id.ad_placeholder_top;
                                                                                                    // The two placeholders and the two loading labels
                                                                                                    // are, like the icons, checked for presence and type
                                                                                                    // but kept nowhere.
                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_top)) != null) {
                                                                                                        i = R.id.ad_placeholder_bottom;
                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_bottom)) != null) {
                                                                                                            i = R.id.shimmer_layout;
                                                                                                            // The shimmer layout is stored in the binding and
                                                                                                            // started once all three ads have been requested.
                                                                                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                                                                                            if (shimmerLayout != null) {
                                                                                                                i = R.id.tv_ad_loading_top;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_top)) != null) {
                                                                                                                    i = R.id.tv_ad_loading_bottom;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_bottom)) != null) {
                                                                                                                        // The root itself must be a RelativeLayout for this
                                                                                                                        // cast; the nineteen arguments are the stored views,
                                                                                                                        // and the unstored ones above only had to exist.
                                                                                                                        this.binding = new SettingsBinding((RelativeLayout) inflate, bannerArea, bannerArea2, bannerLayout, bannerLayout2, feedbackOption, helpOption, lockOption, languageOption, inAppOption, inAppButton, privacyOption, exitOption, shareOption, convertedAudiosOption, nativeAd, nativeAd2, nativeContainer, shimmerLayout);
                                                                                                                        // requireActivity throws IllegalStateException if
                                                                                                                        // the fragment has no host, and the cast needs an
                                                                                                                        // AppCompatActivity host; both steps repeat for each
                                                                                                                        // ad call below.
                                                                                                                        AppCompatActivity bannerActivity = (AppCompatActivity) requireActivity();
                                                                                                                        RelativeLayout firstBannerLayout = getBinding().bannerLayout;
                                                                                                                        // checkNotNullExpressionValue throws if the binding
                                                                                                                        // field is null, so each view handed to AdHelper is
                                                                                                                        // non-null.
                                                                                                                        Intrinsics.checkNotNullExpressionValue(firstBannerLayout, "bannerLayout");
                                                                                                                        LinearLayout firstBannerArea = getBinding().bannerArea;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(firstBannerArea, "bannerArea");
                                                                                                                        FrameLayout firstNativeAd = getBinding().nativeAd;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(firstNativeAd, "nativeAd");
                                                                                                                        String bannerSettings = AppClass.settingsBannerId;
                                                                                                                        // A null AppClass id makes checkNotNull throw here,
                                                                                                                        // after binding is set but before the remaining ads,
                                                                                                                        // leaving every click listener unset.
                                                                                                                        Intrinsics.checkNotNull(bannerSettings);
                                                                                                                        // The first banner uses the unnumbered binding
                                                                                                                        // fields with settingsBannerId; the second call
                                                                                                                        // repeats the pattern with the numbered fields and
                                                                                                                        // settingsBanner2Id.
                                                                                                                        AdHelper.showBanner(bannerActivity, firstBannerLayout, firstBannerArea, firstNativeAd, bannerSettings);
                                                                                                                        AppCompatActivity secondBannerActivity = (AppCompatActivity) requireActivity();
                                                                                                                        RelativeLayout secondBannerLayout = getBinding().bannerLayout2;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(secondBannerLayout, "bannerLayout2");
                                                                                                                        LinearLayout secondBannerArea = getBinding().bannerArea2;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(secondBannerArea, "bannerArea2");
                                                                                                                        FrameLayout secondNativeAd = getBinding().nativeAd2;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(secondNativeAd, "nativeAd2");
                                                                                                                        // The second banner id is checked separately, so the
                                                                                                                        // first banner has already been requested when this
                                                                                                                        // one is found null.
                                                                                                                        String bannerSettingsPinMenu = AppClass.settingsBanner2Id;
                                                                                                                        Intrinsics.checkNotNull(bannerSettingsPinMenu);
                                                                                                                        AdHelper.showBanner(secondBannerActivity, secondBannerLayout, secondBannerArea, secondNativeAd, bannerSettingsPinMenu);
                                                                                                                        AppCompatActivity nativeActivity = (AppCompatActivity) requireActivity();
                                                                                                                        FrameLayout container = getBinding().nativeContainer;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(container, "nativeContainer");
                                                                                                                        Window window = requireActivity().getWindow();
                                                                                                                        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                                                                                                                        String settings = AppClass.settingsNativeId;
                                                                                                                        // settingsNativeId is checked last; if it is null,
                                                                                                                        // both banners have already been requested before
                                                                                                                        // the throw.
                                                                                                                        Intrinsics.checkNotNull(settings);
                                                                                                                        AdHelper.showNative(nativeActivity, container, null, window, settings);
                                                                                                                        ShimmerFrameLayout shimmer = getBinding().shimmerLayout;
                                                                                                                        // Start the shimmer only when it is attached and not already running
                                                                                                                        shimmer.startShimmer();
                                                                                                                        // Codes 0 to 9 must match the switch in
                                                                                                                        // SettingClickListener: 0 lock, 1 converted audios,
                                                                                                                        // 2 and 3 premium row and button, 4 exit, 5 share, 6
                                                                                                                        // feedback, 7 help, 8 language, 9 privacy through
                                                                                                                        // the default branch.
                                                                                                                        getBinding().lockOption.setOnClickListener(new SettingClickListener(this, 0));
                                                                                                                        getBinding().convertedAudiosOption.setOnClickListener(new SettingClickListener(this, 1));
                                                                                                                        getBinding().inAppOption.setOnClickListener(new SettingClickListener(this, 2));
                                                                                                                        getBinding().inAppButton.setOnClickListener(new SettingClickListener(this, 3));
                                                                                                                        getBinding().exitOption.setOnClickListener(new SettingClickListener(this, 4));
                                                                                                                        getBinding().shareOption.setOnClickListener(new SettingClickListener(this, 5));
                                                                                                                        getBinding().feedbackOption.setOnClickListener(new SettingClickListener(this, 6));
                                                                                                                        getBinding().helpOption.setOnClickListener(new SettingClickListener(this, 7));
                                                                                                                        getBinding().languageOption.setOnClickListener(new SettingClickListener(this, 8));
                                                                                                                        // Any code above 8 would behave like 9, since
                                                                                                                        // SettingClickListener sends every unlisted code to
                                                                                                                        // its default branch.
                                                                                                                        getBinding().privacyOption.setOnClickListener(new SettingClickListener(this, 9));
                                                                                                                        // Returns the binding's root for the framework to
                                                                                                                        // place in the container.
                                                                                                                        return getBinding().root;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the
        // package:type/entry form, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Gives access to the views after onCreateView; before binding is assigned it throws Kotlin's
     * UninitializedPropertyAccessException, and throw null only completes the method for the
     * compiler.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }
}
