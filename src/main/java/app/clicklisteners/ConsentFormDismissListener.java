/*
 * Handles the dismissal of a consent form shown by a SplashActivity, and ignores the formError
 * argument. It reads the activity's consentInformation and, when the consent status is 3 or 1,
 * saves that status as text under the key "value" in the activity's preferences. It then calls
 * requestAds on the activity only if the consent information reports that ads can be requested.
 * Every read of consentInformation first checks that the activity has set it, so the activity must
 * assign that property before the form can be dismissed.
 */
package app.clicklisteners;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ralledor.hd.video.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activity supplies consentInformation, preferences and requestAds; the listener keeps no
 * state of its own beyond this reference.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentFormDismissListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        ConsentInformation consentInformation = splashActivity.consentInformation;
        SharedPreferences.Editor editor = null;
        // An unset consentInformation throws UninitializedPropertyAccessException, so the throw
        // null after it is never reached; the same guard repeats before each later read.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Log.d("Sdjddjhdjh", String.valueOf(consentInformation.getConsentStatus()));
        ConsentInformation consentInformation2 = splashActivity.consentInformation;
        if (consentInformation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (Integer.valueOf(consentInformation2.getConsentStatus()).equals(3)) {
            SharedPreferences sharedPreferences = splashActivity.preferences;
            // With no preferences object or no editor, the save is skipped silently and the method
            // still goes on to the ads check.
            SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (edit != null) {
                ConsentInformation consentInformation3 = splashActivity.consentInformation;
                if (consentInformation3 != null) {
                    // The status is stored as its decimal text, e.g. status 3 becomes "3", and
                    // apply writes it to disk asynchronously.
                    SharedPreferences.Editor putString = edit.putString("value", String.valueOf(consentInformation3.getConsentStatus()));
                    if (putString != null) {
                        putString.apply();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
            }
        } else {
            ConsentInformation consentInformation4 = splashActivity.consentInformation;
            if (consentInformation4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            } else if (Integer.valueOf(consentInformation4.getConsentStatus()).equals(1)) {
                SharedPreferences sharedPreferences2 = splashActivity.preferences;
                if (!(sharedPreferences2 == null || (editor = sharedPreferences2.edit()) == null)) {
                    ConsentInformation consentInformation5 = splashActivity.consentInformation;
                    if (consentInformation5 != null) {
                        SharedPreferences.Editor putString = editor.putString("value", String.valueOf(consentInformation5.getConsentStatus()));
                        if (putString != null) {
                            putString.apply();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                }
            }
        }
        ConsentInformation consentInformation6 = splashActivity.consentInformation;
        if (consentInformation6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Log.d("adjhssad", String.valueOf(consentInformation6.getConsentStatus()));
        ConsentInformation consentInformation7 = splashActivity.consentInformation;
        if (consentInformation7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (consentInformation7.canRequestAds()) {
            Log.d("Sdjdjhdjh", "start consent");
            splashActivity.requestAds(splashActivity);
            Log.d("adjhad", "accepted");
        } else {
            Log.d("Sdjdjhdjh", "rej consent");
        }
    }
}
