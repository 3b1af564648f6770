/*
 * Routes two unrelated callbacks through one class, and the constructor decides which fields are
 * usable. The remote-config constructor fills remoteConfig and context and mirrors them into first
 * and second. The generic constructor leaves remoteConfig and context null, so onComplete and its
 * helpers may only run on objects built by the first one. onChanged builds a new adapter from each
 * emission instead of updating the old one, while onComplete only writes AppClass statics and
 * touches no views.
 */
package app.observers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bumptech.glide.Glide;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.ads.AppClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.PlaylistEntry;
import app.dialog.PlaylistFragment;
import app.video.ui.PlaylistAdapter;
import app.video.ui.PlaylistVideosAdapter;
import app.video.ui.PlaylistViewHolder;
import kotlin.jvm.internal.Ref;

/**
 * Completion of the remote config fetch started by AppHelper.loadRemoteConfig (kind 1): activates
 * what was fetched and copies the values into AppClass's statics. A key with no value keeps the
 * default AppClass starts with.
 *
 * Also the observer of a playlist database's rows (onChanged): kind 21 fills the playlist screen
 * (first = VideoPlaylistActivity, second = holder of the playlist title), kind 22 one row of the
 * playlist list (first = PlaylistViewHolder, second = PlaylistAdapter), kind 23 the playlist list
 * (first = PlaylistFragment, second = its Context).
 */
public final class RemoteConfigAndPlaylistObserver implements OnCompleteListener, Observer {
    /**
     * Set only by the three-argument constructor and null otherwise; only onComplete, string and
     * number read it.
     */
    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;
    public final int kind;
    public final Object first;
    public final Object second;

    public RemoteConfigAndPlaylistObserver(FirebaseRemoteConfig remoteConfig, Context context, int kind) {
        this.remoteConfig = remoteConfig;
        this.context = context;
        this.kind = kind;
        // first and second mirror the config and context so every field is filled; with kind 1,
        // onChanged falls to default and does nothing.
        this.first = remoteConfig;
        this.second = context;
    }

    /**
     * For the database observers: first and second must have the types the kind expects, or the
     * casts in onChanged throw ClassCastException.
     */
    public RemoteConfigAndPlaylistObserver(Object first, Object second, int kind) {
        this.remoteConfig = null;
        this.context = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object value) {
        // Each emission is the full current row list, and every branch rebuilds from it.
        List rows = (List) value;
        switch (kind) {
            case 21: {
                VideoPlaylistActivity activity = (VideoPlaylistActivity) first;
                // A copy of the emitted list, shared below by the activity and adapter.videos.
                activity.playlistItems = new ArrayList(rows);
                // Every new adapter copies all paths into selectedItems on its first bind.
                if (activity.selectedItems != null) {
                    activity.selectedItems.clear();
                }
                PlaylistVideosAdapter adapter = new PlaylistVideosAdapter();
                adapter.context = activity;
                adapter.videos = activity.playlistItems;
                adapter.playlistCallback = activity;
                adapter.optionsListener = activity;
                // The title is unwrapped from the Ref.ObjectRef on each emission, so every rebuild
                // takes the value the ref holds at that time.
                adapter.databaseName = (String) ((Ref.ObjectRef) second).element;
                activity.adapter = adapter;
                RecyclerView list = activity.getBinding().recyclerList;
                list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                list.setAdapter(adapter);
                // Only the empty case touches these two views; this branch never sets them back to
                // hidden.
                if (rows.isEmpty()) {
                    activity.getBinding().emptyImage.setVisibility(View.VISIBLE);
                    activity.getBinding().captionView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 22: {
                PlaylistViewHolder holder = (PlaylistViewHolder) first;
                PlaylistAdapter adapter = (PlaylistAdapter) second;
                // Example: 3 rows give "3 " followed by the videos string.
                holder.subtitle.setText(rows.size() + " " + adapter.context.getString(R.string.videos));
                // The first row's path supplies the thumbnail; with no rows, or with a holder that
                // has no thumbnail view, the image is left as it was.
                if (!rows.isEmpty() && holder.thumbnail != null) {
                    Glide.with(adapter.context).load(((PlaylistEntry) rows.get(0)).path).centerCrop().into(holder.thumbnail);
                }
                break;
            }
            case 23: {
                PlaylistFragment fragment = (PlaylistFragment) first;
                ArrayList items = new ArrayList(rows);
                // Reverses the copy only, so the emitted list keeps its order; for example, rows
                // [a, b, c] are listed as c, b, a.
                Collections.reverse(items);
                fragment.playlistItems = items;
                // second must be a FragmentActivity here, because it is also used below as the
                // layout manager's Context.
                fragment.adapter = new PlaylistAdapter((FragmentActivity) second, items, fragment);
                RecyclerView list = (RecyclerView) fragment.getBinding().recyclerView;
                list.setLayoutManager(new LinearLayoutManager((Context) second, RecyclerView.VERTICAL, false));
                list.setAdapter(fragment.adapter);
                // Unlike kind 21, this sets the empty text both ways on every emission.
                fragment.getBinding().noDataText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The values below are copied whether or not the fetch succeeded.
        Log.d("akddd", "fetched: " + task.isSuccessful());
        if (task.isSuccessful()) {
            // activate() returns a Task that is not waited on here before the getters below are
            // read.
            remoteConfig.activate();
        }
        // Each assignment passes the current static as the fallback, so a key with no value leaves
        // that static unchanged.
        AppClass.languageButtonColor = string("languageButtonColor", AppClass.languageButtonColor);
        AppClass.languageLayoutColor = string("languageLayoutColor", AppClass.languageLayoutColor);
        AppClass.onboardingButtonColor = string("onboardingButtonColor", AppClass.onboardingButtonColor);
        AppClass.onboardingLayoutColor = string("onboardingLayoutColor", AppClass.onboardingLayoutColor);
        AppClass.splashButtonColor = string("splashButtonColor", AppClass.splashButtonColor);
        AppClass.splashLayoutColor = string("splashLayoutColor", AppClass.splashLayoutColor);
        AppClass.defaultButtonColor = string("defaultButtonColor", AppClass.defaultButtonColor);
        AppClass.defaultLayoutColor = string("defaultLayoutColor", AppClass.defaultLayoutColor);
        AppClass.languageAdStyle = number("languageAdStyle", AppClass.languageAdStyle);
        AppClass.onboardingAdStyle = number("onboardingAdStyle", AppClass.onboardingAdStyle);
        AppClass.splashAdStyle = number("splashAdStyle", AppClass.splashAdStyle);
        AppClass.defaultAdStyle = number("defaultAdStyle", AppClass.defaultAdStyle);
        AppClass.adFrequency = number("adFrequency", AppClass.adFrequency);
        AppClass.clickThreshold = number("clickThreshold", AppClass.clickThreshold);
        AppClass.sessionLimit = number("sessionLimit", AppClass.sessionLimit);
    }

    /**
     * An empty string from getString counts as no value, so a key set to "" also keeps the current
     * value.
     */
    private String string(String key, String current) {
        String value = remoteConfig.getString(key);
        return value.isEmpty() ? current : value;
    }

    /**
     * getString is used only to test for a value; a present value is read with getLong and
     * narrowed to int, so "5" gives 5, and a value above Integer.MAX_VALUE wraps around.
     */
    private int number(String key, int current) {
        String value = remoteConfig.getString(key);
        return value.isEmpty() ? current : (int) remoteConfig.getLong(key);
    }
}
