/*
 * Implements several single-method callback interfaces in one class and routes each call by the
 * integer kind and three untyped captured values. The apply branches run inside event-store
 * database work: purging retried events after a caller's statement and query, inserting an event
 * with its context, chunked payload and metadata, rebuilding stored events from a cursor, and
 * assembling client metrics from dropped-event counts. onNativeAdLoaded binds a loaded native ad
 * into an inflated layout and styles it from static settings chosen by the host activity's simple
 * class name. onChanged reacts to playlist data by inserting entries, relabelling a favourites
 * text, or moving a file into a folder taken from a matching entry. execute stores an event by
 * nesting a kind-2 dispatcher in a transaction and then schedules upload work, while onSuccess and
 * then chain remote-config tasks into rollout publication, activation or an opened HTTP
 * connection.
 */
package app.dispatch;


import com.google.android.gms.ads.MediaContent;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import persistence.DroppedEventRecorder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import com.google.android.gms.ads.VideoController;

import logging.Logging;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;

import model.SelectableItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import metrics.ClientMetrics;
import metrics.LogSourceMetrics;
import metrics.LogEventDropped;
import metrics.EventReason;
import metrics.TimeWindow;
import metrics.GlobalMetrics;
import metrics.StorageMetrics;

import persistence.CursorFunction;
import persistence.EventStoreConfig;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.TimeWindowReader;
import persistence.Transformer;

import builders.EventInternalBuilder;
import tasks.CachePutTask;
import kotlin.jvm.functions.Function1;
import kotlin.io.FilesKt;
import app.remoteconfig.ConfigCache;
import configstore.ConfigRealtimeHttpClient;
import app.remoteconfig.ConfigValues;
import cursors.ByteMapper;
import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import holders.ValueHolder;
import auth.AuthToken;
import kotlin.jvm.internal.Intrinsics;
import app.media.PlaylistSheetFragment;
import app.media.NoOpScanListener;
import priority.PriorityMapping;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import remoteconfig.ConfigLoader;
import remoteconfig.FetchContinuation;
import rolloutsapi.RolloutsSubscriber;
import rolloutsinternal.ConfigConverter;
import rolloutsinternal.RolloutsTask;
import rolloutsmodel.RolloutsState;
import scheduling.WorkScheduler;
import synchronization.EventCallback;
import time.Clock;
import transportapi.Encoding;
import videocallbacks.VideoLifecycleCallback;
import viewstyle.ViewStyling;

/**
 * Shared callback whose behaviour is selected by {@code kind}; the captured values
 * are held in {@code first}, {@code second} and {@code third}.
 */
