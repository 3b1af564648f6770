/*
 * Runs one of many small deferred actions on a single stored target, chosen by kind, so one
 * Runnable class serves many posting sites. run casts target to the type that kind expects and
 * calls into it. The actions cover side-sheet settling, end-icon and dropdown state, layout
 * requests, installation registration and persisting a string queue. Others time out a messaging
 * bind, reload activity and fragment lists, dismiss a dialog and show an interstitial, scan
 * storage for video folders, and schedule a delayed MP3 conversion. A target whose type does not
 * match kind throws ClassCastException, and any kind outside 0 to 14 falls to the default branch.
 */
package ui.runnables;

import messaging.SharedPreferencesQueue;

import messaging.BindRequest;

import androidx.core.content.ContextCompat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import ui.tasks.ShowFoldersRunnable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import sidesheet.StateSettlingTracker;
import sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;

import app.clicklisteners.ActivityTextHolder;
import app.clicklisteners.Mp3ConversionRunnable;
import app.dialog.FavoritesFragment;
import app.dialog.FolderFragment;
import app.dialog.VideoListFragment;
import app.session.AppHelper;
import app.storage.AdManager;
import app.ui.binding.ViewPagerBinding;

import installations.FirebaseInstallations;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.customview.widget.ViewDragHelper;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class ActionRunner implements Runnable {

    /**
     * Selects the branch of run(): values 0 to 14 each have a case, and every other value goes to
     * the default case.
     */
    public final int kind;
    /**
     * Held as Object and cast in each case, so its real type must match kind.
     */
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                StateSettlingTracker tracker = (StateSettlingTracker) obj;
                // The flag is cleared before either branch, so it is false whichever path follows.
                tracker.isContinueSettlingRunnablePosted = false;
                // The drag helper comes from the behavior the tracker points at; a null helper
                // counts as not continuing.
                ViewDragHelper helper = ((SideSheetBehavior) tracker.behavior).viewDragHelper;
                boolean settling = true;
                // continueSettling(true) reports whether the settle animation still has frames to
                // run; while it does, the tracker is asked to continue toward the same
                // targetState.
                boolean continued = helper != null && helper.continueSettling(true);
                if (continued) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                    // setStateInternal(tracker.targetState) is called only when state is exactly
                    // 2; any other value leaves the sheet as it is.
                    if (sideSheetBehavior.state != 2) {
                        settling = false;
                    }
                    if (settling) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                    }
                }
                return;
            case 1:
                ((ClearTextEndIconDelegate) obj).animateIcon(true);
                return;
            case 2:
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) obj;
                // The popup state is read once, so setEndIconChecked() and dropdownPopupDirty
                // always get the same value.
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(isPopupShowing);
                delegate.dropdownPopupDirty = isPopupShowing;
                return;
            // getEditText() can return null, in which case requestLayout throws
            // NullPointerException here.
            case 3:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            case 4:
                FirebaseInstallations task = (FirebaseInstallations) obj;
                task.doRegistrationOrRefresh(false);
                return;
            case 5:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) obj;
                // The deque's monitor is held while building the string, so rows cannot change
                // during iteration. Each row is followed by itemSeparator; rows "a" and "b"
                // with "," give "a,b,". commit() writes before the lock is released.
                synchronized (queue.internalQueue) {
                    StringBuilder sb = new StringBuilder();
                    for (String row : (ArrayDeque<String>) queue.internalQueue) {
                        sb.append(row);
                        sb.append((String) queue.itemSeparator);
                    }
                    ((SharedPreferences) queue.sharedPreferences).edit()
                            .putString((String) queue.queueName, sb.toString())
                            .commit();
                }
                return;
            case 6:
                BindRequest request = (BindRequest) obj;
                // Timeout path: it logs the intent's action and then completes the task with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // trySetResult does nothing if the task is already complete, so a bind that
                // finished in time keeps its result.
                request.taskCompletionSource.trySetResult(null);
                return;
            case 7:
                ConvertedAudiosActivity audiosActivity = (ConvertedAudiosActivity) obj;
                // A null captured target throws here; the same guard opens each of cases 7 through
                // 14 and the default case.
                Intrinsics.checkNotNullParameter(audiosActivity, "this$0");
                audiosActivity.loadAudios();
                return;
            case 8:
                HiddenVideosActivity hiddenActivity = (HiddenVideosActivity) obj;
                Intrinsics.checkNotNullParameter(hiddenActivity, "this$0");
                hiddenActivity.refreshList();
                return;
            case 9:
                LanguagesActivity languagesActivity = (LanguagesActivity) obj;
                Intrinsics.checkNotNullParameter(languagesActivity, "this$0");
                // The flag is set before the binding checks, so it stays true even if binding is
                // uninitialized and the next step throws.
                languagesActivity.languagesLoaded = true;
                ViewPagerBinding viewPagerBinding = languagesActivity.binding;
                // An unset lateinit binding throws UninitializedPropertyAccessException, so the
                // throw null that follows is never reached.
                if (viewPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewPagerBinding.sidePanel.setVisibility(View.VISIBLE);
                ViewPagerBinding viewPagerBinding2 = languagesActivity.binding;
                if (viewPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On each 1000 ms cycle the panel moves from 0 up to -10 px and back on a bounce
                // curve, repeating until the animator is cancelled.
                ObjectAnimator bounce = ObjectAnimator.ofFloat(viewPagerBinding2.sidePanel, "translationY", 0.0f, -10.0f, 0.0f);
                bounce.setDuration(1000L);
                bounce.setRepeatCount(ValueAnimator.INFINITE);
                bounce.setInterpolator(new BounceInterpolator());
                bounce.start();
                return;
            case 10:
                VideoFolderListActivity folderListActivity = (VideoFolderListActivity) obj;
                Intrinsics.checkNotNullParameter(folderListActivity, "this$0");
                folderListActivity.loadFolderList();
                return;
            case 11:
                Ref.ObjectRef dialogRef = (Ref.ObjectRef) obj;
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                ((Dialog) dialogRef.element).dismiss();
                // The static field is read again into a local and checked a second time, so showAd
                // is called on a non-null reference even if the field changes between the reads.
                if (AdManager.maxInterstitialAd != null) {
                    MaxInterstitialAd maxInterstitialAd = AdManager.maxInterstitialAd;
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.showAd();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                FavoritesFragment favoritesFragment = (FavoritesFragment) obj;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                favoritesFragment.loadFavorites();
                return;
            case 13:
                FolderFragment folderFragment = (FolderFragment) obj;
                Intrinsics.checkNotNullParameter(folderFragment, "this$0");
                // folders stays empty if the scan is skipped or finds nothing, and it is handed to
                // the UI runnable either way.
                ArrayList folders = new ArrayList();
                Activity activity = folderFragment.getActivity();
                if (activity != null) {
                    try {
                        // Scanning is skipped only when all three permissions are denied; a grant
                        // of any one of them lets it proceed.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            Log.e("FolderFragment", "Required permissions are not granted");
                        } else {
                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                            Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "getExternalStorageDirectory(...)");
                            ArrayList scanned = new ArrayList();
                            Log.d("folderss", "call");
                            // collectVideos fills scanned in place, starting from the external
                            // storage root.
                            AppHelper.collectVideos(externalStorageDirectory, scanned);
                            // An empty scan is turned into null so that it is logged as an error;
                            // folders stays empty in both cases.
                            ArrayList scanResult = scanned.isEmpty() ? null : scanned;
                            if (scanResult != null) {
                                folders.addAll(scanResult);
                            } else {
                                Log.e("FolderFragment", "getAlbumsVideo returned null");
                            }
                        }
                        // Results are posted to the UI thread with ShowFoldersRunnable kind 17
                        // even after a failed permission check, so the fragment always receives a
                        // list, possibly empty.
                        activity.runOnUiThread(new ShowFoldersRunnable(17, folderFragment, folders, activity));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.e("FolderFragment", "NullPointerException in inner try block: " + e.getMessage());
                    }
                } else {
                    Log.e("FolderFragment", "Activity is null");
                }
                return;
            case 14:
                VideoListFragment videoListFragment = (VideoListFragment) obj;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                videoListFragment.setupRecyclerView();
                return;
            default:
                ActivityTextHolder listener = (ActivityTextHolder) obj;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Posts an Mp3ConversionRunnable for the listener's activity to the main looper
                // after 5000 ms, whatever thread run() was called on.
                new Handler(Looper.getMainLooper()).postDelayed(new Mp3ConversionRunnable(listener.activity, 0), 5000L);
                return;
        }
    }
}
