/*
 * Shows a two-tab import screen. onCreate inflates activity_import_videos, requires the views the
 * ViewPagerBinding needs, stores the binding and runs setupUi. setupUi loads two banner placements
 * through AdHelper with import ids from AppClass, colors the system bars, attaches a
 * VideoTabsAdapter to the ViewPager and links the TabLayout to it. It also makes both the back
 * arrow and system back finish the screen. onActivityResult handles request code 121: success
 * opens HiddenVideosActivity and closes this screen, and any other result shows a toast.
 */
package com.ralledor.hd.video.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import app.video.ui.VideoTabsAdapter;

import app.ads.AdHelper;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewPagerBinding;

import java.util.ArrayList;

public final class ImportVideosActivity extends AppCompatActivity {
    /**
     * Used here only as the starting capacity of the tab title list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in onCreate after every required view is found; read through getBinding so that an
     * unset value fails loudly.
     */
    public ViewPagerBinding binding;

    /**
     * After the superclass call, only request code 121 is handled and every other code is ignored.
     * For 121 with RESULT_OK, the hidden videos screen is started and this one is finished, so
     * going back from it does not return here. Any other result code for 121, including
     * RESULT_CANCELED, shows the import_cancelled toast and leaves this screen open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 121) {
            if (resultCode == RESULT_OK) {
                Intent hiddenVideosIntent = new Intent(this, HiddenVideosActivity.class);
                startActivity(hiddenVideosIntent);
                finish();
                return;
            }
            Toast.makeText(this, getString(R.string.import_cancelled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up fifteen views in nested order. The first missing one leaves its id in id and falls
     * through to the exception at the end, and the binding is built only when all fifteen exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_import_videos, null, false);
        // Remembers the view that is looked up, so a missing one can be reported
        int id = R.id.banner_area_top;
        LinearLayout bannerArea = ViewBindings.findChildViewById(root, R.id.banner_area_top);
        if (bannerArea != null) {
            id = R.id.banner_area_bottom;
            LinearLayout bannerArea2 = ViewBindings.findChildViewById(root, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                id = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(root, R.id.banner_layout_top);
                if (bannerLayout != null) {
                    id = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(root, R.id.banner_layout_bottom);
                    if (bannerLayout2 != null) {
                        id = R.id.iv_back;
                        ImageView backButton = ViewBindings.findChildViewById(root, R.id.iv_back);
                        if (backButton != null) {
                            id = R.id.view_pager_import;
                            ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.view_pager_import);
                            if (viewPager != null) {
                                id = R.id.native_ad_top;
                                FrameLayout nativeAd = ViewBindings.findChildViewById(root, R.id.native_ad_top);
                                if (nativeAd != null) {
                                    id = R.id.native_ad_bottom;
                                    FrameLayout nativeAd2 = ViewBindings.findChildViewById(root, R.id.native_ad_bottom);
                                    if (nativeAd2 != null) {
                                        id = R.id.ad_placeholder_top;
                                        // ad_placeholder_top, toolbar, tv_toolbar_title and the
                                        // two loading labels only have to exist; they are
                                        // null-checked and not kept in the binding.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.ad_placeholder_top) != null) {
                                            id = R.id.ad_placeholder_bottom;
                                            RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(root, R.id.ad_placeholder_bottom);
                                            if (adPlaceholder2 != null) {
                                                id = R.id.toolbar;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                                    id = R.id.tv_toolbar_title;
                                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_toolbar_title) != null) {
                                                        id = R.id.tab_layout;
                                                        TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
                                                        if (tabLayout != null) {
                                                            id = R.id.tv_ad_loading_top;
                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_ad_loading_top) != null) {
                                                                id = R.id.tv_ad_loading_bottom;
                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_ad_loading_bottom) != null) {
                                                                    // The root and ten views are passed positionally,
                                                                    // and the ViewPagerBinding constructor decides which
                                                                    // field each lands in. setupUi relies on fields such
                                                                    // as contentView, tabs and image holding the types
                                                                    // it casts them to.
                                                                    binding = new ViewPagerBinding((RelativeLayout) root, bannerArea,
                                                                            bannerArea2, bannerLayout, bannerLayout2, backButton, viewPager,
                                                                            nativeAd, nativeAd2, adPlaceholder2, tabLayout);
                                                                    setContentView(getBinding().root);

                                                                    // Exceptions from setupUi are printed and swallowed,
                                                                    // so the screen stays visible with whatever steps
                                                                    // finished before the failure.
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
        // id holds the last id assigned, which belongs to the view whose lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Returns the stored binding, or throws UninitializedPropertyAccessException naming "binding"
     * if onCreate has not assigned it. The throw null is unreachable and only ends the branch for
     * the compiler.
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
     * Unlike HomeActivity, the ads load before the window colors are set. A failed id check on
     * either banner ends setupUi before the colors, tabs, back arrow and back callback are set.
     */
    public final void setupUi() {
        RelativeLayout bannerLayout=getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea=getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd=getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String adId= AppClass.importBannerId;
        // Throws if AppClass has no import banner id, which skips everything after this point.
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);

        RelativeLayout bannerLayout2=getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2=getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2=getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2= AppClass.importBannerId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);


        Window window = getWindow();
        // Needed for the status and navigation bar colors set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorBackground, following references, into an int color for the
        // navigation bar.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int color = typedValue.data;


        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Clears every system UI visibility flag on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(color);

        // The list starts with capacity 0 and grows as the two titles are added, videos first,
        // then folders.
        ArrayList tabTitles = new ArrayList(DEFAULT_INDEX);
        tabTitles.add(getString(R.string.tab_videos_title));
        tabTitles.add(getString(R.string.tab_folders_title));
        // contentView is cast to ViewPager. When it is null, the adapter step is skipped, but
        // setupWithViewPager below still receives the same value.
        ViewPager viewPager = (ViewPager) getBinding().contentView;

        if (viewPager != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

            // The adapter receives this activity and its support FragmentManager.
            viewPager.setAdapter(new VideoTabsAdapter(this, supportFragmentManager));
        }
        ((TabLayout) getBinding().tabs).setupWithViewPager((ViewPager) getBinding().contentView);
        // The back arrow goes through the dispatcher instead of calling finish itself, so it runs
        // the same callback as system back, which is registered below.
        getBinding().image.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");

        // Added enabled (true) and with no lifecycle owner (null), so the callback stays
        // registered for as long as the dispatcher exists and every back press finishes this
        // activity. The lambda returns Unit.INSTANCE because the Kotlin extension takes a function
        // that returns Unit.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> { finish(); return Unit.INSTANCE; });
    }
}