public final class CallbackDispatcher implements EventCallback, Transformer, Continuation, OnSuccessListener, Observer, NativeAd.OnNativeAdLoadedListener {
    /**
     * Selects the branch. apply handles 1, 2 and 3 and sends every other value to the metrics
     * branch; onChanged handles 8, 10 and 11 with a default for the rest; then handles 5 with a
     * default for the rest. An unexpected value therefore takes each method's default branch
     * rather than failing.
     */
    public final int kind;
    /**
     * The captured values have no fixed type; each branch casts them to what it needs, so a
     * mismatched object fails with ClassCastException when the callback runs, not when it is
     * constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in apply, onChanged and then; onNativeAdLoaded, execute and onSuccess ignore it.
     */
    public CallbackDispatcher(int kind, Object first, Object second, Object third) {
        // No argument is checked here; the only null checks are the Intrinsics calls inside
        // onNativeAdLoaded and onChanged, and the getClass calls in apply.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument is cast to SQLiteDatabase for kinds 1 and 2 and to Cursor for kind 3 and the
     * default; the result is null for kinds 1 and 3, a boxed row id or -1 for kind 2, and a
     * ClientMetrics for the default.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Kind 1 runs the caller's SQL statement from second, passes the rows of the query in
            // third to a CursorFunction built on the store, and then deletes events by attempt
            // count.
            case 1: {
                String statement = (String) this.second;
                String query = (String) this.third;
                SQLiteDatabase db = (SQLiteDatabase) object;
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                // getClass acts only as a null check on the captured store, throwing
                // NullPointerException before any SQL runs.
                store.getClass();
                // The statement runs before the query, so the query and its cursor function see
                // the statement's changes.
                db.compileStatement(statement).execute();
                SQLiteEventStore.tryWithCursor(db.rawQuery(query, null), new CursorFunction(store, 2));
                // Runs last, so the cursor function still sees rows that are about to be purged.
                // With the >= test an event at exactly 16 attempts is removed and one at 15 stays.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            // Kind 2 inserts one event. It returns -1 when the database is already at or above its
            // size limit, otherwise the new events row id.
            case 2: {
                TransportContext transportContext = (TransportContext) this.second;
                EventInternal eventRecord = (EventInternal) this.third;
                SQLiteDatabase db = (SQLiteDatabase) object;
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                // Database size in bytes is page count times page size; for example 2,000 pages of
                // 4,096 bytes gives 8,192,000 bytes, which is compared with the store's
                // maxStorageSizeInBytes.
                long dbSize = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig eventStoreConfig = store.config;
                // A database exactly at the limit already rejects the event. The drop is recorded
                // as one CACHE_FULL event for this transport name through a separate inTransaction
                // call, and no event row is written.
                if (dbSize >= eventStoreConfig.maxStorageSizeInBytes) {
                    store.inTransaction(new DroppedEventRecorder(1L, eventRecord.transportName, EventReason.CACHE_FULL));
                    return -1L;
                }
                // An existing transport_contexts row is reused when found, so repeated events for
                // the same context share one context_id and only the first one inserts.
                Long contextId = SQLiteEventStore.getTransportContextId(db, transportContext);
                long contextRowId;
                if (contextId != null) {
                    contextRowId = contextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.backendName);
                    // Priority is stored as its integer mapping, and a new context starts with
                    // next_request_ms 0.
                    contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                    contextValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = transportContext.extras;
                    // Extras are stored as Base64 text using flag 0, the default encoding; when
                    // extras are null the column is left unset.
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    // The returned row id becomes the context_id of the event inserted below.
                    contextRowId = db.insert("transport_contexts", null, contextValues);
                }
                byte[] payloadBytes = eventRecord.encodedPayload.bytes;
                // A payload is inline when its length is at most maxBlobByteSizePerRow; an empty
                // payload is always inline.
                boolean inline = payloadBytes.length <= eventStoreConfig.maxBlobByteSizePerRow;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextRowId));
                eventValues.put("transport_name", eventRecord.transportName);
                eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                eventValues.put("payload_encoding", eventRecord.encodedPayload.encoding.name);
                eventValues.put("code", eventRecord.code);
                // Every new event starts with zero attempts; kind 1 purges it once the count
                // reaches 16.
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                // A non-inline event keeps an empty payload column, and its bytes go to
                // event_payloads under this event's id.
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                long eventId = db.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads larger than one row are stored in sequential chunks.
                    int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / ((double) eventStoreConfig.maxBlobByteSizePerRow));
                    for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                        // The end offset is clamped by Math.min, so the last chunk is shorter
                        // rather than padded.
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * eventStoreConfig.maxBlobByteSizePerRow, Math.min(sequenceNum * eventStoreConfig.maxBlobByteSizePerRow, payloadBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        // Numbering starts at 1; kind 3 orders chunks by sequence_num to put the
                        // payload back together in write order.
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", chunk);
                        db.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row, and an empty map writes
                // none. Keys and values are cast to String, so the metadata must map strings to
                // strings.
                for (Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, metadataValues);
                }
                // The id returned is the events row id, which also keys the chunk and metadata
                // rows written above.
                return Long.valueOf(eventId);
            }
            // Kind 3 turns each cursor row into a PersistedEvent for the context in second and
            // appends it to the caller's list in third. The columns read are, in order: id,
            // transport name, timestamp, uptime, encoding, payload, code, inline flag.
            case 3: {
                List list = (List) this.third;
                TransportContext transportContext = (TransportContext) this.second;
                Cursor cursor = (Cursor) object;
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                store.getClass();
                while (cursor.moveToNext()) {
                    // The events row id is reused as the PersistedEvent id and as the key for the
                    // chunk lookup below.
                    long eventId = cursor.getLong(0);
                    // Any nonzero value in the inline column counts as inline.
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternalBuilder builder = new EventInternalBuilder(3);
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name ends the whole read with NullPointerException; rows
                    // handled before it stay in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        // A null encoding column falls back to SQLiteEventStore.DEFAULT_ENCODING,
                        // on both the inline and chunked paths.
                        String encodingName = cursor.getString(4);
                        builder.setEncodedPayload(new EncodedPayload(
                                encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        // For a chunked event the payload comes from a second query on
                        // event_payloads for this id, ordered by sequence_num to match the order
                        // kind 2 wrote, whose rows are handed to ByteMapper to produce the byte
                        // array.
                        builder.setEncodedPayload(new EncodedPayload(
                                encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                (byte[]) SQLiteEventStore.tryWithCursor(store.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ByteMapper(25))));
                    }
                    // Code is set only when column 6 is not NULL, so a missing code stays unset on
                    // the builder instead of becoming 0.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventInternal eventRecord = builder.build();
                    // Each row pairs its id and rebuilt event with the same captured transport
                    // context.
                    list.add(new PersistedEvent(eventId, transportContext, eventRecord));
                }
                return null;
            }
            // The default branch builds ClientMetrics. It groups dropped-event counts by log
            // source into the map in second, then fills the ValueHolder in third with the time
            // window, the per-source list, storage metrics and the package name.
            default: {
                ValueHolder holder = (ValueHolder) this.third;
                Map map = (Map) this.second;
                Cursor cursor = (Cursor) object;
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                store.getClass();
                while (cursor.moveToNext()) {
                    // Columns are log source, reason code and count, in that order.
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Reason 0 and any code outside 1 to 6 both end up as REASON_UNKNOWN, but only
                    // out-of-range codes are logged. For example 4 gives MAX_RETRIES_REACHED,
                    // while 9 gives REASON_UNKNOWN with a debug message.
                    EventReason eventReason = EventReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            eventReason = EventReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            eventReason = EventReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            eventReason = EventReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            eventReason = EventReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            eventReason = EventReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            eventReason = EventReason.SERVER_ERROR;
                        } else {
                            Logging.debug("SQLiteEventStore", reasonCode,
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // A source seen for the first time gets a new list, and later rows append to
                    // it; two rows for one source produce one LogSourceMetrics holding two
                    // entries.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    ((List) map.get(logSource)).add(new LogEventDropped(count, eventReason));
                }
                // One LogSourceMetrics per log source. The map in second and the holder's list are
                // only appended to, so entries from an earlier call stay.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The per-source list is wrapped unmodifiable, but the wrapper is a view of
                    // the map's own list.
                    LogSourceMetrics eventBatch = new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    ((List) holder.second).add(eventBatch);
                }
                // The current wall-clock time is handed to TimeWindowReader together with the
                // stored last-upload time to build the window.
                long now = ((Clock) store.wallClock).getTime();
                SQLiteDatabase database = store.getDb();
                // The read has its own transaction. endTransaction in finally always ends it, and
                // setTransactionSuccessful is reached only when the query did not throw, which
                // would otherwise propagate out of apply.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new TimeWindowReader(now, 1));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The holder keeps the window after the call, as well as passing it to
                // ClientMetrics below.
                holder.first = timeWindow;
                // Size is computed the same way as in kind 2: page count times page size.
                long dbSize = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                        * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig defaultConfig = EventStoreConfig.DEFAULT;
                // The maximum reported alongside the size is taken from EventStoreConfig.DEFAULT.
                holder.third = new GlobalMetrics(new StorageMetrics(dbSize, defaultConfig.maxStorageSizeInBytes));
                // The package name is read from the store's provider each time this branch runs.
                holder.fourth = (String) store.packageNameProvider.get();
                // ClientMetrics is built from the holder's fields just set, so the holder carries
                // the same four values after the call.
                return new ClientMetrics((TimeWindow) holder.first,
                        Collections.unmodifiableList((List) holder.second), (GlobalMetrics) holder.third,
                        (String) holder.fourth);
            }
        }
    }

    /**
     * The activity, its window and the container frame are taken from first, second and third.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AppCompatActivity activity = (AppCompatActivity) first;
        Window window = (Window) second;
        FrameLayout adContainer = (FrameLayout) third;
        // These checks throw if any captured value is null, before the activity state is examined.
        Intrinsics.checkNotNullParameter(activity, "$context");
        Intrinsics.checkNotNullParameter(window, "$window");
        Intrinsics.checkNotNullParameter(adContainer, "$ad_layout");
        // Views are only built for an activity that is alive and not being recreated; otherwise
        // only destroy() is called on the ad and nothing is shown.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            // Inflated with a null root and attachToRoot false, so the root's own layout_
            // attributes are not applied and it is attached only by addView below.
            View adView = window.getLayoutInflater().inflate(R.layout.native_ad_layout, null, false);
            // missingId always holds the id of the lookup that failed, so the exception below names the
            // missing view; the last two lookups set it only on their failure branch.
            int missingId = R.id.ad_advertiser;
            // The chain stops at the first lookup that returns null; for example a layout without
            // ad_body skips every later lookup and the exception below reports ad_body.
            TextView advertiserView = ViewBindings.findChildViewById(adView, R.id.ad_advertiser);
            if (advertiserView != null) {
                missingId = R.id.ad_app_icon;
                ImageView iconView = ViewBindings.findChildViewById(adView, R.id.ad_app_icon);
                if (iconView != null) {
                    missingId = R.id.ad_body;
                    TextView bodyView = ViewBindings.findChildViewById(adView, R.id.ad_body);
                    if (bodyView != null) {
                        missingId = R.id.ad_call_to_action;
                        AppCompatButton callToActionButton = ViewBindings.findChildViewById(adView, R.id.ad_call_to_action);
                        if (callToActionButton != null) {
                            missingId = R.id.ad_headline;
                            TextView headlineView = ViewBindings.findChildViewById(adView, R.id.ad_headline);
                            if (headlineView != null) {
                                missingId = R.id.ad_media;
                                MediaView mediaView = ViewBindings.findChildViewById(adView, R.id.ad_media);
                                if (mediaView != null) {
                                    missingId = R.id.ad_attribution;
                                    TextView attributionView = ViewBindings.findChildViewById(adView, R.id.ad_attribution);
                                    if (attributionView != null) {
                                        missingId = R.id.ad_price;
                                        TextView priceView = ViewBindings.findChildViewById(adView, R.id.ad_price);
                                        if (priceView != null) {
                                            missingId = R.id.ad_stars;
                                            RatingBar ratingBar = ViewBindings.findChildViewById(adView, R.id.ad_stars);
                                            if (ratingBar != null) {
                                                TextView storeView = ViewBindings.findChildViewById(adView, R.id.ad_store);
                                                if (storeView != null) {
                                                    LinearLayout backgroundLayout = ViewBindings.findChildViewById(adView, R.id.ad_background);
                                                    if (backgroundLayout != null) {
                                                        // The root is cast to NativeAdView, so
                                                        // native_ad_layout must have that as its root
                                                        // element or ClassCastException is thrown here.
                                                        NativeAdView nativeAdView = (NativeAdView) adView;
                                                        Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
                                                        // Each found child is registered as its asset view
                                                        // on the NativeAdView before setNativeAd is called
                                                        // further down; the attribution view is not
                                                        // registered.
                                                        nativeAdView.setMediaView(mediaView);
                                                        nativeAdView.setHeadlineView(headlineView);
                                                        nativeAdView.setBodyView(bodyView);
                                                        nativeAdView.setCallToActionView(callToActionButton);
                                                        nativeAdView.setIconView(iconView);
                                                        nativeAdView.setPriceView(priceView);
                                                        nativeAdView.setStarRatingView(ratingBar);
                                                        nativeAdView.setStoreView(storeView);
                                                        nativeAdView.setAdvertiserView(advertiserView);
                                                        Log.d("casdsad", activity.getClass().getSimpleName());
                                                        // Styling is chosen by the activity's simple class
                                                        // name; any name other than the three compared here
                                                        // uses the default colours and style.
                                                        if (Intrinsics.areEqual(activity.getClass().getSimpleName(), "LanguagesActivity")) {
                                                            // Only for this activity the media view height is
                                                            // set to 410 pixels.
                                                            mediaView.getLayoutParams().height = 410;
                                                            // Color.parseColor throws IllegalArgumentException
                                                            // on a string it cannot parse, so each colour
                                                            // setting must be a valid colour string.
                                                            ColorStateList buttonTint = ColorStateList.valueOf(Color.parseColor(AppClass.languageButtonColor));
                                                            Intrinsics.checkNotNullExpressionValue(buttonTint, "valueOf(...)");
                                                            callToActionButton.setBackgroundTintList(buttonTint);
                                                            // Style 1 tints the background layout, 2 sets the
                                                            // frame drawable on the container, and 3 does both;
                                                            // any other value leaves both as inflated. The same
                                                            // rule holds in the branches below.
                                                            int adStyle = AppClass.languageAdStyle;
                                                            if (adStyle == 1) {
                                                                ViewStyling.tintBackground(AppClass.languageLayoutColor, "valueOf(...)", backgroundLayout);
                                                            } else if (adStyle == 2) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                            } else if (adStyle == 3) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                                ViewStyling.tintBackground(AppClass.languageLayoutColor, "valueOf(...)", backgroundLayout);
                                                            }
                                                        } else if (Intrinsics.areEqual(activity.getClass().getSimpleName(), "OnBoardingActivity")) {
                                                            // Same button tint and style rules as above, using
                                                            // the onboarding settings.
                                                            ColorStateList buttonTint = ColorStateList.valueOf(Color.parseColor(AppClass.onboardingButtonColor));
                                                            Intrinsics.checkNotNullExpressionValue(buttonTint, "valueOf(...)");
                                                            callToActionButton.setBackgroundTintList(buttonTint);
                                                            int adStyle = AppClass.onboardingAdStyle;
                                                            if (adStyle == 1) {
                                                                ViewStyling.tintBackground(AppClass.onboardingLayoutColor, "valueOf(...)", backgroundLayout);
                                                            } else if (adStyle == 2) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                            } else if (adStyle == 3) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                                ViewStyling.tintBackground(AppClass.onboardingLayoutColor, "valueOf(...)", backgroundLayout);
                                                            }
                                                        } else if (Intrinsics.areEqual(activity.getClass().getSimpleName(), "SplashActivity")) {
                                                            // Same button tint as the other branches, using the
                                                            // splash settings.
                                                            ColorStateList buttonTint = ColorStateList.valueOf(Color.parseColor(AppClass.splashButtonColor));
                                                            Intrinsics.checkNotNullExpressionValue(buttonTint, "valueOf(...)");
                                                            callToActionButton.setBackgroundTintList(buttonTint);
                                                            int adStyle = AppClass.splashAdStyle;
                                                            if (adStyle == 1) {
                                                                Log.d("fkljdf", "other 1");
                                                                ViewStyling.tintBackground(AppClass.splashLayoutColor, "valueOf(...)", backgroundLayout);
                                                            } else if (adStyle == 2) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                            } else if (adStyle == 3) {
                                                                // Style 3 here applies the same tint and frame
                                                                // directly instead of through ViewStyling, tinting
                                                                // the layout first and then setting the container
                                                                // background.
                                                                ColorStateList layoutTint = ColorStateList.valueOf(Color.parseColor(AppClass.splashLayoutColor));
                                                                Intrinsics.checkNotNullExpressionValue(layoutTint, "valueOf(...)");
                                                                backgroundLayout.setBackgroundTintList(layoutTint);
                                                                adContainer.setBackground(activity.getResources().getDrawable(R.drawable.native_ad_frame));
                                                            }
                                                        } else {
                                                            // Any other activity uses the default settings with
                                                            // the same style rules.
                                                            ColorStateList buttonTint = ColorStateList.valueOf(Color.parseColor(AppClass.defaultButtonColor));
                                                            Intrinsics.checkNotNullExpressionValue(buttonTint, "valueOf(...)");
                                                            callToActionButton.setBackgroundTintList(buttonTint);
                                                            int adStyle = AppClass.defaultAdStyle;
                                                            if (adStyle == 1) {
                                                                ViewStyling.tintBackground(AppClass.defaultLayoutColor, "valueOf(...)", backgroundLayout);
                                                            } else if (adStyle == 2) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                            } else if (adStyle == 3) {
                                                                ViewStyling.applyBackgroundDrawable(activity, R.drawable.native_ad_frame, adContainer);
                                                                ViewStyling.tintBackground(AppClass.defaultLayoutColor, "valueOf(...)", backgroundLayout);
                                                            }
                                                        }
                                                        // Assets are filled after styling. Each optional
                                                        // asset is hidden with GONE when the ad returns null
                                                        // for it and made VISIBLE with its value otherwise.
                                                        headlineView.setText(nativeAd.getHeadline());
                                                        MediaContent mediaContent = nativeAd.getMediaContent();
                                                        // Media content is set only when present; the media
                                                        // view stays registered either way.
                                                        if (mediaContent != null) {
                                                            mediaView.setMediaContent(mediaContent);
                                                        }
                                                        if (nativeAd.getBody() == null) {
                                                            bodyView.setVisibility(View.GONE);
                                                        } else {
                                                            bodyView.setVisibility(View.VISIBLE);
                                                            bodyView.setText(nativeAd.getBody());
                                                        }
                                                        if (nativeAd.getCallToAction() == null) {
                                                            callToActionButton.setVisibility(View.GONE);
                                                        } else {
                                                            callToActionButton.setVisibility(View.VISIBLE);
                                                            callToActionButton.setText(nativeAd.getCallToAction());
                                                        }
                                                        // The icon's drawable is put in the image view only
                                                        // when the ad has an icon.
                                                        NativeAd.Image icon = nativeAd.getIcon();
                                                        if (icon == null) {
                                                            iconView.setVisibility(View.GONE);
                                                        } else {
                                                            iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                                                            iconView.setVisibility(View.VISIBLE);
                                                        }
                                                        if (nativeAd.getPrice() == null) {
                                                            priceView.setVisibility(View.GONE);
                                                        } else {
                                                            priceView.setVisibility(View.VISIBLE);
                                                            priceView.setText(nativeAd.getPrice());
                                                        }
                                                        if (nativeAd.getStore() == null) {
                                                            storeView.setVisibility(View.GONE);
                                                        } else {
                                                            storeView.setVisibility(View.VISIBLE);
                                                            storeView.setText(nativeAd.getStore());
                                                        }
                                                        if (nativeAd.getStarRating() == null) {
                                                            ratingBar.setVisibility(View.GONE);
                                                        } else {
                                                            // The rating is narrowed from double to float for
                                                            // RatingBar; for example 4.5 becomes 4.5f.
                                                            Double rating = nativeAd.getStarRating();
                                                            Intrinsics.checkNotNull(rating);
                                                            ratingBar.setRating((float) rating.doubleValue());
                                                            ratingBar.setVisibility(View.VISIBLE);
                                                        }
                                                        if (nativeAd.getAdvertiser() == null) {
                                                            advertiserView.setVisibility(View.GONE);
                                                        } else {
                                                            advertiserView.setText(nativeAd.getAdvertiser());
                                                            advertiserView.setVisibility(View.VISIBLE);
                                                        }
                                                        // setNativeAd comes after every asset view is
                                                        // registered and filled.
                                                        nativeAdView.setNativeAd(nativeAd);
                                                        MediaContent videoContent = nativeAd.getMediaContent();
                                                        VideoController videoController = videoContent != null ? videoContent.getVideoController() : null;
                                                        // Video lifecycle callbacks are attached only when
                                                        // the media content has a video controller and
                                                        // reports video content; otherwise a message is
                                                        // logged.
                                                        if (videoController != null && videoContent.hasVideoContent()) {
                                                            videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback());
                                                        } else {
                                                            Log.d("No Video Ad", "No video ad");
                                                        }
                                                        // The container is cleared first so that it shows
                                                        // only this ad view.
                                                        adContainer.removeAllViews();
                                                        adContainer.addView(nativeAdView);
                                                        return;
                                                    }
                                                    missingId = R.id.ad_background;
                                                } else {
                                                    missingId = R.id.ad_store;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into the
            // resource name used in the message.
            String resourceName = adView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            nativeAd.destroy();
        }
    }

    /**
     * A Throwable from any branch, including checked IOException from closing streams, is rethrown
     * unchanged by the outer catch through sneakyThrow.
     */
    @Override
    public final void onChanged(Object obj) {
        try {
            switch (this.kind) {
                // Kind 8 inserts the captured entry unless the observed list already holds an
                // entry whose path equals the path of the SelectableItem in the captured
                // reference; an empty list always inserts.
                case 8: {
                    PlaylistDao playlistDao = (PlaylistDao) this.first;
                    PlaylistEntry playlistEntry = (PlaylistEntry) this.second;
                    ObjectRef dataRef = (ObjectRef) this.third;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(playlistDao, "$dao");
                    Intrinsics.checkNotNullParameter(playlistEntry, "$entity");
                    Intrinsics.checkNotNullParameter(dataRef, "$data");
                    Log.d("Sdjsxhd", list.toString());
                    PlaylistEntry match;
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        PlaylistEntry next = (PlaylistEntry) it.next();
                        // The compared path is read from the reference each time an update
                        // arrives, so it reflects the element held at that moment.
                        if (Intrinsics.areEqual(next.path, ((SelectableItem) dataRef.element).path)) {
                            match = next;
                            break;
                        }
                    }
                    if (match == null) {
                        playlistDao.insertVideo(playlistEntry);
                    }
                    return;
                }
                // Kind 10: a null observed entry means none exists, so the entity in the reference
                // is inserted and the fragment's empty view is hidden if present; a non-null entry
                // does nothing.
                case 10: {
                    PlaylistSheetFragment fragment = (PlaylistSheetFragment) this.first;
                    PlaylistDao dao = (PlaylistDao) this.second;
                    ObjectRef entityRef = (ObjectRef) this.third;
                    PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dao, "$dao");
                    Intrinsics.checkNotNullParameter(entityRef, "$entity");
                    Log.d("Sdjsxhd", String.valueOf(playlistEntry));
                    if (playlistEntry == null) {
                        dao.insertVideo((PlaylistEntry) entityRef.element);
                        View emptyView = fragment.emptyView;
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                // Kind 11: if any observed entry has exactly the captured path, the text view in
                // the reference is set to the remove-from-favourites string; with no match the
                // text is left as it was.
                case 11: {
                    ObjectRef textRef = (ObjectRef) this.first;
                    Context context = (Context) this.second;
                    String path = (String) this.third;
                    List entries = (List) obj;
                    Intrinsics.checkNotNullParameter(textRef, "$txt_fav");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(path, "$path");
                    // A null list throws here before the search.
                    Intrinsics.checkNotNull(entries);
                    PlaylistEntry match;
                    Iterator it = entries.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        PlaylistEntry next = (PlaylistEntry) it.next();
                        if (Intrinsics.areEqual(next.path, path)) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        ((TextView) textRef.element).setText(context.getString(R.string.remove_from_favorites));
                    }
                    return;
                }
                // The default branch copies the file at path into a folder taken from an entry
                // whose name matches the file's base name, deletes the source after a full copy,
                // and then passes "unhide" to the callback.
                default: {
                    String path = (String) this.first;
                    Context context = (Context) this.second;
                    Function1 callback = (Function1) this.third;
                    List entries = (List) obj;
                    Intrinsics.checkNotNull(entries);
                    // An empty list does nothing, and the callback is not invoked.
                    if (!entries.isEmpty()) {
                        int size = entries.size();
                        String pathName = "";
                        // Every entry is checked and the last match wins. For example, for
                        // /a/b/clip.mp4 the base name is clip, and an entry named clip with path
                        // /x/y/clip.mp4 gives pathName /x/y.
                        for (int i = 0; i < size; i++) {
                            if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(path)), ((PlaylistEntry) entries.get(i)).name)) {
                                File parentFile = new File(((PlaylistEntry) entries.get(i)).path).getParentFile();
                                // Throws when a matching entry's path has no parent directory.
                                Intrinsics.checkNotNull(parentFile);
                                pathName = parentFile.toString();
                                Intrinsics.checkNotNullExpressionValue(pathName, "toString(...)");
                                Log.d("sdjsydhjsd", pathName);
                            }
                        }
                        // A missing folder is created first; the existence check after mkdirs
                        // decides whether the copy runs or only a message is logged.
                        if (!new File(pathName).exists()) {
                            new File(pathName).mkdirs();
                        }
                        if (new File(pathName).exists()) {
                            Log.d("sdjsydhjsd", pathName + "\n" + path);
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(path, "path");
                            Intrinsics.checkNotNullParameter(pathName, "pathName");
                            // Copies the file back into its original folder, then removes the source.
                            File file = new File(path);
                            FileInputStream fileInputStream = null;
                            FileOutputStream fileOutputStream = null;
                            boolean copied = false;
                            try {
                                // Only an existing regular file is copied; a directory or missing
                                // path is logged and nothing is written.
                                if (file.exists() && file.isFile()) {
                                    fileInputStream = new FileInputStream(file);
                                    // The target keeps the source file name inside pathName, and
                                    // FileOutputStream truncates any file already there.
                                    fileOutputStream = new FileOutputStream(new File(pathName, file.getName()));
                                    // The copy uses 1,024-byte blocks until read returns end of
                                    // stream; a 2,500-byte file is written as 1,024, 1,024 and 452
                                    // bytes.
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = fileInputStream.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                    Log.d("crashEncryption", "decrypt");
                                    copied = true;
                                } else {
                                    Log.d("crashEncryption", "File does not exist or is not a regular file");
                                }
                            } catch (Exception e) {
                                // Any exception during the copy is logged and not rethrown; copied
                                // stays false, so the source is kept.
                                Log.e("crashEncryption", "Error while decrypting", e);
                            } finally {
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                                if (fileOutputStream != null) {
                                    fileOutputStream.flush();
                                }
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                                // The source is deleted only after a complete copy, so a failed or
                                // skipped copy leaves it in place.
                                if (copied && file.exists()) {
                                    file.delete();
                                }
                                MediaScannerConnection.scanFile(context, new String[]{new File(pathName, file.getName()).getPath()}, new String[]{"*/*"}, new NoOpScanListener());
                            }
                            // Invoked whenever the copy block completes without an exception
                            // escaping, including when the source was missing or a copy error was
                            // logged.
                            callback.invoke("unhide");
                        } else {
                            Log.d("sdjsydhjsd", "not a file: " + pathName);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, so callers see it as thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores one event captured with its context and then requests upload scheduling; kind is not
     * read.
     */
    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) first;
        TransportContext transportContext = (TransportContext) second;
        EventInternal eventRecord = (EventInternal) third;

        SQLiteEventStore store = (SQLiteEventStore) scheduler.eventStore;

        String tag = Logging.getTag("SQLiteEventStore");
        // The debug message is built only when debug logging is enabled for the store's tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + transportContext.priority + ", name=" + eventRecord.transportName + " for destination " + transportContext.backendName);
        }
        ((Long) store.inTransaction(new CallbackDispatcher(store, eventRecord, transportContext, 2))).longValue();
        ((WorkScheduler) scheduler.workScheduler).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Reads the result from the task in second, not from obj. A null result publishes nothing, and
     * a FirebaseRemoteConfigException is logged and not rethrown. Conversion happens on this
     * thread; delivery to the subscriber runs on the executor in holder.third.
     */
    @Override
    public final void onSuccess(Object obj) {
        // The holder must carry the ConfigConverter in its second field and the Executor in its
        // third.
        ValueHolder holder = (ValueHolder) first;
        Task task = (Task) second;
        RolloutsSubscriber subscriber = (RolloutsSubscriber) third;

        try {
            ConfigValues result = (ConfigValues) task.getResult();
            if (result != null) {
                // Conversion happens before the executor is involved, so an exception here means
                // nothing is queued for the subscriber.
                RolloutsState state = ((ConfigConverter) holder.second).toRolloutsState(result);
                ((Executor) holder.third).execute(new RolloutsTask(subscriber, state, 1));
            }
        } catch (FirebaseRemoteConfigException configException) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", configException);
        }
    }

    /**
     * Returns a Task: for kind 5 a Boolean activation result, otherwise an HttpURLConnection. Both
     * branches take their inputs from the tasks captured in second and third.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Kind 5 activates the fetched config only when its fetch time differs from that of
            // the active config.
            case 5: {
                ConfigLoader loader = (ConfigLoader) first;
                Task fetchedTask = (Task) second;
                Task activeTask = (Task) third;

                // A failed fetch or a null fetched result yields false without touching the cache.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigValues fetched = (ConfigValues) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigValues activated = (ConfigValues) activeTask.getResult();
                        // Equal fetch times mean the fetched config is already active, so false is
                        // returned; a failed active task or a null active result lets activation
                        // go ahead.
                        if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                            return Tasks.forResult(false);
                        }
                    }

                    ConfigCache cache = loader.activatedConfigs;
                    CachePutTask putTask = new CachePutTask(cache, fetched, 5);
                    Executor executor = cache.executor;
                    // The put runs on the cache's executor and CacheUpdate follows on the same
                    // executor only after it succeeds; FetchContinuation then runs on the loader's
                    // executor and produces the final result.
                    Task putResult = Tasks.call(executor, putTask).onSuccessTask(executor, new app.remoteconfig.CacheUpdate(cache, fetched));
                    FetchContinuation continuation = new FetchContinuation(loader);
                    return putResult.continueWith(loader.executor, continuation);
                }
                return Tasks.forResult(false);
            }
            default: {
                // Both prerequisite tasks must have succeeded. The token task is checked first, so
                // when both failed only the token error is reported.
                ConfigRealtimeHttpClient listener = (ConfigRealtimeHttpClient) first;
                Task tokenTask = (Task) second;
                Task installationIdTask = (Task) third;

                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (!installationIdTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                }

                HttpURLConnection httpURLConnection;
                try {
                    URL url;
                    try {
                        // A malformed URL is logged and url is left null.
                        url = new URL(listener.getUrl(listener.namespace));
                    } catch (MalformedURLException unused) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                        url = null;
                    }
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The token is taken from the AuthToken result and the installation id from
                    // the second task's String result; both go to setRequestParams on the opened
                    // connection.
                    String token = ((AuthToken) tokenTask.getResult()).token;
                    listener.setRequestParams(httpURLConnection, (String) installationIdTask.getResult(), token);
                } catch (IOException e) {
                    // IO failures while opening or configuring the connection become a failed task
                    // instead of an exception.
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
                return Tasks.forResult(httpURLConnection);
            }
        }
    }

    /**
     * Parameter order is first, third, second, kind, unlike the other constructor; execute relies
     * on this to place the context and event where case 2 reads them.
     */
    public CallbackDispatcher(SQLiteEventStore first, Object third, TransportContext second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
