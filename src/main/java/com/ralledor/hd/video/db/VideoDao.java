/*
 * Holds eight untyped slots that each construction path fills with different objects, and every
 * instance method casts the slots to the types it needs. The RoomDatabase constructor sets up
 * access to video_table: writes run off the main thread inside a transaction, and reads return
 * LiveData that re-queries whenever video_table changes. inflate builds an instance from the child
 * views of a native ad layout. create starts background tasks on an executor, and collectStats and
 * collectBaseStats later read those tasks through the cache slot of another instance.
 * createSourceFactory keeps media source suppliers in a map keyed by stream type, and the Context
 * constructor loads calendar style resources. Because the methods cast the fields, a method only
 * works on an instance built by the matching path.
 */
package com.ralledor.hd.video.db;

import app.AppHolder;

import analytics.Analytics;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import player.SourceSupplier;
import com.google.android.exoplayer2.source.MediaSource;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.SignalFailureListener;
import com.google.android.gms.internal.ads.Oy;
import com.google.android.gms.internal.ads.SignalConfig;
import com.google.android.gms.internal.ads.SignalTask;
import com.google.android.gms.internal.ads.StatsDefaultSource;
import com.google.android.gms.internal.ads.BaseStatsDefaultSource;
import com.google.android.gms.internal.ads.DefaultSignalSource;
import com.google.android.gms.internal.ads.NetworkInfo;
import com.google.android.gms.internal.ads.f5_2;
import resources.ThemeAttributes;
import com.google.android.gms.internal.ads.SignalTiming;
import com.google.android.gms.internal.ads.DeviceSignals;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import video.VideoDeletionOrUpdateAdapter;
import video.VideoQuery;
import video.VideoStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.viewbinding.ViewBindings;

import resources.ResourceLoader;

import video.VideoInsertionAdapter;

import logging.LogCallback;

import com.google.common.base.Supplier;

import stats.TimingStats;

import v2.ClassFactory;

import com.google.android.material.resources.MaterialResources;

import com.google.android.exoplayer2.upstream.DataSource;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.ralledor.hd.video.R;

/**
 * The field names follow the database access layout, but other constructors put unrelated objects
 * in the same slots, so read each field by the cast that the calling method applies to it.
 */
public final class VideoDao implements PlaylistDao {

    /**
     * Holds the RoomDatabase for the table methods, the Context in create, the SignalConfig read
     * by both stats methods, and the ad root view in inflate.
     */
    public Object database;

    public Object cache;

    public Object loadedKeys;

    public Object insertAdapter;

    public Object videoAdapter;

    public Object updateStatement;

    public Object deleteStatement;

    public Object statementPool;

    /**
     * Stores its arguments in field order; inflate passes the root view first, then the six child
     * views in the order it looks them up.
     */
    public VideoDao(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        this.database = obj;
        this.cache = obj1;
        this.loadedKeys = obj2;
        this.insertAdapter = obj3;
        this.videoAdapter = obj4;
        this.updateStatement = obj5;
        this.deleteStatement = obj6;
        this.statementPool = obj7;
    }

