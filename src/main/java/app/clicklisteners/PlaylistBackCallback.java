/*
 * A one-argument Kotlin lambda object for VideoPlaylistActivity whose argument type depends on
 * mode. Mode 0 is the body of a back-pressed callback: it clears the activity's selection list and
 * shows the playlist interstitial with the "finish" flag. Any other mode receives a String and, 50
 * ms later on the main looper, runs DelayedActivityRunnable in its mode 1.
 */
package app.clicklisteners;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;

import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class PlaylistBackCallback extends Lambda implements Function1 {
    public final int mode;
    public final VideoPlaylistActivity activity;

    public PlaylistBackCallback(VideoPlaylistActivity videoPlaylistActivity, int mode) {
        // The arity of 1 tells the Kotlin Lambda base class that this object takes one argument.
        super(1);
        this.mode = mode;
        this.activity = videoPlaylistActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        switch (mode) {
            case 0:
                // The argument must be an OnBackPressedCallback here. Any other type fails the
                // cast with a ClassCastException before any work is done.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ArrayList selectedItems = videoPlaylistActivity.selectedItems;
                if (selectedItems != null) {
                    selectedItems.clear();
                }
                VideoPlaylistActivity playlistActivity = new VideoPlaylistActivity();
                String adUnitId = AppClass.playlistAdUnitId;
                Intrinsics.checkNotNull(adUnitId);
                AdHelper.showInterstitial(this.activity, playlistActivity, "", "", "", "", "finish", adUnitId);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "t");
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityRunnable(videoPlaylistActivity, 1), 50L);
                return unit;
        }
    }
}
