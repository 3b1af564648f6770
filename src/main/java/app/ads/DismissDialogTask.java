/*
 * Runnable that clears a waiting dialog and then shows the interstitial held in
 * AdManager.interstitialAd on the given AppCompatActivity. Before showing, it wires an
 * InterstitialAdCallback built from its own fields into the ad, so a dismissal or a show failure
 * continues with the same finish value and extras. If no interstitial is stored, it only dismisses
 * the dialog.
 */
package app.ads;

import com.google.android.gms.internal.ads.RemoteInterstitialAd;
import com.google.android.gms.internal.ads.RemoteContentCallback;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import app.storage.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogTask implements Runnable {
    public final Activity activity;
    public final AppCompatActivity context;
    public final Dialog dialog;
    public final String finish;
    public final String extraKey1;
    public final String extraValue1;
    public final String extraKey2;
    public final String extraValue2;

    /**
     * The parameter order differs from the field order and from InterstitialAdCallback's
     * constructor: keys come before values here, and activity follows finish.
     */
    public DismissDialogTask(Dialog dialog, AppCompatActivity context, String finish, Activity activity,
                             String extraKey1, String extraKey2, String extraValue1, String extraValue2) {
        this.dialog = dialog;
        this.context = context;
        this.finish = finish;
        this.activity = activity;
        this.extraKey1 = extraKey1;
        this.extraKey2 = extraKey2;
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AppCompatActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String finish = this.finish;
        Intrinsics.checkNotNullParameter(finish, "$finish");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String extraKey1 = this.extraKey1;
        Intrinsics.checkNotNullParameter(extraKey1, "$value1");
        String extraKey2 = this.extraKey2;
        Intrinsics.checkNotNullParameter(extraKey2, "$value2");
        String extraValue1 = this.extraValue1;
        Intrinsics.checkNotNullParameter(extraValue1, "$value1Detail");
        String extraValue2 = this.extraValue2;
        Intrinsics.checkNotNullParameter(extraValue2, "$value2Detail");
        // Dismissing is skipped when the dialog is already gone or the activity is finishing or
        // destroyed, so the dialog's window is not touched while the activity is being torn down.
        if (dialog.isShowing() && !context.isFinishing() && !context.isDestroyed()) {
           dialog.dismiss();
        }

        InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            InterstitialAdCallback callback = new InterstitialAdCallback(activity, context, finish, extraKey1, extraKey2, extraValue1, extraValue2);
            // The callback is attached directly on the internal remote ad through
            // RemoteContentCallback; a RemoteException is only logged, and the ad is still shown
            // below.
            InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;
            try {
                RemoteInterstitialAd remoteAd = adImpl.remoteAd;
                // When the impl holds no remote ad, no callback is attached, yet show() below
                // still runs.
                if (remoteAd != null) {
                    RemoteContentCallback remoteCallback = new RemoteContentCallback(callback);
                    remoteAd.setContentCallback(remoteCallback);
                }
            } catch (RemoteException e) {
                AdsLog.error("#007 Could not call remote method.", e);
            }
        }

        interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(context);
        }
    }
}