    /**
     * Looks up each required child in a fixed order and updates missingId before each lookup, so
     * the first absent view is the one named in the exception. For example, if the icon is found
     * but the body is not, missingId holds R.id.ad_body. The root is cast to NativeAdView, so the
     * layout's root element must be that type.
     */
    public static VideoDao inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.native_ad_holder, null, false);
        int missingId = R.id.ad_app_icon;
        ImageView appIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ad_app_icon);
        if (appIcon != null) {
            missingId = R.id.ad_body;
            TextView body = (TextView) ViewBindings.findChildViewById(root, R.id.ad_body);
            if (body != null) {
                missingId = R.id.ad_call_to_action;
                AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.ad_call_to_action);
                if (callToAction != null) {
                    missingId = R.id.ad_headline;
                    TextView headline = (TextView) ViewBindings.findChildViewById(root, R.id.ad_headline);
                    if (headline != null) {
                        missingId = R.id.ad_attribution;
                        TextView attribution = (TextView) ViewBindings.findChildViewById(root, R.id.ad_attribution);
                        if (attribution != null) {
                            missingId = R.id.ad_background;
                            LinearLayout background = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ad_background);
                            if (background != null) {
                                missingId = R.id.ad_actions;
                                LinearLayout actionsContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ad_actions);
                                if (actionsContainer != null) {
                                    return new VideoDao((NativeAdView) root, appIcon, body, callToAction, headline, attribution, background, actionsContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // message readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Saves the inputs and two default sources, then fills deleteStatement and statementPool with
     * tasks that collectStats and collectBaseStats poll. Until those tasks succeed, callers get
     * the default signals.
     */
    public static VideoDao create(Context context, ExecutorService executor, Oy oy, SignalConfig qy) {
        DefaultSignalSource defaultSource = new StatsDefaultSource();
        BaseStatsDefaultSource baseDefaultSource = new BaseStatsDefaultSource();
        VideoDao signals = new VideoDao();
        signals.database = context;
        signals.cache = executor;
        signals.loadedKeys = oy;
        signals.insertAdapter = qy;
        signals.videoAdapter = defaultSource;
        signals.updateStatement = baseDefaultSource;
        // When the config's b flag is false, no background work starts and the first task is
        // already complete with the default signals.
        if (qy.b) {
            SignalTask signalTask = new SignalTask(signals, 0);
            Task task = Tasks.call(executor, signalTask);
            SignalFailureListener failureListener = new SignalFailureListener(signals, 11);
            // addOnFailureListener returns the task it was called on, so the stored value is the
            // running task itself, and its failure listener runs on the same executor.
            signals.deleteStatement = task.addOnFailureListener((Executor) signals.cache, failureListener);
        } else {
            signals.deleteStatement = Tasks.forResult(defaultSource.getDefaultSignals());
        }
        // The second task is started whatever the flag says, so statementPool always holds a task
        // that is running or finished.
        SignalTask signalTask = new SignalTask(signals, 1);
        Task task = Tasks.call((Executor) signals.cache, signalTask);
        SignalFailureListener failureListener = new SignalFailureListener(signals, 11);
        signals.statementPool = task.addOnFailureListener((Executor) signals.cache, failureListener);
        return signals;
    }

    /**
     * Sends a no_ads_fallback event tagged with the given flow, using the analytics instance and
     * config name from AppHolder.instance. That holder must already be set, or reading its fields
     * throws.
     */
    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AppHolder holder = AppHolder.instance;
        Analytics analytics = holder.analytics;
        String name = holder.config.name;
        Analytics.log(context, name, bundle, new LogCallback(analytics, 26));
    }

    /**
     * Runs the shared statement held in statementPool. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the transaction back. The outer
     * finally returns the statement to its shared pool even when the delete fails.
     */
    public final void deleteAll() {
        Object db = database;
        ((RoomDatabase) db).assertNotMainThread();
        Object shared = statementPool;
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) shared).acquire();
        try {
            ((RoomDatabase) db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) shared).release(statement);
        }
    }

    /**
     * The id is bound to parameter 1 before the transaction opens. The same statement object is
     * reused later, so the binding must happen after acquire.
     */
    public final void deleteById(int id) {
        Object db = database;
        ((RoomDatabase) db).assertNotMainThread();
        Object shared = deleteStatement;
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) shared).acquire();
        statement.bindLong(1, id);
        try {
            ((RoomDatabase) db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) shared).release(statement);
        }
    }

    /**
     * The query is not run here; the invalidation tracker runs VideoQuery when the LiveData is
     * observed and again after each change to video_table.
     */
    public final LiveData<List<PlaylistEntry>> getAllVideos() {
        // The second argument is the number of bound parameters, which is zero for this query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_table", 0);
        return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"video_table"}, new VideoQuery(this, query, 0));
    }

    public final LiveData<PlaylistEntry> getVideoByName(String name) {
        // LIMIT 1 caps the result at one row, so duplicate names produce a single entry.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_table WHERE videoName = ? LIMIT 1", 1);
        // A null name binds SQL NULL, and "videoName = NULL" matches no row, because SQL equality
        // with NULL is never true.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"video_table"}, new VideoQuery(this, query, 1));
    }

    /**
     * The insert and the success flag share one transaction, so a throwing insert leaves
     * video_table unchanged.
     */
    public final void insertVideo(PlaylistEntry playlistEntry) {
        Object db = database;
        ((RoomDatabase) db).assertNotMainThread();
        ((RoomDatabase) db).beginTransaction();
        try {
            ((EntityInsertionAdapter) cache).insert(playlistEntry);
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
        }
    }

    /**
     * Uses cache as a Map and loadedKeys as a Set, both keyed by the boxed type. Types 0 to 3
     * select the DASH, SmoothStreaming, HLS and RTSP factories, and type 4 passes this instance to
     * the supplier. The RTSP supplier is built without the DataSource.Factory held in
     * videoAdapter.
     */
    public final Supplier<MediaSource.Factory> createSourceFactory(int type) {
        // containsKey is checked instead of a null result, because null suppliers are cached too.
        // Example: type 9 matches no case, so null is stored, and every later call for 9 returns
        // null from the map without running the switch again.
        if (((Map) cache).containsKey(type)) {
            return (Supplier<MediaSource.Factory>) ((Map) cache).get(type);
        }
        DataSource.Factory registry = (DataSource.Factory) this.videoAdapter;
        Supplier<MediaSource.Factory> provider = null;
        ClassNotFoundException missingClass;
        switch (type) {
            case 0:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Class factoryClass = DashMediaSource.Factory.class.asSubclass(MediaSource.Factory.class);
                    provider = new SourceSupplier(factoryClass, registry, 0);
                } catch (ClassNotFoundException e) {
                    missingClass = e;
                }
                break;
            case 1:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Class factoryClass = SsMediaSource.Factory.class.asSubclass(MediaSource.Factory.class);
                    provider = new SourceSupplier(factoryClass, registry, 1);
                } catch (ClassNotFoundException e) {
                    missingClass = e;
                }
                break;
            case 2:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Class factoryClass = HlsMediaSource.Factory.class.asSubclass(MediaSource.Factory.class);
                    provider = new SourceSupplier(factoryClass, registry, 2);
                } catch (ClassNotFoundException e) {
                    missingClass = e;
                }
                break;
            case 3:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Class factoryClass = RtspMediaSource.Factory.class.asSubclass(MediaSource.Factory.class);
                    provider = new ClassFactory(factoryClass, 1);
                } catch (ClassNotFoundException e) {
                    missingClass = e;
                }
                break;
            case 4:
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    provider = new SourceSupplier(this, registry, 3);
                } catch (ClassNotFoundException e) {
                    missingClass = e;
                }
                break;
        }
        ((Map) cache).put(type, provider);
        if (provider != null)
            ((Set) loadedKeys).add(type);
        return provider;
    }

    /**
     * path fills parameter 1 and id fills parameter 2. This differs from deleteById, where id is
     * parameter 1.
     */
    public final void updateVideoPath(int id, String path) {
        Object db = database;
        ((RoomDatabase) db).assertNotMainThread();
        // In the Room constructor this slot holds VideoStatement 1. The acquire, transaction and
        // release steps are the same as in deleteAll, so a failed update is rolled back and the
        // statement is still released.
        Object shared = updateStatement;
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) shared).acquire();
        statement.bindString(1, path);
        statement.bindLong(2, id);
        try {
            ((RoomDatabase) db).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) db).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) db).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) shared).release(statement);
        }
    }

    /**
     * Starts from collectBaseStats and adds fields. Here database must be a SignalConfig and cache
     * must be an instance built by create, whose deleteStatement task supplies the signals. If
     * that task is still pending or has failed, the default signals are used instead.
     */
    public final HashMap collectStats() {
        HashMap<String, Object> stats = collectBaseStats();
        VideoDao signals = (VideoDao) this.cache;
        DefaultSignalSource defaultSource = (DefaultSignalSource) signals.videoAdapter;
        Task task = (Task) signals.deleteStatement;
        DeviceSignals info = defaultSource.getDefaultSignals();
        if (task.isSuccessful()) {
            info = (DeviceSignals) task.getResult();
        }
        stats.put("gai", ((SignalConfig) this.database).b);
        stats.put("did", info.w0());
        // Stores l0() minus one; for example, 3 is stored as 2.
        stats.put("dst", info.l0() - 1);
        stats.put("doo", info.i0());
        // Network and timing data are optional; when those slots are null, their keys are left out
        // of the map.
        NetworkInfo network = (NetworkInfo) this.videoAdapter;
        if (network != null) {
            stats.put("nt", network.getNetworkType());
        }
        SignalTiming timing = (SignalTiming) this.updateStatement;
        if (timing != null) {
            // When flag d is set, vs is b minus a, so a=100 and b=250 gives 150. Otherwise vs is
            // -1.
            stats.put("vs", timing.d ? timing.b - timing.a : -1L);
            long msInterval = timing.c;
            // c is reset to -1 after it is read, so each interval is reported only once. A second
            // call returns -1 until c is set again.
            timing.c = -1L;
            stats.put("vf", msInterval);
        }
        return stats;
    }

    /**
     * Reads the statementPool task and the BaseStatsDefaultSource from the instance in cache, so
     * this method and collectStats each use a different task and default source. The SignalConfig
     * supplies the v and gms values.
     */
    public final HashMap collectBaseStats() {
        HashMap<String, Object> stats = new HashMap<>();
        SignalConfig config = (SignalConfig) this.database;
        VideoDao signals = (VideoDao) this.cache;
        DefaultSignalSource defaultSource = (DefaultSignalSource) signals.updateStatement;
        Task task = (Task) signals.statementPool;
        DeviceSignals info = defaultSource.getDefaultSignals();
        if (task.isSuccessful()) {
            info = (DeviceSignals) task.getResult();
        }
        stats.put("v", config.a);
        stats.put("gms", ((SignalConfig) this.database).c);
        stats.put("int", info.x0());
        // The attts, att and attkid values all come from the single object that v0() returns.
        stats.put("attts", info.v0().z());
        stats.put("att", info.v0().C());
        stats.put("attkid", info.v0().D());
        stats.put("up", ((f5_2) this.insertAdapter).a);
        // The Throwable is created but never thrown; it captures the call stack at the moment
        // stats are collected.
        stats.put("t", new Throwable());
        // The timing keys are added only when deleteStatement holds a TimingStats; otherwise none
        // of the eight keys appear in the map.
        TimingStats timing = (TimingStats) this.deleteStatement;
        if (timing != null) {
            stats.put("tcq", timing.tcq);
            stats.put("tpq", ((TimingStats) this.deleteStatement).tpq);
            stats.put("tcv", ((TimingStats) this.deleteStatement).tcv);
            stats.put("tpv", ((TimingStats) this.deleteStatement).tpv);
            stats.put("tchv", ((TimingStats) this.deleteStatement).tchv);
            stats.put("tphv", ((TimingStats) this.deleteStatement).tphv);
            stats.put("tcc", ((TimingStats) this.deleteStatement).tcc);
            stats.put("tpc", ((TimingStats) this.deleteStatement).tpc);
        }
        return stats;
    }

    /**
     * Sets up the insertion adapter, two deletion or update adapters, and four shared statements.
     * updateVideoPath uses statement 1, deleteById uses statement 2, and deleteAll uses statement
     * 3.
     */
    public VideoDao(RoomDatabase database) {
        this.database = database;
        this.cache = new VideoInsertionAdapter(this, database, 7);
        this.loadedKeys = new VideoDeletionOrUpdateAdapter(database, 0);
        this.insertAdapter = new VideoDeletionOrUpdateAdapter(database, 1);
        this.videoAdapter = new VideoStatement(database, 0);
        this.updateStatement = new VideoStatement(database, 1);
        this.deleteStatement = new VideoStatement(database, 2);
        this.statementPool = new VideoStatement(database, 3);
    }

    /**
     * Resolves the theme's materialCalendarStyle and reads MaterialCalendar attributes from it.
     * Indexes 2 to 5 and 8 to 10 are resource ids passed to ResourceLoader.load, with 0 as the
     * default id. Index 7 supplies the color for the Paint kept in statementPool.
     */
    public VideoDao(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolve(context,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle).data, com.google.android.material.R.styleable.MaterialCalendar);
        this.database = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(4, 0));
        this.deleteStatement = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(2, 0));
        this.cache = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(3, 0));
        this.loadedKeys = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        this.insertAdapter = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(9, 0));
        this.videoAdapter = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(8, 0));
        this.updateStatement = ResourceLoader.load(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.statementPool = paint;
        paint.setColor(colors.getDefaultColor());
        // recycle comes after every read, because a TypedArray must not be used after it is
        // recycled.
        obtainStyledAttributes.recycle();
    }

    /**
     * Leaves every field null; create uses it and then fills all eight slots itself.
     */
    public VideoDao() {}

}
