/*
 * Builds the home screen. onCreate inflates activity_home and checks that every view the
 * ItemVideoBinding needs is present. It then stores and shows the binding and runs setupUi.
 * setupUi advances a session counter kept in Session.preferences and colors the status and
 * navigation bars. It then asks AdHelper to fill two banner placements and one native slot using
 * ids from AppClass, and attaches HomeClickListener instances told apart by an index from 0 to 3,
 * plus a BackPressHandler. getBinding is how setupUi reads the views, so setupUi must only run
 * after onCreate has assigned the binding.
 */
package com.ralledor.hd.video.activities;

import android.content.SharedPreferences;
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

import androidx.activity.OnBackPressedDispatcher;

import app.session.Session;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.HomeClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.ads.AdHelper;

import handlers.BackPressHandler;


import app.ui.binding.ItemVideoBinding;

public final class HomeActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate, and only after every lookup succeeds. Read it through getBinding,
     * which turns an unset value into an exception instead of a silent null.
     */
    public ItemVideoBinding binding;

    /**
     * Looks up twenty views in a fixed order, each lookup nested inside the success of the
     * previous one. The first lookup that returns null skips every deeper branch, falls through to
     * the end and throws using the id recorded just before it. The binding is built and the
     * content view set only when all twenty are found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree is not yet attached to
        // anything; setContentView attaches it later. The root is cast to RelativeLayout when the
        // binding is built, so the layout's root element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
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
                        id = R.id.home_option_hidden;
                        LinearLayout hiddenOption = ViewBindings.findChildViewById(root, R.id.home_option_hidden);
                        if (hiddenOption != null) {
                            id = R.id.home_option_audio;
                            LinearLayout audioOption = ViewBindings.findChildViewById(root, R.id.home_option_audio);
                            if (audioOption != null) {
                                id = R.id.home_option_folders;
                                LinearLayout foldersOption = ViewBindings.findChildViewById(root, R.id.home_option_folders);
                                if (foldersOption != null) {
                                    id = R.id.home_option_videos;
                                    RelativeLayout videosOption = ViewBindings.findChildViewById(root, R.id.home_option_videos);
                                    if (videosOption != null) {
                                        id = R.id.home_icon1;
                                        ImageView firstIcon = ViewBindings.findChildViewById(root, R.id.home_icon1);
                                        if (firstIcon != null) {
                                            id = R.id.home_icon2;
                                            ImageView secondIcon = ViewBindings.findChildViewById(root, R.id.home_icon2);
                                            if (secondIcon != null) {
                                                id = R.id.home_icon3;
                                                ImageView thirdIcon = ViewBindings.findChildViewById(root, R.id.home_icon3);
                                                if (thirdIcon != null) {
                                                    id = R.id.home_icon4;
                                                    ImageView fourthIcon = ViewBindings.findChildViewById(root, R.id.home_icon4);
                                                    if (fourthIcon != null) {
                                                        id = R.id.native_ad_top;
                                                        FrameLayout nativeAd = ViewBindings.findChildViewById(root, R.id.native_ad_top);
                                                        if (nativeAd != null) {
                                                            id = R.id.native_ad_bottom;
                                                            FrameLayout nativeAd2 = ViewBindings.findChildViewById(root, R.id.native_ad_bottom);
                                                            if (nativeAd2 != null) {
                                                                id = R.id.native_container;
                                                                FrameLayout nativeContainer = ViewBindings.findChildViewById(root, R.id.native_container);
                                                                if (nativeContainer != null) {
                                                                    id = R.id.id_7f0a0313;
                                                                    // This lookup and the next three are only required
                                                                    // to exist: their results are null-checked and then
                                                                    // dropped, not passed to the binding.
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.id_7f0a0313)
                                                                            != null) {
                                                                        id = R.id.id_7f0a0314;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.id_7f0a0314)
                                                                                != null) {
                                                                            id = R.id.tv_ad_loading_top;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_ad_loading_top)
                                                                                    != null) {
                                                                                id = R.id.tv_ad_loading_bottom;
                                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_ad_loading_bottom)
                                                                                        != null) {
                                                                                    id = R.id.item_title;
                                                                                    TextView titleView = ViewBindings.findChildViewById(root, R.id.item_title);
                                                                                    if (titleView != null) {
                                                                                        // The root and sixteen views are passed
                                                                                        // positionally. The ItemVideoBinding constructor
                                                                                        // decides which field holds which view, so
                                                                                        // reordering these arguments changes what fields
                                                                                        // like header, footer or divider refer to in
                                                                                        // setupUi.
                                                                                        binding = new ItemVideoBinding((RelativeLayout) root, bannerArea,
                                                                                                bannerArea2, bannerLayout, bannerLayout2, hiddenOption,
                                                                                                audioOption, foldersOption, videosOption, firstIcon, secondIcon,
                                                                                                thirdIcon, fourthIcon, nativeAd, nativeAd2,
                                                                                                nativeContainer, titleView);
                                                                                        // The binding's root is the same tree that was just
                                                                                        // checked, so the screen shows exactly the views the
                                                                                        // binding holds.
                                                                                        setContentView(getBinding().root);

                                                                                        // Any exception from setupUi is printed and
                                                                                        // swallowed, for example a failed null check on an
                                                                                        // ad id. The screen stays up with only the steps
                                                                                        // that ran before the failure.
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds the last value assigned, which
        // is the missing view. getResourceName turns it into a readable package:type/name string
        // for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding assigned in onCreate, or throws Kotlin's
     * UninitializedPropertyAccessException naming "binding" if it is still null. The throw null
     * after that call is never reached; it only tells the compiler that the branch cannot fall
     * through to the return.
     */
    public final ItemVideoBinding getBinding() {
        ItemVideoBinding itemVideoBinding = binding;
        if (itemVideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return itemVideoBinding;
    }

    /**
     * Runs in a fixed order: session bookkeeping, system bar colors, top banner, bottom banner,
     * then the click listeners, the native ad, and last the back callback. Each checkNotNull here
     * throws on a missing value and skips every later step, so the back callback is registered
     * only if everything before it succeeded.
     */
    public final void setupUi() {
        SharedPreferences sharedPreferences = Session.preferences;
        Boolean mySession = null;
        Integer mySessionNum;
        if (sharedPreferences != null) {
            // Defaults to 0 when no count has been stored yet. mySessionNum stays null only when
            // the preferences object itself is missing.
            mySessionNum = sharedPreferences.getInt("sessionNum", 0);
        } else {
            mySessionNum = null;
        }
        // If Session.preferences is null, this throws NullPointerException. Ads, listeners
        // and back handling are then never set up.
        Intrinsics.checkNotNull(mySessionNum);
        int sessionCount = mySessionNum;
        int sessionLimit = AppClass.sessionLimit;

        SharedPreferences sessionPreferences = Session.preferences;
        if (sessionPreferences != null) {
            // If preferences are missing, mySession stays null and the check below throws before
            // any count is written.
            mySession = sessionPreferences.getBoolean("mySession", false);
        }
        Intrinsics.checkNotNull(mySession);

        // Counts the sessions until the configured limit is reached
        if (mySession) {
            // The stored count is raised by one whenever it differs from the limit. With a limit
            // of 3, a stored 1 becomes 2 and a stored 3 is left unchanged, so the counter stops
            // once it equals the limit. Nothing is written when the mySession flag is false.
            if (sessionCount != sessionLimit) {
                SharedPreferences editablePreferences = Session.preferences;
                Intrinsics.checkNotNull(editablePreferences);
                SharedPreferences.Editor edit = editablePreferences.edit();
                edit.putInt("sessionNum", sessionCount + 1);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read on the next launch sees the new count without blocking
                // this call.
                edit.apply();
            }
        }

        Window window = getWindow();
        // setStatusBarColor and setNavigationBarColor below only take effect while this flag is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue typedValue = new TypedValue();
        // The true argument follows resource references, so typedValue.data ends up holding the
        // theme's background color as an int. That value is applied to the navigation bar below.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int color = typedValue.data;



        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Passing 0 clears every system UI visibility flag on the decor view, including any light
        // status bar style set earlier.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(color);

        // Top placement: the top banner layout, the banner area and the native frame are handed to
        // AdHelper together with the first home banner id.
        RelativeLayout bannerLayout=getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea=getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd=getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        // Throws if AppClass has no home banner id at this point, which ends setupUi before the
        // second placement, all listeners and the back callback.
        String adId= AppClass.homeBannerId;
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);

        // Bottom placement, the same as the top one but with the second set of views and the
        // second home banner id.
        RelativeLayout bannerLayout2=getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2=getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2=getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2= AppClass.homeBannerId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);


        // One HomeClickListener class serves four views; the index argument (0 here, 1 to 3 below)
        // is the only difference. What each index does is decided inside HomeClickListener.
        getBinding().header.setOnClickListener(new HomeClickListener(this, 0));
        // The binding's divider field is cast to FrameLayout, so the view the constructor stored
        // there must be a FrameLayout or this line throws ClassCastException. It becomes the
        // container passed to loadNativeAd.
        FrameLayout nativeAdContainer = (FrameLayout) getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "nativeContainer");
        ItemVideoBinding homeBinding = getBinding();
        Window currentWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(currentWindow, "getWindow(...)");

        String homeNativeId= AppClass.homeNativeId;
        Intrinsics.checkNotNull(homeNativeId);
        // Runs after the index 0 listener is attached but before indices 1 to 3. If the native id
        // check above fails, those three listeners and the back callback are never set.
        AdHelper.loadNativeAd(this,nativeAdContainer,homeBinding.header,currentWindow,homeNativeId);
        getBinding().recyclerList.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().footer.setOnClickListener(new HomeClickListener(this, 2));
        ((LinearLayout) getBinding().container).setOnClickListener(new HomeClickListener(this, 3));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registered last, with 10 as the second argument of the handler; InAppActivity passes 12
        // to the same handler class.
        Session.addBackCallback(dispatcher, new BackPressHandler(this, 10));
    }

}
