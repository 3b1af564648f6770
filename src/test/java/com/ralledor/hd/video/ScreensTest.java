/*
 * Robolectric tests of the simpler screens: home, exit, the rating popup, in-app plans,
 * no-internet, third-party install, failed ads and back navigation. Each test starts an activity,
 * clicks views, and then checks one of four things. These are the class of the next started
 * activity through started(), whether the screen is finishing, the latest toast, or which drawable
 * resource an image was created from through image().
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import app.storage.AdManager;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.InAppActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.NoInternetActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.SplashActivity;
import com.ralledor.hd.video.activities.ThirdPartyActivity;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {

    /**
     * Returns the class name of the activity that the given screen started next.
     */
    private static String started(android.app.Activity from) {
        return next(from).getComponent().getClassName();
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was created from, so tests
     * compare against R.drawable constants instead of pixels.
     */
    private static int image(Dialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeBackOpensTheExitScreen() {
        HomeActivity home = start(HomeActivity.class);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(home));
    }

    @Test
    public void exitButtonsOpenScreensCancelAndQuit() {
        ExitActivity exit = start(ExitActivity.class);
        click(exit, R.id.exit_videos);
        assertEquals(MainActivity.class.getName(), started(exit));
        click(exit, R.id.exit_hidden);
        assertEquals(PatternLockActivity.class.getName(), started(exit));
        click(exit, R.id.exit_audios);
        assertEquals(ConvertedAudiosActivity.class.getName(), started(exit));
        assertFalse(exit.isFinishing());
        click(exit, R.id.exit_cancel);
        assertTrue(exit.isFinishing());

        ExitActivity quit = start(ExitActivity.class);
        click(quit, R.id.exit_confirm);
        assertTrue(quit.isFinishing());
    }

    @Test
    public void ratingPopupMarksLevelsAndHighLevelsOpenTheStorePage() {
        ExitActivity exit = start(ExitActivity.class);
        click(exit, R.id.exit_rate);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(R.drawable.selected_diamond, image(popup, R.id.first));

        popup.findViewById(R.id.second).performClick();
        assertEquals(R.drawable.unlock_lock, image(popup, R.id.lock_imageview));
        assertEquals(R.drawable.selected_circle, image(popup, R.id.second));
        assertEquals(R.drawable.selected_diamond, image(popup, R.id.third));
        assertNull("a low level opens nothing", shadowOf(exit).getNextStartedActivity());

        popup.findViewById(R.id.fifth).performClick();
        assertEquals(R.drawable.unlock_lock_three, image(popup, R.id.lock_imageview));
        assertEquals(R.drawable.selected_circle, image(popup, R.id.fifth));
        Intent store = next(exit);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link must end in this app's own package id.
        assertTrue(store.getDataString().endsWith("id=" + exit.getPackageName()));

        popup.findViewById(R.id.finish).performClick();
        assertFalse(popup.isShowing());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void inAppSelectsOnePlanAndBuysNothing() {
        InAppActivity inApp = start(InAppActivity.class);
        click(inApp, R.id.plan_three);
        int[] stars = {R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4};
        for (int i = 0; i < 4; i++) {
            ImageView star = inApp.findViewById(stars[i]);
            assertEquals(i == 2 ? R.drawable.ic_one_star : R.drawable.ic_two_star,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        assertEquals(R.drawable.power_loll,
                shadowOf(inApp.findViewById(R.id.plan_three).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.power_loll_first,
                shadowOf(inApp.findViewById(R.id.plan_one).getBackground()).getCreatedFromResId());

        click(inApp, R.id.btn_continue);
        assertEquals(inApp.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(inApp).getNextStartedActivity());
        assertFalse(inApp.isFinishing());
    }

    @Test
    public void inAppCloseOnlyClosesWithoutAnInterstitial() {
        InAppActivity inApp = start(InAppActivity.class);
        // Close finishes the screen without starting anything. After one looper pass,
        // AdManager.interstitialAd is still null, and a back press on a second instance finishes
        // it as well.
        click(inApp, R.id.iv_close);
        assertNull("no hidden videos without the pattern", shadowOf(inApp).getNextStartedActivity());
        assertTrue(inApp.isFinishing());
        idle(1);
        assertNull("the stand-in loads no ad", AdManager.interstitialAd);

        InAppActivity back = start(InAppActivity.class);
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void noInternetRetryWaitsForANetworkThenRestarts() {
        NoInternetActivity screen = start(NoInternetActivity.class);
        ConnectivityManager connectivity = screen.getSystemService(ConnectivityManager.class);
        // A null active network makes the ConnectivityManager report no connection, so retry only
        // shows the no_internet toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(screen, R.id.btn_retry);
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A connected Wi-Fi network lets retry go back to the splash screen and finish this one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        click(screen, R.id.btn_retry);
        assertEquals(SplashActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thirdPartyMailsClosesAndOpensTheStorePage() {
        ThirdPartyActivity screen = start(ThirdPartyActivity.class);
        click(screen, R.id.tv_contact);
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Third Party Install", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(screen, R.id.btn_play_store);
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                next(screen).getDataString());

        click(screen, R.id.btn_close_screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedAdsCollapseTheirSlotsAndTheScreenGoesOn() {
        HomeActivity home = start(HomeActivity.class);
        idle(1);
        assertEquals("requested through the stand-in", 1,
                ((android.view.ViewGroup) home.findViewById(R.id.banner_area_top)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.banner_layout_top).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_container).getVisibility());
        click(home, R.id.home_option_videos);
        assertEquals(MainActivity.class.getName(), started(home));
    }

    @Test
    public void backFromTheLockScreenHistoryAndAPlaylistReturnsToTheScreenBeneath() {
        ComponentActivity[] screens = {start(PatternLockActivity.class), start(HistoryActivity.class),
                start(VideoPlaylistActivity.class, new Intent().putExtra("title", "Trips").putExtra("id", "1"))};
        for (ComponentActivity screen : screens) {
            screen.getOnBackPressedDispatcher().onBackPressed();
            idle(0);
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        }
    }
}
