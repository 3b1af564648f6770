/*
 * Routes several unrelated callbacks through one final class. Each instance pairs an owner object
 * with an int kind, and whichever interface method the caller invokes casts owner to the type that
 * method expects. onChanged and then(Task) switch on kind, perform and invoke pass kind on as an
 * argument, and the other methods ignore it. The observer branches clear a host's list, refill it
 * from the delivered result, sometimes reverse it, then build a new adapter and attach it to a
 * RecyclerView. The task callbacks either release a latch, wrap a stored response in a completed
 * task, or turn a response Bundle into a token string or an IOException.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.SplashActivity;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.clicklisteners.ConsentFormDismissListener;

import app.video.ui.MediaListAdapter;
import app.video.ui.PlaylistAdapter;
import app.video.ui.VideoFilesAdapter;
import app.ui.binding.ItemGridBinding;
import app.ui.binding.ListBinding;
import app.dialog.FavoritesFragment;
import app.dialog.MainFragment;
import app.media.PlaylistSheetFragment;
import app.remoteconfig.FetchResponse;

import events.ValueHandler;
import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.util.ListenerSet;
import messaging.RpcClient;
import kotlin.jvm.internal.Intrinsics;
import sessions.EventGDTLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;
import kotlin.text.Charsets;
import transport.PayloadTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import v2.AnalyticsCallback;
import v2.EventTime;

/**
 * One class for several callbacks; {@code kind} tells which callback an instance stands for
 * and {@code owner} is the object that callback works on.
 */
