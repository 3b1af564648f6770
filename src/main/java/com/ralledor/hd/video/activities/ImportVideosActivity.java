package com.ralledor.hd.video.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import app.video.ui.VideoTabsAdapter;

import base.BaseActivity;

import app.ads.AdHelper;

import handlers.BackPressHandler;

import views.ViewFinder;

import app.ui.binding.ViewPagerBinding;

import java.util.ArrayList;

/**
 * Screen with two tabs over a ViewPager, two ad placements and a result handler that can move on
 * to HiddenVideosActivity.
 */
public final class ImportVideosActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ViewPagerBinding binding;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 121) {
            if (i2 == RESULT_OK) {
                // On success this screen is replaced: the next one is started and this one
                // finishes, so back does not return here.
                Intent intent2 = new Intent(this, HiddenVideosActivity.class);
                startActivity(intent2);
                finish();
                return;
            }
            // Any result other than RESULT_OK shows a short toast and leaves this screen open.
            Toast.makeText(this, getString(2131952045), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so its children can be checked first. Its top
        // element must be a RelativeLayout for the binding cast.
        View root = getLayoutInflater().inflate(2131558433, null, false);
        // Remembers the view that is looked up, so a missing one can be reported
        int id = 2131362033;
        // Lookups are chained: the first null leaves id on that view and ends at the throw below.
        LinearLayout bannerArea = (LinearLayout) ViewFinder.findChildView(2131362033, root);
        if (bannerArea != null) {
            id = 2131362034;
            LinearLayout bannerArea2 = (LinearLayout) ViewFinder.findChildView(2131362034, root);
            if (bannerArea2 != null) {
                id = 2131362030;
                RelativeLayout bannerLayout = (RelativeLayout) ViewFinder.findChildView(2131362030, root);
                if (bannerLayout != null) {
                    id = 2131362031;
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewFinder.findChildView(2131362031, root);
                    if (bannerLayout2 != null) {
                        id = 2131362066;
                        ImageView imageView = (ImageView) ViewFinder.findChildView(2131362066, root);
                        if (imageView != null) {
                            id = 2131362297;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChildView(2131362297, root);
                            if (viewPager != null) {
                                id = 2131362473;
                                FrameLayout nativeAd = (FrameLayout) ViewFinder.findChildView(2131362473, root);
                                if (nativeAd != null) {
                                    id = 2131362474;
                                    FrameLayout nativeAd2 = (FrameLayout) ViewFinder.findChildView(2131362474, root);
                                    if (nativeAd2 != null) {
                                        id = 2131362581;
                                        // This view is required to exist but is not kept in the
                                        // binding.
                                        if ((RelativeLayout) ViewFinder.findChildView(2131362581, root) != null) {
                                            id = 2131362582;
                                            RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildView(2131362582, root);
                                            if (headerLayout != null) {
                                                id = 2131362584;
                                                if ((RelativeLayout) ViewFinder.findChildView(2131362584, root) != null) {
                                                    id = 2131362633;
                                                    if ((TextView) ViewFinder.findChildView(2131362633, root) != null) {
                                                        id = 2131362693;
                                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(2131362693, root);
                                                        if (tabLayout != null) {
                                                            id = 2131362758;
                                                            if ((TextView) ViewFinder.findChildView(2131362758, root) != null) {
                                                                id = 2131362759;
                                                                if ((TextView) ViewFinder.findChildView(2131362759, root) != null) {
                                                                    binding = new ViewPagerBinding((RelativeLayout) root, bannerArea,
                                                                            bannerArea2, bannerLayout, bannerLayout2, imageView, viewPager,
                                                                            nativeAd, nativeAd2, headerLayout, tabLayout);
                                                                    setContentView(getBinding().root);

                                                                    // Exceptions from setupUi are only printed. The
                                                                    // screen stays with whatever was set up before the
                                                                    // failure.
                                                                    try {
                                                                        setupUi();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    return;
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
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned the
     * binding.
     */
    public final ViewPagerBinding getBinding() {
        ViewPagerBinding viewPagerBinding = binding;
        if (viewPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewPagerBinding;
    }


    /**
     * Ads load first here. A null placement ID throws, so the window colours, pager adapter, tabs,
     * image listener and back handler are all skipped.
     */
    public final void setupUi() {
        RelativeLayout rlTopBanner=getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(rlTopBanner, "bannerLayout");
        LinearLayout llTopContainer=getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(llTopContainer, "bannerArea");
        FrameLayout flTopContent=getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(flTopContent, "nativeAd");
        String nativeAdId= AppClass.importBannerId;
        Intrinsics.checkNotNull(nativeAdId);
        AdHelper.loadAdForPlacement(this, rlTopBanner, llTopContainer, flTopContent, nativeAdId);

        RelativeLayout rlBottomBanner=getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(rlBottomBanner, "bannerLayout2");
        LinearLayout llBottomContainer=getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(llBottomContainer, "bannerArea2");
        FrameLayout flBottomContent=getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(flBottomContent, "nativeAd2");
        String secondNativeAdId= AppClass.importBannerId2;
        Intrinsics.checkNotNull(secondNativeAdId);
        AdHelper.loadAdForPlacement(this, rlBottomBanner, llBottomContainer, flBottomContent, secondNativeAdId);


        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);

        TypedValue typedValue = new TypedValue();
        // resolveRefs is true so that data is the resolved colour, not a reference to it.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int color = typedValue.data;


        getWindow().setStatusBarColor(getColor(2131100473));
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(color);

        ArrayList arrayList = new ArrayList(DEFAULT_INDEX);
        arrayList.add(getString(2131952116));
        arrayList.add(getString(2131951703));
        ViewPager viewPager = (ViewPager) getBinding().contentView;

        // The adapter is set only when the binding holds a pager.
        if (viewPager != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

            viewPager.setAdapter(new VideoTabsAdapter(this, supportFragmentManager));
        }
        ((TabLayout) getBinding().tabs).setupWithViewPager((ViewPager) getBinding().contentView);
        getBinding().image.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 5));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");

        // This is registered last, so any throw earlier in setupUi means this call is never made.
        d_2.b(dispatcher, new BackPressHandler(this, 11));
    }
}
