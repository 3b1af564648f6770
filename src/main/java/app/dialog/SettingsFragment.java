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
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import android.os.Bundle;
import app.ui.binding.SettingsBinding;
import kotlinsupport.KotlinSupport;
import viewlookup.ViewLookup;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen. It binds its views, loads two banners and a native ad, starts the shimmer, and
 * hands each row to SettingClickListener with a fixed action number.
 */
public final class SettingsFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public SettingsBinding binding;

    /**
     * Inflates the layout, resolves 28 child views by ID, builds the binding, then starts the ads
     * and wires the clicks. The binding must be assigned first, because every getBinding call
     * below throws while it is unset.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned root is left for the caller to attach to
        // viewGroup.
        View inflate = layoutInflater.inflate(2131558554, viewGroup, false);
        // i always holds the ID of the lookup in progress. When a lookup returns null, the
        // exception at the end names exactly that view.
        int i = 2131362033;
        LinearLayout bannerArea = (LinearLayout) ViewLookup.findChildViewById(2131362033, inflate);
        if (bannerArea != null) {
            i = 2131362034;
            LinearLayout bannerArea2 = (LinearLayout) ViewLookup.findChildViewById(2131362034, inflate);
            if (bannerArea2 != null) {
                i = 2131362030;
                RelativeLayout bannerLayout = (RelativeLayout) ViewLookup.findChildViewById(2131362030, inflate);
                if (bannerLayout != null) {
                    i = 2131362031;
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewLookup.findChildViewById(2131362031, inflate);
                    if (bannerLayout2 != null) {
                        i = 2131362062;
                        RelativeLayout toastOption = (RelativeLayout) ViewLookup.findChildViewById(2131362062, inflate);
                        if (toastOption != null) {
                            i = 2131362078;
                            RelativeLayout toastOption2 = (RelativeLayout) ViewLookup.findChildViewById(2131362078, inflate);
                            if (toastOption2 != null) {
                                i = 2131362086;
                                LinearLayout lockOption = (LinearLayout) ViewLookup.findChildViewById(2131362086, inflate);
                                if (lockOption != null) {
                                    i = 2131362090;
                                    RelativeLayout languageOption = (RelativeLayout) ViewLookup.findChildViewById(2131362090, inflate);
                                    if (languageOption != null) {
                                        i = 2131362099;
                                        RelativeLayout inAppOption = (RelativeLayout) ViewLookup.findChildViewById(2131362099, inflate);
                                        if (inAppOption != null) {
                                            i = 2131362100;
                                            AppCompatButton inAppButton = (AppCompatButton) ViewLookup.findChildViewById(2131362100, inflate);
                                            if (inAppButton != null) {
                                                i = 2131362101;
                                                RelativeLayout privacyOption = (RelativeLayout) ViewLookup.findChildViewById(2131362101, inflate);
                                                if (privacyOption != null) {
                                                    i = 2131362102;
                                                    RelativeLayout exitOption = (RelativeLayout) ViewLookup.findChildViewById(2131362102, inflate);
                                                    if (exitOption != null) {
                                                        i = 2131362107;
                                                        RelativeLayout shareOption = (RelativeLayout) ViewLookup.findChildViewById(2131362107, inflate);
                                                        if (shareOption != null) {
                                                            i = 2131362113;
                                                            LinearLayout convertedAudiosOption = (LinearLayout) ViewLookup.findChildViewById(2131362113, inflate);
                                                            if (convertedAudiosOption != null) {
                                                                i = 2131362338;
                                                                // These six ImageViews, and the two RelativeLayouts
                                                                // and two TextViews further down, are only checked
                                                                // for presence and are not kept in the binding. A
                                                                // layout missing any of them still fails to load.
                                                                if (((ImageView) ViewLookup.findChildViewById(2131362338, inflate)) != null) {
                                                                    i = 2131362339;
                                                                    if (((ImageView) ViewLookup.findChildViewById(2131362339, inflate)) != null) {
                                                                        i = 2131362340;
                                                                        if (((ImageView) ViewLookup.findChildViewById(2131362340, inflate)) != null) {
                                                                            i = 2131362341;
                                                                            if (((ImageView) ViewLookup.findChildViewById(2131362341, inflate)) != null) {
                                                                                i = 2131362342;
                                                                                if (((ImageView) ViewLookup.findChildViewById(2131362342, inflate)) != null) {
                                                                                    i = 2131362343;
                                                                                    if (((ImageView) ViewLookup.findChildViewById(2131362343, inflate)) != null) {
                                                                                        i = 2131362473;
                                                                                        FrameLayout nativeAd = (FrameLayout) ViewLookup.findChildViewById(2131362473, inflate);
                                                                                        if (nativeAd != null) {
                                                                                            i = 2131362474;
                                                                                            FrameLayout nativeAd2 = (FrameLayout) ViewLookup.findChildViewById(2131362474, inflate);
                                                                                            if (nativeAd2 != null) {
                                                                                                i = 2131362478;
                                                                                                FrameLayout nativeContainer = (FrameLayout) ViewLookup.findChildViewById(2131362478, inflate);
                                                                                                if (nativeContainer != null) {
                                                                                                    i = 2131362581;
                                                                                                    if (((RelativeLayout) ViewLookup.findChildViewById(2131362581, inflate)) != null) {
                                                                                                        i = 2131362582;
                                                                                                        if (((RelativeLayout) ViewLookup.findChildViewById(2131362582, inflate)) != null) {
                                                                                                            i = 2131362637;
                                                                                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewLookup.findChildViewById(2131362637, inflate);
                                                                                                            if (shimmerLayout != null) {
                                                                                                                i = 2131362758;
                                                                                                                if (((TextView) ViewLookup.findChildViewById(2131362758, inflate)) != null) {
                                                                                                                    i = 2131362759;
                                                                                                                    if (((TextView) ViewLookup.findChildViewById(2131362759, inflate)) != null) {
                                                                                                                        // Reached only when all 28 lookups succeed; 18 of
                                                                                                                        // those views plus the root go into the binding. The
                                                                                                                        // root must be a RelativeLayout or this cast throws
                                                                                                                        // ClassCastException.
                                                                                                                        this.binding = new SettingsBinding((RelativeLayout) inflate, bannerArea, bannerArea2, bannerLayout, bannerLayout2, toastOption, toastOption2, lockOption, languageOption, inAppOption, inAppButton, privacyOption, exitOption, shareOption, convertedAudiosOption, nativeAd, nativeAd2, nativeContainer, shimmerLayout);
                                                                                                                        // The two showBanner calls take parallel arguments.
                                                                                                                        // The first gets bannerLayout, bannerArea and
                                                                                                                        // nativeAd with settingsBannerId; the second gets
                                                                                                                        // the views suffixed 2 with settingsBanner2Id.
                                                                                                                        AppCompatActivity bannerActivity = (AppCompatActivity) requireActivity();
                                                                                                                        RelativeLayout firstBannerLayout = getBinding().bannerLayout;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(firstBannerLayout, "bannerLayout");
                                                                                                                        LinearLayout firstBannerArea = getBinding().bannerArea;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(firstBannerArea, "bannerArea");
                                                                                                                        FrameLayout firstNativeAd = getBinding().nativeAd;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(firstNativeAd, "nativeAd");
                                                                                                                        // The ad IDs come from static AppClass fields and
                                                                                                                        // each passes through checkNotNull before use, so
                                                                                                                        // they have to be set before this view is created.
                                                                                                                        String bannerSettings = AppClass.settingsBannerId;
                                                                                                                        KotlinSupport.checkNotNull(bannerSettings);
                                                                                                                        AdHelper.showBanner(bannerActivity, firstBannerLayout, firstBannerArea, firstNativeAd, bannerSettings);
                                                                                                                        AppCompatActivity secondBannerActivity = (AppCompatActivity) requireActivity();
                                                                                                                        RelativeLayout secondBannerLayout = getBinding().bannerLayout2;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(secondBannerLayout, "bannerLayout2");
                                                                                                                        LinearLayout secondBannerArea = getBinding().bannerArea2;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(secondBannerArea, "bannerArea2");
                                                                                                                        FrameLayout secondNativeAd = getBinding().nativeAd2;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(secondNativeAd, "nativeAd2");
                                                                                                                        String bannerSettingsPinMenu = AppClass.settingsBanner2Id;
                                                                                                                        KotlinSupport.checkNotNull(bannerSettingsPinMenu);
                                                                                                                        AdHelper.showBanner(secondBannerActivity, secondBannerLayout, secondBannerArea, secondNativeAd, bannerSettingsPinMenu);
                                                                                                                        AppCompatActivity nativeActivity = (AppCompatActivity) requireActivity();
                                                                                                                        FrameLayout container = getBinding().nativeContainer;
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(container, "nativeContainer");
                                                                                                                        // The native ad call receives the activity window.
                                                                                                                        // Like the other requireActivity calls here, this
                                                                                                                        // throws if the fragment is detached at this point.
                                                                                                                        Window window = requireActivity().getWindow();
                                                                                                                        KotlinSupport.checkNotNullExpressionValue(window, "getWindow(...)");
                                                                                                                        String settings = AppClass.settingsNativeId;
                                                                                                                        KotlinSupport.checkNotNull(settings);
                                                                                                                        AdHelper.showNative(nativeActivity, container, null, window, settings);
                                                                                                                        // The animator is read from the drawable held by the
                                                                                                                        // shimmer layout. It may be null, hence the check
                                                                                                                        // below.
                                                                                                                        ShimmerFrameLayout shimmer = getBinding().shimmerLayout;
                                                                                                                        // Start the shimmer only when it is attached and not already running
                                                                                                                        shimmer.startShimmer();
                                                                                                                        // Action numbers must match the cases in
                                                                                                                        // SettingClickListener: 0 lock, 1 converted audios,
                                                                                                                        // 2 and 3 in-app, 4 exit, 5 share, 6 and 7 toast,
                                                                                                                        // and 8 language. 9 has no case of its own and falls
                                                                                                                        // to the default privacy branch.
                                                                                                                        getBinding().lockOption.setOnClickListener(new SettingClickListener(this, 0));
                                                                                                                        getBinding().convertedAudiosOption.setOnClickListener(new SettingClickListener(this, 1));
                                                                                                                        getBinding().inAppOption.setOnClickListener(new SettingClickListener(this, 2));
                                                                                                                        getBinding().inAppButton.setOnClickListener(new SettingClickListener(this, 3));
                                                                                                                        getBinding().exitOption.setOnClickListener(new SettingClickListener(this, 4));
                                                                                                                        getBinding().shareOption.setOnClickListener(new SettingClickListener(this, 5));
                                                                                                                        getBinding().toastOption.setOnClickListener(new SettingClickListener(this, 6));
                                                                                                                        getBinding().toastOption2.setOnClickListener(new SettingClickListener(this, 7));
                                                                                                                        getBinding().languageOption.setOnClickListener(new SettingClickListener(this, 8));
                                                                                                                        getBinding().privacyOption.setOnClickListener(new SettingClickListener(this, 9));
                                                                                                                        // The root stored in the binding is the inflated
                                                                                                                        // view itself.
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
        // getResourceName returns the "package:type/entry" form for the ID whose lookup failed, so
        // the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Throws while binding is unset, that is, before the view has been built. The trailing throw
     * null raises NullPointerException, so this method never returns null even if the call above
     * returns normally.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        KotlinSupport.throwUninitializedProperty("binding");
        throw null;
    }

    /** getString under the name SettingClickListener calls. */
    public final String x(int resId) {
        return getString(resId);
    }
}
