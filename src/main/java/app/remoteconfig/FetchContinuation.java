/*
 * Serves as one of three unrelated callbacks, depending on which interface its creator uses. The
 * five untyped fields are cast differently in each callback, so each instance works only for the
 * role its arguments were built for. As a native ad listener it picks an ad layout and places it
 * in a frame. As a LiveData observer it renames a playlist row and then starts a coroutine. As a
 * Task continuation it runs a remote config fetch after the installation ID and auth token tasks
 * finish, then caches the result and dispatches callbacks.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.ads.AdHelper;
import app.callbacks.CallbackDispatcher;
import app.clicklisteners.PlaylistTitleLoader;
import app.ui.binding.NativeAdBinding;

import auth.AuthToken;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.room.RoomDatabase;

import tasks.CachePutTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralledor.hd.video.db.VideoDao;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;

/**
 * A wrong cast in any callback throws ClassCastException, because the fields are plain Objects
 * whose types are set only by the caller.
 */
public final class FetchContinuation implements Continuation, Observer, NativeAd.OnNativeAdLoadedListener {

    public final Object context;
    public final Object params;
    public final Object window;
    public final Object extra;
    public final Object holder;

    public FetchContinuation(Object context, Object params, Object window, Object extra, Object holder) {
        this.context = context;
        this.params = params;
        this.window = window;
        this.extra = extra;
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AppCompatActivity context = (AppCompatActivity) this.context;
        String topBottom = (String) this.params;
        Window window = (Window) this.window;
        String isSplash = (String) this.extra;
        FrameLayout adLayout = (FrameLayout) this.holder;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(topBottom, "$topBottom");
        Intrinsics.checkNotNullParameter(window, "$window");
        Intrinsics.checkNotNullParameter(isSplash, "$isSplash");
        Intrinsics.checkNotNullParameter(adLayout, "$ad_layout");
        // A destroyed, finishing or reconfiguring activity gets no view, and the ad is destroyed
        // so it is not left loaded with nothing showing it.
        if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        VideoDao mediaBinding;
        VideoDao fallbackBinding;
        NativeAdBinding adBinding;
        // Pick the ad layout by its position; unknown positions use the fallback layout below
        switch (topBottom.hashCode()) {
            default:
                break;
            case 115029:
                if (topBottom.equals("top")) {
                    adBinding = NativeAdBinding.inflateAlternate(window.getLayoutInflater());
                    AdHelper.populateNativeAdCompact(context, nativeAd, adBinding, isSplash, adLayout);
                    // Each branch empties the frame before adding its view, so the frame holds
                    // only the newest ad.
                    adLayout.removeAllViews();
                    adLayout.addView(adBinding.adView);
                    return;
                }
                break;
            case -938285885:
                if (topBottom.equals("random")) {
                    int nextInt;
                    Random.Default.getClass();
                    // nextInt(1, 4) returns 1, 2 or 3: 1 picks the compact layout below, 2 the
                    // standard layout, and 3 the holder layout with a minimum height, each about
                    // one time in three.
                    nextInt = Random.Default.nextInt(1, 4);
                    if (nextInt != 1) {
                        if (nextInt != 2) {
                            adLayout.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.native_ad_min_height));
                            mediaBinding = VideoDao.inflate(window.getLayoutInflater());
                            AdHelper.populateNativeAdViewFromHolder(context, nativeAd, (NativeAdView) mediaBinding.database, isSplash, adLayout);
                            adLayout.removeAllViews();
                            adLayout.addView((NativeAdView) mediaBinding.database);
                            return;
                        }
                        adBinding = NativeAdBinding.inflate(window.getLayoutInflater());
                        AdHelper.populateNativeAdView(context, nativeAd, adBinding, isSplash, adLayout);
                        adLayout.removeAllViews();
                        adLayout.addView(adBinding.adView);
                        return;
                    }
                    adBinding = NativeAdBinding.inflateAlternate(window.getLayoutInflater());
                    AdHelper.populateNativeAdCompact(context, nativeAd, adBinding, isSplash, adLayout);
                    adLayout.removeAllViews();
                    adLayout.addView(adBinding.adView);
                    return;
                }
                break;
            case -1383228885:
                if (topBottom.equals("bottom")) {
                    adBinding = NativeAdBinding.inflate(window.getLayoutInflater());
                    AdHelper.populateNativeAdView(context, nativeAd, adBinding, isSplash, adLayout);
                    adLayout.removeAllViews();
                    adLayout.addView(adBinding.adView);
                    return;
                }
                break;
        }
        // Reached for any position other than the three matched above, including a hash match
        // whose equals check fails, so unknown values still show an ad.
        adLayout.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.native_ad_min_height));
        fallbackBinding = VideoDao.inflate(window.getLayoutInflater());
        AdHelper.populateNativeAdViewFromHolder(context, nativeAd, (NativeAdView) fallbackBinding.database, isSplash, adLayout);
        adLayout.removeAllViews();
        adLayout.addView((NativeAdView) fallbackBinding.database);
    }

    @Override
    public final void onChanged(Object obj) {
        String title = (String) this.context;
        PlaylistDao playlistDao = (PlaylistDao) this.params;
        String playlistId = (String) this.window;
        VideoPlaylistActivity videoPlaylistActivity = (VideoPlaylistActivity) this.extra;
        Ref.ObjectRef oldTitle = (Ref.ObjectRef) this.holder;
        PlaylistEntry playlistEntry = (PlaylistEntry) obj;
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(playlistDao, "$dao");
        Intrinsics.checkNotNullParameter(videoPlaylistActivity, "this$0");
        Intrinsics.checkNotNullParameter(oldTitle, "$oldTitle");
        Log.d("Sdjsxhd", String.valueOf(playlistEntry));
        // Skips the update only when the row exists and already has this title; a null row never
        // matches, because title was checked non-null, so it goes on to the update.
        if (Intrinsics.areEqual(title, playlistEntry != null ? playlistEntry.name : null)) {
            if (playlistEntry != null) {
                return;
            }
        }
        Integer id;
        if (playlistId != null) {
            // A non-numeric id throws NumberFormatException here, and a null id fails the
            // checkNotNull below.
            id = Integer.parseInt(playlistId);
        } else {
            id = null;
        }
        Intrinsics.checkNotNull(id);
        int intValue = id;
        // Update the playlist title inside a database transaction
        VideoDao daoImpl = (VideoDao) playlistDao;
        ((RoomDatabase) daoImpl.database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) daoImpl.videoAdapter).acquire();
        // The title binds to the first placeholder and the numeric id to the second, matching the
        // order the shared statement expects.
        statement.bindString(1, title);
        statement.bindLong(2, intValue);
        try {
            ((RoomDatabase) daoImpl.database).beginTransaction();
            try {
                // Marking the transaction successful before endTransaction is what commits it; if
                // the update throws, endTransaction rolls it back.
                statement.executeUpdateDelete();
                ((RoomDatabase) daoImpl.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) daoImpl.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) daoImpl.videoAdapter).release(statement);
        }
        // The dialog sits in a Ref so the coroutine lambda can reach the same instance that is
        // built and configured here.
        final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        Dialog dialog = new Dialog(videoPlaylistActivity);
        dialogRef.element = dialog;
        dialog.setContentView(R.layout.dialog_progress);
        ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
        // Runs on the main dispatcher after the database update above has finished, passing the
        // dialog, activity, new title and old title holder to the loader.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PlaylistTitleLoader(dialogRef, videoPlaylistActivity, title, oldTitle).load(continuation));
    }

    @Override
    public final Object then(Task task) {
        FetchHandler fetcher = (FetchHandler) this.context;
        Task installationIdTask = (Task) this.params;
        Task authTokenTask = (Task) this.window;
        Date date = (Date) this.extra;
        Map map = (Map) this.holder;
        // Throws NullPointerException at once if no fetcher was supplied.
        fetcher.getClass();
        // The ID task is checked first, so if both tasks failed only the installation ID error is
        // reported.
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        if (!authTokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        }
        String installationId = (String) installationIdTask.getResult();
        String token = ((AuthToken) authTokenTask.getResult()).token;
        try {
            FetchResponse response = fetcher.fetch(installationId, token, date, map);
            // Any nonzero status returns the response as it is, without writing its config to the
            // cache.
            if (response.status != 0) {
                return Tasks.forResult(response);
            }
            ConfigCache configCache = fetcher.cache;
            ConfigValues configValues = response.config;
            configCache.getClass();
            Executor executor = configCache.executor;
            // The write, the cache update and the callback dispatch run in order; each
            // onSuccessTask step runs only if the step before succeeded, otherwise the failure
            // passes straight through to the returned task.
            return Tasks.call(executor, new CachePutTask(configCache, configValues, 5)).onSuccessTask(executor, new CacheUpdate(configCache, configValues)).onSuccessTask(fetcher.executor, new CallbackDispatcher(response, 2));
        } catch (FirebaseRemoteConfigException e) {
            // A fetch error becomes a failed Task instead of escaping from the continuation.
            return Tasks.forException(e);
        }
    }
}
