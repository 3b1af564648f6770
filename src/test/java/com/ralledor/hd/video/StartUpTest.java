/*
 * Robolectric tests of the launch path: what the splash screen opens, the language picker and
 * onboarding, and the home tiles. Before starting the splash screen, each test sets one input it
 * reads: the active network, the installer package, or the "isFirstLaunch" default preference.
 * idle() lets the splash screen's delayed steps run before its start button is clicked.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.NoInternetActivity;
import com.ralledor.hd.video.activities.OnBoardingActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.SplashActivity;
import com.ralledor.hd.video.activities.ThirdPartyActivity;
import com.ralledor.hd.video.ads.AppClass;
import org.junit.Test;

public class StartUpTest extends AppTestBase {

    @Test
    public void firstLaunchGoesFromTheStartButtonToTheLanguagePicker() throws Exception {
        // The test context must be the app's AppClass, so its application-level setup has run.
        assertTrue(context() instanceof AppClass);
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Six looper passes let the splash screen reach the point where its start button is shown.
        idle(6);
        assertTrue("start button shown without network, consent or ad",
                splash.findViewById(R.id.start_button).isShown());
        click(splash, R.id.start_button);
        assertEquals(LanguagesActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void offlineLaunchOpensTheNoInternetScreen() {
        // With no active network, the splash screen opens NoInternetActivity at once and finishes.
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(NoInternetActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOfAnInstallFromOutsideTheStoreOpensTheThirdPartyScreen() {
        // An installer package other than the store's sends the launch to ThirdPartyActivity.
        context().getPackageManager().setInstallerPackageName(context().getPackageName(), "com.example.sideload");
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(ThirdPartyActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesHome() {
        // Once "isFirstLaunch" is false, the start button leads to Home instead of the language
        // picker.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("isFirstLaunch", false).commit();
        SplashActivity splash = start(SplashActivity.class);
        idle(6);
        click(splash, R.id.start_button);
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void pickedLanguageIsSavedAndOnboardingLeadsHome() throws Exception {
        LanguagesActivity languages = start(LanguagesActivity.class);
        RecyclerView list = languages.findViewById(R.id.recyclerview);
        // Picking the second language and confirming must store a language other than the "en"
        // default.
        list.getChildAt(1).findViewById(R.id.language_card).performClick();
        idle(0);
        click(languages, R.id.sidePanel);
        assertFalse(context().getSharedPreferences("myLanguages", 0).getString("language", "en").equals("en"));

        OnBoardingActivity onBoarding = follow(languages);
        // Four Next presses step through the onboarding pages, after which "isFirstLaunch" is
        // false and Home opens.
        for (int page = 0; page < 4; page++) {
            click(onBoarding, R.id.btn_next);
        }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("isFirstLaunch", true));
        assertEquals(HomeActivity.class.getName(), next(onBoarding).getComponent().getClassName());

        MainActivity main = start(MainActivity.class, new Intent().putExtra("more", ""));
        click(main, R.id.settings_language);
        idle(1);
        // The intent that settings started is reused to open the picker, so it starts the way
        // settings opened it.
        LanguagesActivity fromSettings = start(LanguagesActivity.class, next(main));
        ((RecyclerView) fromSettings.findViewById(R.id.recyclerview)).getChildAt(2).findViewById(R.id.language_card).performClick();
        click(fromSettings, R.id.sidePanel);
        // Picking the third card saves "nl".
        assertEquals("nl", context().getSharedPreferences("myLanguages", 0).getString("language", "en"));
        Intent back = next(fromSettings);
        // The return intent carries FLAG_ACTIVITY_CLEAR_TOP and the picker finishes. The
        // MainActivity rebuilt from that intent shows the Dutch label "Instellingen" in its bottom
        // navigation.
        assertTrue("in place of the main screen beneath", (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(fromSettings.isFinishing());
        MainActivity translated = start(MainActivity.class, back);
        assertTrue(shows(translated.findViewById(R.id.bottom_navigation), "Instellingen"));
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.home_option_videos);
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        click(home, R.id.home_option_hidden);
        Intent lock = next(home);
        assertEquals(PatternLockActivity.class.getName(), lock.getComponent().getClassName());
        // The hidden tile opens the lock screen with a "home" extra.
        assertTrue(lock.hasExtra("home"));
        click(home, R.id.home_option_folders);
        // The folders tile shows the "videos" string and opens MainActivity.
        assertTrue(shows(home.findViewById(R.id.home_option_folders), home.getString(R.string.videos)));
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        click(home, R.id.home_option_audio);
        assertEquals(ConvertedAudiosActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