public final class CallbackDispatcher implements
        Continuation,
        SuccessContinuation,
        PayloadTransformer,
        Observer,
        ValueHandler,
        OnSuccessListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ListenerSet.Event,
        AccessibilityViewCommand {

    /**
     * Kind picks the branch in onChanged and then(Task), and owner must be of the type that branch casts
     * to, or a ClassCastException follows. Perform and invoke only pass kind on as an argument.
     */
    public final int kind;
    public final Object owner;

    /**
     * Nothing is checked here: owner may be any object, and since every callback reads the same
     * two fields, one pair can serve several interfaces at once.
     */
    public CallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) owner).setState(kind);
        // Returning true reports the accessibility action as handled, and kind is used directly as
        // the target state of the side sheet.
        return true;
    }

    /**
     * Owner must be an EventGDTLogger and value a SessionEvent; the result is the UTF-8 bytes of
     * the encoded event, which is also logged at debug level.
     */
    @Override
    public Object apply(Object value) {
        EventGDTLogger logger = (EventGDTLogger) this.owner;
        SessionEvent sessionEvent = (SessionEvent) value;
        // getClass() on the logger makes a null owner throw NullPointerException before any
        // encoding happens, since the encoding itself uses the static encoder rather than the
        // logger.
        logger.getClass();
        String encodedPayload = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
        Intrinsics.checkNotNullExpressionValue(encodedPayload, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encodedPayload));
        // With UTF-8, a non-ASCII character such as "é" in the encoded text becomes two bytes, so
        // the array can be longer than the string.
        byte[] payloadBytes = encodedPayload.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(payloadBytes, "this as java.lang.String).getBytes(charset)");
        return payloadBytes;
    }

    @Override
    public void invoke(Object listener) {
        // Called once for each registered listener, and every listener gets the same owner and
        // kind.
        EventTime player = (EventTime) owner;
        ((AnalyticsCallback) listener).onEvent(player, kind);
    }

    /**
     * Every branch casts result to List, stores a new adapter in a field of owner, and then
     * attaches it.
     */
    @Override
    public void onChanged(Object result) {
        // Any kind other than 4, 8 or 9 falls through to the playlist branch, so owner must then
        // be a PlaylistSheetFragment.
        switch (kind) {
            case 4:
                HistoryActivity activity = (HistoryActivity) owner;
                List videos = (List) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Clearing before addAll replaces the contents in place instead of appending, so
                // repeated deliveries do not pile up. If the list is null, both steps are skipped
                // and checkNotNull below throws.
                ArrayList historyToClear = activity.videos;
                if (historyToClear != null) {
                    historyToClear.clear();
                }
                ArrayList historyToFill = activity.videos;
                if (historyToFill != null) {
                    historyToFill.addAll(videos);
                }
                Log.d("Sdjshd", videos.toString());
                ArrayList videoList = activity.videos;
                Intrinsics.checkNotNull(videoList);
                // A new adapter is built on every delivery and replaces the previous one; the old
                // adapter is not notified.
                activity.adapter = new VideoFilesAdapter(activity, videoList, activity);

                ItemGridBinding itemGridBinding = activity.getBinding();
                LinearLayoutManager historyLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                itemGridBinding.recyclerList.setLayoutManager(historyLayoutManager);
                activity.getBinding().recyclerList.setAdapter(activity.adapter);
                VideoFilesAdapter historyAdapter = activity.adapter;
                // Only the empty case changes visibility, so a later non-empty delivery does not
                // hide emptyImage or subtitleView again or bring back the icon.
                if (historyAdapter != null && historyAdapter.getItemCount() == 0) {
                    activity.getBinding().icon.setVisibility(View.GONE);
                    activity.getBinding().emptyImage.setVisibility(View.VISIBLE);
                    activity.getBinding().subtitleView.setVisibility(View.VISIBLE);
                }
                break;

            case 8:
                FavoritesFragment favoriteFragment = (FavoritesFragment) owner;
                List favoriteVideos = (List) result;
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");

                ArrayList favoritesToClear = favoriteFragment.videoList;
                if (favoritesToClear != null) {
                    favoritesToClear.clear();
                }
                ArrayList favoritesToFill = favoriteFragment.videoList;
                if (favoritesToFill != null) {
                    favoritesToFill.addAll(favoriteVideos);
                }
                Log.d("Sdjshd", favoriteVideos.toString());
                // Reversal shows the delivered order back to front: a result of [a, b, c] is
                // displayed as [c, b, a].
                ArrayList favoritesToReverse = favoriteFragment.videoList;
                if (favoritesToReverse != null) {
                    Collections.reverse(favoritesToReverse);
                }
                Context context = favoriteFragment.requireContext();
                ArrayList favorites = favoriteFragment.videoList;
                Intrinsics.checkNotNull(favorites);
                favoriteFragment.adapter = new VideoFilesAdapter(context, favorites, favoriteFragment);
                favoriteFragment.adapter.filterTag = "fav";

                ListBinding listBinding = favoriteFragment.getBinding();
                LinearLayoutManager favoritesLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                listBinding.recyclerList.setLayoutManager(favoritesLayoutManager);

                favoriteFragment.getBinding().recyclerList.setAdapter(favoriteFragment.adapter);

                VideoFilesAdapter favoritesAdapter = favoriteFragment.adapter;
                // As in the history branch, the empty views are only ever made visible here, never
                // hidden.
                if (favoritesAdapter != null && favoritesAdapter.getItemCount() == 0) {
                    favoriteFragment.getBinding().emptyImage.setVisibility(View.VISIBLE);
                    favoriteFragment.getBinding().emptyText.setVisibility(View.VISIBLE);
                }
                break;

            case 9:
                MainFragment mainFragment = (MainFragment) owner;
                List paths = (List) result;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");

                ArrayList pathsToClear = mainFragment.selectedPaths;
                if (pathsToClear != null) {
                    pathsToClear.clear();
                }
                ArrayList pathsToFill = mainFragment.selectedPaths;
                if (pathsToFill != null) {
                    pathsToFill.addAll(paths);
                }
                // This check comes after the copy. A null result with a non-null selectedPaths
                // would already have thrown inside ArrayList.addAll.
                Intrinsics.checkNotNull(paths);

                // A non-empty result shows firstFrame and hides caption, yet caption is still
                // given a new adapter below while the fragment is added. An empty result leaves
                // both visibilities unchanged.
                if (!paths.isEmpty()) {
                    mainFragment.getBinding().firstFrame.setVisibility(View.VISIBLE);
                    mainFragment.getBinding().caption.setVisibility(View.GONE);
                }

                // The caption list is only rebuilt while the fragment is added, and only then is the path list
                // reversed. Otherwise selectedPaths keeps its arrival order.
                if (mainFragment.isAdded()) {
                    ArrayList reversedPaths = mainFragment.selectedPaths;
                    if (reversedPaths != null) {
                        Collections.reverse(reversedPaths);
                    }
                    androidx.fragment.app.FragmentActivity hostActivity = mainFragment.requireActivity();
                    ArrayList pathList = mainFragment.selectedPaths;
                    Intrinsics.checkNotNull(pathList);
                    // The adapter gets the already reversed list, so the last delivered path
                    // appears first.
                    mainFragment.listAdapter = new MediaListAdapter(hostActivity, 1, pathList);
                    RecyclerView pathsRecycler = (RecyclerView) mainFragment.getBinding().caption;
                    // This list is horizontal where the other lists are vertical.
                    pathsRecycler.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false));
                    ((RecyclerView) mainFragment.getBinding().caption).setAdapter(mainFragment.listAdapter);
                }
                break;

            default:
                PlaylistSheetFragment playlistFragment = (PlaylistSheetFragment) owner;
                List itemsOrPaths = (List) result;
                Intrinsics.checkNotNullParameter(playlistFragment, "this$0");

                // Unlike the other branches, this one attaches through nullable view fields held
                // directly on the fragment instead of a binding.
                Log.d("jshdjhsd", "3");
                ArrayList itemsToClear = playlistFragment.videoList;
                if (itemsToClear != null) {
                    itemsToClear.clear();
                }
                ArrayList itemsToFill = playlistFragment.videoList;
                if (itemsToFill != null) {
                    itemsToFill.addAll(itemsOrPaths);
                }
                Log.d("Sdjsdshd", itemsOrPaths.toString());
                ArrayList itemsToReverse = playlistFragment.videoList;
                if (itemsToReverse != null) {
                    Collections.reverse(itemsToReverse);
                }

                androidx.fragment.app.FragmentActivity sheetHost = playlistFragment.requireActivity();
                ArrayList playlistItems = playlistFragment.videoList;
                Intrinsics.checkNotNull(playlistItems);
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(sheetHost, playlistItems, playlistFragment);
                playlistFragment.adapter = playlistAdapter;
                // A null filePath throws here, before the adapter is put into selection mode for
                // that path.
                String filePath = playlistFragment.filePath;
                Intrinsics.checkNotNullParameter(filePath, "path");
                playlistAdapter.selectionMode = true;
                playlistAdapter.currentPath = filePath;
                // recyclerView and emptyView may be null, so each use is guarded, and a missing
                // view quietly skips its step.
                RecyclerView recyclerView = playlistFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(playlistFragment.requireContext(), RecyclerView.VERTICAL, false));
                }
                RecyclerView recyclerViewForAdapter = playlistFragment.recyclerView;
                if (recyclerViewForAdapter != null) {
                    recyclerViewForAdapter.setAdapter(playlistFragment.adapter);
                }
                PlaylistAdapter sheetAdapter = playlistFragment.adapter;
                // Emptiness is read from the adapter's items rather than from videoList, and the
                // empty view is only shown, never hidden.
                if (sheetAdapter != null && sheetAdapter.items.size() == 0) {
                    View emptyView = playlistFragment.emptyView;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Runs after consent information has been refreshed. The form is loaded and shown only
        // when the consent library decides it is required, and the listener receives the outcome.
        SplashActivity activity = (SplashActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentFormDismissListener(activity)
        );
    }

    @Override
    public void onSuccess(Object result) {
        // Adapts a function object to OnSuccessListener by passing the task's result to it
        // unchanged.
        Function1 resultCallback = (Function1) owner;
        Intrinsics.checkNotNullParameter(resultCallback, "$tmp0");
        resultCallback.invoke(result);
    }

    @Override
    public Task then(Object value) {
        // The incoming value is ignored. The continuation always yields an already completed task
        // holding owner, so the next step in the chain gets this stored response.
        FetchResponse response = (FetchResponse) owner;
        return Tasks.forResult(response);
    }

    @Override
    public Object then(Task task) throws IOException {
        // Kind 0 uses the finished task only as a signal: whether the task succeeded or failed,
        // the latch is counted down and the result is null.
        switch (kind) {
            case 0:
                ((CountDownLatch) owner).countDown();
                return null;
            default:
                ((RpcClient) owner).getClass();

                // getResult(IOException.class) rethrows the task's failure directly when it is an
                // IOException. A null Bundle is treated as an unavailable service.
                Bundle extras = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (extras == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }

                // Keys are tried in the order registration_id, unregistered, error. A Bundle
                // holding only error=RST throws INSTANCE_ID_RESET, error=TIMEOUT throws an
                // IOException with message TIMEOUT, and unregistered=x without registration_id
                // returns x.
                String token = extras.getString("registration_id");
                if (token == null) {
                    token = extras.getString("unregistered");
                    if (token == null) {
                        String error = extras.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // reported as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
        }
    }
}
