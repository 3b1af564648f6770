/*
 * Collects static helpers for a video app together with an instance whose mode field picks its
 * behavior. The static side checks list indices, scans storage for folders that hold video files
 * and sums their sizes, sets up and starts a remote config fetch, logs an analytics event, and
 * builds the per-video options dialog, hiding rows according to the calling screen. The instance
 * side implements three interfaces: it returns a flag value chosen by mode, parses a settings JSON
 * into SettingsData, and rewraps named components from a registrar. The static helpers share no
 * state, and only getValue reads mode.
 */
package app.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import app.clicklisteners.DialogDismissListener;
import kotlin.collections.ArraysKt;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Component;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.room.RoomDatabase;
import app.dispatch.CallbackDispatcher;
import com.google.firebase.FirebaseApp;
import app.settings.FeatureFlags;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.media.OptionClickListener;
import app.media.HideOptionClickListener;
import app.media.RenameDialogClickListener;
import app.media.VideoActionClickListener;
import app.models.FolderInfo;
import app.observers.RemoteConfigAndPlaylistObserver;
import app.remoteconfig.FetchHandler;
import app.sessions.SessionGenerator;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.text.StringConcat;
import kotlin.text.StringsKt;
import kotlin.Pair;
import app.settings.SessionLimits;
import app.wrappers.NamedComponentFactory;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentRegistrar;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper implements ValueSupplier, SettingsParser<AppHelper>, ComponentRegistrarProcessor {

    /**
     * Selects the branch taken by getValue; the no-argument constructor sets 7 and the
     * MeasurementSource constructor sets 9, and both land in its default branch.
     */
    public int mode;

    public AppHelper() {
        this(7);
    }

    /**
     * Accepts 0 through size - 1, so for size 3 an index of 3 throws IndexOutOfBoundsException
     * with the index and size in the message; with size 0 every index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, ", size: ", size));
        }
    }
    /**
     * Like checkIndex but also allows index == size, the position just past the last element; for
     * size 3, indices 0 to 3 pass and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, ", size: ", size));
        }
    }
    /**
     * Bounds are checked before order, so fromIndex 4, toIndex 2, size 3 passes the first test and
     * fails the second with IllegalArgumentException, while fromIndex -1 fails with
     * IndexOutOfBoundsException whatever toIndex is. An empty range with fromIndex == toIndex
     * passes.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(StringConcat.builder("fromIndex: ", fromIndex, ", toIndex: ",
                    toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringConcat.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }
    // Walks the directory tree and adds an entry for every visible folder holding at least one video.
    public static void collectVideos(File dir, ArrayList list) {
        // listFiles returns null when dir is not a directory or cannot be read, so such a path
        // adds nothing.
        File[] children = dir.listFiles();
        if (children == null) return;

        for (File child : children) {
            if (child.isDirectory()) {
                String name = child.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Names starting with a dot are skipped together with everything beneath them,
                // because the recursive call below sits inside this check.
                if (!name.startsWith(".")) {
                    Pair firstVideo;
                    String[] videoExtensions = {"mp4", "mkv", "avi"};
                    File[] files = child.listFiles();
                    // A missing or empty listing leaves hasFiles false, which makes firstVideo
                    // null, so the folder gets no entry.
                    boolean hasFiles = files != null;
                    if (files != null) {
                        if (files.length == 0) {
                            hasFiles = false;
                        }
                    }
                    if (hasFiles) {
                        firstVideo = null;
                        int index = 0;
                        int length = files.length;
                        // Stops at the first direct child file whose extension matches; subfolders
                        // are not searched here, so a folder whose videos all sit in subfolders
                        // gets no entry of its own.
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            File file = files[index];
                            if (file.isFile()) {
                                String fileName = file.getName();
                                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                                if (hasVideoExtension(fileName, videoExtensions)) {
                                    firstVideo = new Pair(
                                            file.getAbsolutePath(),
                                            folderSize(child)
                                    );
                                    break;
                                }
                            }
                            index++;
                        }
                    } else {
                        firstVideo = null;
                    }
                    if (firstVideo != null) {
                        String folderName = child.getName();
                        Intrinsics.checkNotNullExpressionValue(folderName, "getName(...)");
                        // The first matching file in listFiles order, which is not guaranteed to
                        // be sorted, so which video is chosen can vary between file systems.
                        String firstVideoPath = (String) firstVideo.getFirst();

                        String[] countExtensions = {"mp4", "mkv", "avi"};
                        File[] folderFiles = child.listFiles();
                        // Counts direct child files with a video extension; if this second listing
                        // returns null, videoCount stays 0 even though a video was found above.
                        int videoCount = 0;
                        if (folderFiles != null) {
                            int count = 0;
                            int folderFileCount = folderFiles.length;
                            for (int fileIndex = 0; fileIndex < folderFileCount; fileIndex++) {
                                File folderFile = folderFiles[fileIndex];
                                if (folderFile.isFile()) {
                                    String childName = folderFile.getName();
                                    Intrinsics.checkNotNullExpressionValue(childName, "getName(...)");
                                    if (hasVideoExtension(childName, countExtensions)) {
                                        count++;
                                    }
                                }
                            }
                            videoCount = count;
                        }
                        String folderPath = child.getPath();
                        Intrinsics.checkNotNullExpressionValue(folderPath, "getPath(...)");
                        // For example, a folder Movies holding a.mp4, b.MKV and notes.txt becomes
                        // FolderInfo("Movies", 2, path of a.mp4 or b.MKV, path of Movies), because
                        // b.MKV is lowercased to mkv before matching.
                        list.add(new FolderInfo(folderName, videoCount, firstVideoPath, folderPath));
                    }
                    // Every visible folder is recursed into whether or not it got an entry, so
                    // nested video folders are added after their parent in depth-first order.
                    collectVideos(child, list);
                }
            }
        }
    }
    public static SessionGenerator getSessionGenerator() {
        // Looks the generator up in the default app's component container; FirebaseApp.getInstance
        // throws IllegalStateException if the default app has not been initialized.
        Object generator = FirebaseApp.getInstance().get(SessionGenerator.class);
        Intrinsics.checkNotNullExpressionValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator) generator;
    }
    // Total size of all files below the directory, in bytes.
    public static long folderSize(File dir) {
        long size = 0;
        // Subdirectories are summed recursively, and an unreadable path counts as 0; a plain file
        // passed in directly also yields 0 rather than its length, because listFiles returns null
        // for it.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isFile() ? file.length() : folderSize(file);
            }
        }
        return size;
    }
    /**
     * Applies the fetch settings and then starts a fetch whose completion goes to
     * RemoteConfigAndPlaylistObserver, built with the config, the context and mode 1. Any
     * exception during setup is printed and swallowed, so the caller gets no signal of failure.
     */
    public static void loadRemoteConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("akddd", "load");
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance(...)");
            int[] intervals = FetchHandler.BACKOFF_INTERVALS;
            FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
            // A fetch waits at most 60 seconds, and values fetched less than 3600 seconds (one
            // hour) ago are served from cache instead of being fetched again.
            settings.setFetchTimeoutInSeconds(60L);
            settings.setMinimumFetchIntervalInSeconds(3600L);
            firebaseRemoteConfig.setConfigSettingsAsync(settings.build());
            firebaseRemoteConfig.fetch().addOnCompleteListener(
                    new RemoteConfigAndPlaylistObserver(firebaseRemoteConfig, context, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes the text after the last dot, lowercases it and looks it up in exts, so "Clip.MP4"
     * yields "mp4" and matches, while "movie" with no dot or "a." ending in a dot give an empty
     * extension and return false. Because only the name is lowercased, exts must hold lowercase
     * entries.
     */
    public static boolean hasVideoExtension(String name, String[] exts) {
        String extension = StringsKt.substringAfterLast(name, '.', "");
        if (extension.length() > 0) {
            String lowerCase = extension.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (ArraysKt.contains(exts, lowerCase)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Logs one analytics event whose single string parameter uses the same key as the event name
     * and carries value; the activity serves only to obtain the analytics instance.
     */
    public static void logEvent(Activity activity, String value) {
        Intrinsics.checkNotNullParameter(activity, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("admob_ad", value);
        firebaseAnalytics.logEvent("admob_ad", bundle);
    }
    // Builds the per-video options dialog; which rows are shown depends on the calling screen.
    public static void showVideoDialog(int position, Context context, String title, String path, String source, String dbName, Function1 resultCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        // The dialog and the two label views are kept in Ref.ObjectRef holders so that the click
        // listeners and the observer created below share the same objects.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        dialogHolder.element = new Dialog(context);
        ((Dialog) dialogHolder.element).setContentView(R.layout.dialog_video_options);
        ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
        // Each findViewById result is cast directly, so the layout must contain every one of these
        // ids with the matching view type, or a ClassCastException or a later NullPointerException
        // follows.
        View optionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_mp3);
        LinearLayout optionLayout = (LinearLayout) optionView;
        View lockView = ((Dialog) dialogHolder.element).findViewById(R.id.option_hide);
        LinearLayout lockLayout = (LinearLayout) lockView;
        View actionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_favorite);
        LinearLayout actionLayout = (LinearLayout) actionView;
        View pathOptionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_add_to_playlist);
        LinearLayout pathOptionLayout = (LinearLayout) pathOptionView;
        View renameView = ((Dialog) dialogHolder.element).findViewById(R.id.option_rename);
        LinearLayout renameLayout = (LinearLayout) renameView;
        View secondOptionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_share);
        LinearLayout secondOptionLayout = (LinearLayout) secondOptionView;
        View thirdOptionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_details);
        LinearLayout thirdOptionLayout = (LinearLayout) thirdOptionView;
        View secondActionView = ((Dialog) dialogHolder.element).findViewById(R.id.option_delete);
        LinearLayout secondActionLayout = (LinearLayout) secondActionView;
        View closeView = ((Dialog) dialogHolder.element).findViewById(R.id.option_close);
        ImageView closeButton = (ImageView) closeView;
        Ref.ObjectRef favoriteTextHolder = new Ref.ObjectRef();
        favoriteTextHolder.element = ((Dialog) dialogHolder.element).findViewById(R.id.txt_fav);
        View headerView = ((Dialog) dialogHolder.element).findViewById(R.id.txt_delete);
        TextView headerText = (TextView) headerView;
        Ref.ObjectRef hideTextHolder = new Ref.ObjectRef();
        hideTextHolder.element = ((Dialog) dialogHolder.element).findViewById(R.id.txt_hide);
        Window window = ((Dialog) dialogHolder.element).getWindow();
        // Throws NullPointerException if the dialog has no window; color 0 is fully transparent,
        // so only the layout's own background is drawn.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Log.d("hiosats", source);
        // This check compares dbName, not source, and runs before the switch, so a source case can
        // hide further rows on top of these.
        if (dbName.equals("HiddenVideosActivity")) {
            // View.GONE removes the row from the layout, so it takes no space, rather than
            // just being invisible.
            optionLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            pathOptionLayout.setVisibility(View.GONE);
            ((TextView) hideTextHolder.element).setText(context.getString(R.string.unhide));
        }
        // A switch on a String throws NullPointerException when source is null, so callers must
        // pass a non-null source. Each case hides the rows that do not apply to that screen and
        // may relabel one; "preview" hides only the rename row.
        switch (source) {
            case "converted":
                actionLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.GONE);
                pathOptionLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                lockLayout.setVisibility(View.GONE);
                break;
            case "fav":
                ((TextView) favoriteTextHolder.element).setText(context.getString(R.string.remove_from_favorites));
                pathOptionLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.GONE);
                secondActionLayout.setVisibility(View.GONE);
                break;
            case "history":
                Log.d("hiosats", "kk");
                actionLayout.setVisibility(View.GONE);
                secondActionLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.GONE);
                pathOptionLayout.setVisibility(View.GONE);
                lockLayout.setVisibility(View.GONE);
                break;
            case "preview":
                renameLayout.setVisibility(View.GONE);
                break;
            case "play":
                // In a playlist the delete row keeps its listener, but its label changes to
                // removal from this playlist.
                headerText.setText(context.getString(R.string.remove_from_this_playlist));
                actionLayout.setVisibility(View.GONE);
                pathOptionLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                lockLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.GONE);
                break;
            // Relabels the hide row to unhide, the same as the dbName check above does for
            // HiddenVideosActivity.
            case "hide":
                actionLayout.setVisibility(View.GONE);
                secondActionLayout.setVisibility(View.GONE);
                renameLayout.setVisibility(View.GONE);
                thirdOptionLayout.setVisibility(View.GONE);
                pathOptionLayout.setVisibility(View.GONE);
                ((TextView) hideTextHolder.element).setText(context.getString(R.string.unhide));
                break;
            // Any other source, including an empty string, opens the favorites database so that
            // CallbackDispatcher can set the favorite label for this path.
            default:
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");
                // Without this, Room rejects queries on the main thread with
                // IllegalStateException.
                builder.allowMainThreadQueries();
                VideoDatabase favoritesDb = (VideoDatabase) builder.build();
                // LiveData delivers its values on the main thread, after this method has returned
                // and the dialog is showing.
                androidx.lifecycle.LiveData favorites = favoritesDb.playlistDao().getAllVideos();
                // context is cast to LifecycleOwner, so this branch throws ClassCastException
                // unless the context is one.
                favorites.observe((androidx.lifecycle.LifecycleOwner) context, new CallbackDispatcher(11, favoriteTextHolder, context, path));
                // Once the label is set from the first answer, the lookup ends and its database is
                // closed.
                favorites.observe((androidx.lifecycle.LifecycleOwner) context, list -> { favorites.removeObservers((androidx.lifecycle.LifecycleOwner) context); favoritesDb.close(); });
                break;
        }
        // Every row gets a listener whether hidden or not; rows set to GONE receive no taps, so
        // only the visible ones can act.
        closeButton.setOnClickListener(new DialogDismissListener(9, dialogHolder));
        optionLayout.setOnClickListener(new OptionClickListener(dialogHolder, context, path, 0));
        // resultCallback goes only to the hide, rename and both VideoActionClickListener rows, not
        // to the rows handled by OptionClickListener.
        lockLayout.setOnClickListener(new HideOptionClickListener(dialogHolder, hideTextHolder, context, path, resultCallback));
        actionLayout.setOnClickListener(new VideoActionClickListener(dialogHolder, context, source, resultCallback, position, title, path));
        pathOptionLayout.setOnClickListener(new OptionClickListener(dialogHolder, path, context));
        renameLayout.setOnClickListener(new RenameDialogClickListener(dialogHolder, context, path, dbName, title, source, position, resultCallback));
        secondOptionLayout.setOnClickListener(new OptionClickListener(dialogHolder, context, path, 2));
        thirdOptionLayout.setOnClickListener(new OptionClickListener(dialogHolder, context, path, 3));
        secondActionLayout.setOnClickListener(new VideoActionClickListener(dialogHolder, source, context, dbName, path, position, resultCallback));
        ((Dialog) dialogHolder.element).show();
    }
    // Replaces every named component with a copy whose factory is wrapped together with that name.
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Builds a new list in the registrar's order; components whose name is null are added
        // unchanged.
        ArrayList result = new ArrayList();
        for (Component component : (List<Component>) (List) componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // The wrapped copy replaces the original only in the returned list, and
                // NamedComponentFactory receives the original component, its name and mode 1.
                Component wrapped = component.withFactory(
                        new NamedComponentFactory(component, name, 1));
                component = wrapped;
            }
            result.add(component);
        }
        return result;
    }
    public float ratio(float first, float second) {
        return 1.0f;
    }
    /**
     * Only "features" is required, and getJSONObject throws JSONException if it is absent or not
     * an object; the same happens for "session" when present but not an object. Every other key
     * falls back to a default.
     */
    @Override
    public final SettingsData parseSettings(AppHelper appHelper, JSONObject json) throws JSONException {
        long expiresAt;
        SessionLimits sessionLimits;
        json.optInt("settings_version", 0);
        // Defaults: cache duration 3600 seconds, upload rate 10.0 per minute, backoff base 1.2 and
        // backoff step 60 seconds.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (json.has("session")) {
            JSONObject session = json.getJSONObject("session");
            int maxEvents = session.optInt("max_custom_exception_events", 8);
            // The second limit is fixed at 4 whatever the JSON holds; a session object without the
            // key gets 8.
            sessionLimits = new SessionLimits(maxEvents, 4);
        } else {
            // An empty object never has the key, so this branch always yields 8.
            int defaultMaxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionLimits = new SessionLimits(defaultMaxEvents, 4);
        }
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used as given. Otherwise the expiry is now plus the cache
        // duration in milliseconds: 3600 becomes 3,600,000 ms, one hour ahead. The 1000L makes the
        // product a long, so durations above about 2,147,483 seconds do not overflow int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            appHelper.getClass();
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }
        return new SettingsData(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }
    /**
     * Each mode reads one flag holder and returns it boxed. Modes 0, 1, 3 and 5 and every
     * unmatched mode, including the 7 and 9 set by the constructors, return a Boolean; mode 2
     * returns a String and mode 4 an Integer.
     */
    @Override
    public final Object getValue() {
        switch (this.mode) {
            case 0: {
                ((O4_2) ((P4_2) M4_2.INSTANCE.get())).getClass();
                Object value = O4_2.d.get();
                // getClass throws NullPointerException if the value read is null, so a missing
                // Boolean fails here instead of being returned; mode 2 has no such call and passes
                // a null String through.
                value.getClass();
                return (Boolean) value;
            }
            case 1: {
                ((O4_2) ((P4_2) M4_2.INSTANCE.get())).getClass();
                Object value = O4_2.b.get();
                value.getClass();
                return (Boolean) value;
            }
            case 2:
                ((A3_2) ((B3_2) y3_2.INSTANCE.get())).getClass();
                return (String) A3_2.E.get();
            case 3: {
                ((O4_2) ((P4_2) M4_2.INSTANCE.get())).getClass();
                Object value = O4_2.a.get();
                value.getClass();
                return (Boolean) value;
            }
            case 4: {
                ((A3_2) ((B3_2) y3_2.INSTANCE.get())).getClass();
                Object value = A3_2.Z.get();
                // The Long is narrowed to int, so values outside the int range wrap: 4,294,967,297
                // becomes 1. A null value fails with NullPointerException on unboxing.
                return (int) ((Long) value).longValue();
            }
            case 5: {
                ((v4_2) ((s4_2) t4_2.INSTANCE.get())).getClass();
                Object value = v4_2.a.get();
                value.getClass();
                return (Boolean) value;
            }
            default: {
                ((e4_2) ((f4_2) c4_2.INSTANCE.get())).getClass();
                Object value = e4_2.a.get();
                value.getClass();
                return (Boolean) value;
            }
        }
    }
    /**
     * Any value is stored without a range check, because every unmatched mode reaches the default
     * branch of getValue.
     */
    public AppHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The source argument is not kept; mode 9 selects the default branch of getValue.
     */
    public AppHelper(MeasurementSource source) {
        this(9);
    }
}
