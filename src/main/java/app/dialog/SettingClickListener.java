/*
 * Handles settings-row clicks with one class, where an action code fixed at construction picks the
 * branch. SettingsFragment attaches codes 0 through 9; code 9 and any other unlisted value reach
 * the default branch. Most branches first log a Firebase Analytics event whose name and single
 * bundle entry repeat the same string. They then open a screen either through
 * AdHelper.openActivity with an ad unit id read from AppClass, or directly with startActivity.
 * Other branches show a not-available toast, or set AdFlags.externalLaunch and hand off to another
 * app.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.InAppActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import app.state.AdFlags;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Read at every click; which row carries which code is decided where SettingsFragment builds
     * its listeners.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Each branch checks fragment only when clicked, so a listener built with a null
                // fragment fails at its first click, not at construction.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_PatternLockActivity", "SettingFragment_to_PatternLockActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_PatternLockActivity", bundle);
                // The host activity must extend AppCompatActivity, or this cast throws
                // ClassCastException.
                AppCompatActivity baseActivity = (AppCompatActivity) fragment.requireActivity();
                PatternLockActivity patternLockActivity = new PatternLockActivity();
                String adUnit = AppClass.activityAdId;
                // checkNotNull runs after the event is logged, so a null AppClass.activityAdId
                // still records the analytics event and then throws NullPointerException before
                // any screen opens.
                Intrinsics.checkNotNull(adUnit);
                // The five strings before the ad unit are all empty here; case 1 passes more and
                // case 8 passes setting in the first of them, leaving the rest empty.
                AdHelper.openActivity(baseActivity, patternLockActivity, "", "", "", "", "", adUnit);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_ConvertedAudiosActivity", "SettingFragment_to_ConvertedAudiosActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_ConvertedAudiosActivity", bundle);
                AppCompatActivity baseActivity = (AppCompatActivity) fragment.requireActivity();
                ConvertedAudiosActivity convertedAudiosActivity = new ConvertedAudiosActivity();
                String mp4ToMp3AdId = AppClass.convertedAudiosAdId;
                Intrinsics.checkNotNull(mp4ToMp3AdId);
                AdHelper.openActivity(baseActivity, convertedAudiosActivity, "more", "", "", "", "", mp4ToMp3AdId);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_InAppActivity", "SettingFragment_to_InAppActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_InAppActivity", bundle);
                // inAppReady is a static flag read at click time, so the same row can show the
                // toast on one click and open InAppActivity on a later one if the flag has become
                // true.
                if (AppClass.inAppReady) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) InAppActivity.class));
                    return;
                } else {
                    // Cases 6 and 7 show the same message resource.
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.not_available_yet), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The premium button repeats case 2 step for step, so both entry points log under one
            // event name.
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_InAppActivity", "SettingFragment_to_InAppActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_InAppActivity", bundle);
                if (AppClass.inAppReady) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) InAppActivity.class));
                    return;
                } else {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.not_available_yet), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_ExitActivity", "SettingFragment_to_ExitActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_ExitActivity", bundle);
                // Unlike cases 0, 1 and 8, the exit screen opens with a plain intent, with no
                // AdHelper call and no ad unit check.
                fragment.startActivity(new Intent(fragment.requireActivity(), (Class<?>) ExitActivity.class));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Share the app's store link through a chooser
                AdFlags.externalLaunch = true;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Gallery Locker");
                // trimIndent drops the blank first and last lines of the literal and its common
                // indentation, leaving one line: the sentence, two spaces, then the store address
                // ending in this app's package name.
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n                     Let me recommend you this application  https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName() + "\n                    "));
                // createChooser wraps the send intent so a picker titled choose one appears even
                // when a default share target is set.
                fragment.startActivity(Intent.createChooser(intent, "choose one"));
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.not_available_yet), Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.not_available_yet), Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("SettingFragment_to_LanguagesActivity", "SettingFragment_to_LanguagesActivity");
                firebaseAnalytics.logEvent("SettingFragment_to_LanguagesActivity", bundle);
                AppCompatActivity baseActivity = (AppCompatActivity) fragment.requireActivity();
                LanguagesActivity languagesActivity = new LanguagesActivity();
                String adUnit = AppClass.activityAdId;
                Intrinsics.checkNotNull(adUnit);
                // Same ad-gated route as case 0 with activityAdId; only the setting string and the
                // target screen differ.
                AdHelper.openActivity(baseActivity, languagesActivity, "setting", "", "", "", "", adUnit);
                return;
            }
            // Reached for code 9 from the privacy row and for any code outside 0 to 8.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Open the privacy policy page in a browser
                try {
                    AdFlags.externalLaunch = true;
                    Uri parse = Uri.parse("www.google.com");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setData(Uri.parse("https://privacy-pages.example/policy.html"));
                    // startActivity throws ActivityNotFoundException when no app handles the view
                    // intent; the catch prints it, so the click then does nothing while
                    // externalLaunch stays true.
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
