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
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import app.video.ui.VideoTabsAdapter;

import app.ads.AdHelper;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewPagerBinding;

import java.util.ArrayList;

/**
 * Screen with two tabs over a ViewPager, two ad placements and a result handler that can move on
 * to HiddenVideosActivity.
 */
public final class ImportVideosActivity extends AppCompatActivity {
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
        LinearLayout bannerArea = (LinearLayout) ViewBindings.findChildViewById(root, 2131362033);
        if (bannerArea != null) {
            id = 2131362034;
            LinearLayout bannerArea2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362034);
            if (bannerArea2 != null) {
                id = 2131362030;
                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362030);
                if (bannerLayout != null) {
                    id = 2131362031;
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362031);
                    if (bannerLayout2 != null) {
                        id = 2131362066;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362066);
                        if (imageView != null) {
                            id = 2131362297;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, 2131362297);
                            if (viewPager != null) {
                                id = 2131362473;
                                FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(root, 2131362473);
                                if (nativeAd != null) {
                                    id = 2131362474;
                                    FrameLayout nativeAd2 = (FrameLayout) ViewBindings.findChildViewById(root, 2131362474);
                                    if (nativeAd2 != null) {
                                        id = 2131362581;
                                        // This view is required to exist but is not kept in the
                                        // binding.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131362581) != null) {
                                            id = 2131362582;
                                            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362582);
                                            if (headerLayout != null) {
                                                id = 2131362584;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131362584) != null) {
                                                    id = 2131362633;
                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131362633) != null) {
                                                        id = 2131362693;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, 2131362693);
                                                        if (tabLayout != null) {
                                                            id = 2131362758;
                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131362758) != null) {
                                                                id = 2131362759;
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362759) != null) {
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
        RelativeLayout rlTopBanner=getBinding().topPanel;
        Intrinsics.checkNotNullExpressionValue(rlTopBanner, "bannerLayout");
        LinearLayout llTopContainer=getBinding().leftPanel;
        Intrinsics.checkNotNullExpressionValue(llTopContainer, "bannerArea");
        FrameLayout flTopContent=getBinding().firstFrame;
        Intrinsics.checkNotNullExpressionValue(flTopContent, "nativeAd");
        String nativeAdId= AppClass.importBannerId;
        Intrinsics.checkNotNull(nativeAdId);
        AdHelper.loadAdForPlacement(this, rlTopBanner, llTopContainer, flTopContent, nativeAdId);

        RelativeLayout rlBottomBanner=getBinding().bottomPanel;
        Intrinsics.checkNotNullExpressionValue(rlBottomBanner, "bannerLayout2");
        LinearLayout llBottomContainer=getBinding().rightPanel;
        Intrinsics.checkNotNullExpressionValue(llBottomContainer, "bannerArea2");
        FrameLayout flBottomContent=getBinding().secondFrame;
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
        getBinding().image.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");

        // This is registered last, so any throw earlier in setupUi means this call is never made.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> { finish(); return Unit.INSTANCE; });
    }
}
