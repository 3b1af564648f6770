/*
 * Shows the videos of one playlist with two ad placements and completes a rename once a permission
 * request returns. The playlist title from the intent is also used as the Room database file name.
 * onCreate checks the layout's required views, builds the binding and calls setupUi, which loads
 * ads, posts a delayed runnable, colours the system bars and wires the back and more buttons.
 * setupUi and onResume both call loadPlaylist, which hands the first table read to
 * RemoteConfigAndPlaylistObserver together with the title. onActivityResult renames the file from
 * static AdFlags fields, updates the media store and, for the "play" action, replaces the stored
 * playlist entry.
 */
package com.ralledor.hd.video.activities;

import androidx.room.Room;
import kotlin.ranges.IntRange;

import app.coroutines.resume.MediaUtils;

import app.state.AdFlags;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.DelayedActivityRunnable;
import app.clicklisteners.PlaylistBackCallback;
import app.clicklisteners.PlaylistClickListener;


import app.video.ui.PlaylistVideosAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.ui.binding.ItemGridBinding;

import app.data.PlaylistEntry;
import com.ralledor.hd.video.db.VideoDao;

import model.PlaylistCallback;
import model.SelectableItem;
import model.VideoOptionsListener;

import app.observers.RemoteConfigAndPlaylistObserver;

import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import kotlin.io.FilesKt;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoPlaylistActivity extends AppCompatActivity implements PlaylistCallback, VideoOptionsListener {
    /**
     * Both constants are 0; defaultIndex simply copies DEFAULT_VALUE.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultIndex = DEFAULT_VALUE;
    /**
     * Replaced by a new empty list at the start of every loadPlaylist call, before the observer is
     * attached.
     */
    public ArrayList playlistItems;
    public PlaylistVideosAdapter adapter;
    public ItemGridBinding binding;
    /**
     * Set to a new empty list in setupUi; it is null until then.
     */
    public ArrayList selectedItems;

    // Completes a pending rename once the permission request (code 121) has been granted.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored, apart from a log line, once the base class has
        // handled it.
        if (requestCode != 121) {
            Log.d("adjhsad", "not 121");
            return;
        }
        // Any other result shows a short toast and renames nothing.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "Permission required!", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("adjhsad", "okay" + AdFlags.filePath);
        CharSequence title = getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // Proceeds only when the activity title is non-empty and AdFlags.filePath holds non-empty
        // text.
        if (title.length() <= 0 || AdFlags.filePath == null || AdFlags.filePath.length() <= 0) {
            return;
        }
        File file = new File(AdFlags.filePath);
        // The file may have been removed while the permission screen was open; then nothing is
        // renamed.
        if (!file.exists()) {
            Log.d("sdsdjhsd", "null rename");
            return;
        }
        // getVideoList scans the device's videos; a null result makes checkNotNull on the indices
        // throw.
        ArrayList videoList = MediaUtils.getVideoList(this);
        IntRange indices = videoList != null ? CollectionsKt.getIndices(videoList) : null;
        Intrinsics.checkNotNull(indices);
        String matchedPath = "";
        int index = indices.getFirst();
        int lastIndex = indices.getLast();
        // Inclusive scan. Each match overwrites matchedPath, so the last device video named
        // AdFlags.newName is the one kept.
        if (index <= lastIndex) {
            while (true) {
                if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(((SelectableItem) videoList.get(index)).path)), AdFlags.newName)) {
                    matchedPath = ((SelectableItem) videoList.get(index)).path;
                    Log.d("samea", matchedPath);
                }
                if (index == lastIndex) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // A match means another device video already uses the new base name, so the rename is
        // refused with a toast.
        if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(matchedPath)), AdFlags.newName)) {
            Log.d("Sdjyshfdf", "call");
            Toast.makeText(this, getString(R.string.name_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        // The renamed file stays in the same directory; only the base name changes.
        String parentPath = file.getParentFile().getAbsolutePath();
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNull(absolutePath);
        // The dot only counts when it lies after the parent path: /storage/my.videos/clip has
        // parent /storage/my.videos, its last dot is inside that parent, so no extension is kept.
        int dotIndex = absolutePath.lastIndexOf(".");
        // A file name without a dot has no extension to keep.
        String extension = dotIndex > parentPath.length() ? absolutePath.substring(dotIndex) : "";
        Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(parentPath);
        pathBuilder.append('/');
        // Joins directory, new name and old extension, e.g. /storage/clip.mp4 renamed to "trip"
        // gives /storage/trip.mp4.
        String newPath = pathBuilder.append(AdFlags.newName).append(extension).toString();
        File renamedFile = new File(newPath);
        // renameTo returns false on failure instead of throwing; then the method ends without a
        // message or any database change.
        if (file.renameTo(renamedFile)) {
            ContentResolver contentResolver = getApplicationContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // Deletes the MediaStore row whose _data column equals the old absolute path, so the
            // index no longer lists the vanished file.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file.getAbsolutePath()});
            // The scan broadcast asks the media scanner to index the file under its new path.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(renamedFile));
            getApplicationContext().sendBroadcast(intent);
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            VideoDatabase videoDatabase = Room.databaseBuilder(applicationContext2, VideoDatabase.class, "video_db").build();
            // Only the "play" action changes the database named by AdFlags.dbName; that database
            // is opened with main-thread queries allowed because the DAO calls below run
            // synchronously here.
            if (Intrinsics.areEqual(AdFlags.action, "play")) {
                Context applicationContext3 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext3, VideoDatabase.class, AdFlags.dbName);
                builder.allowMainThreadQueries();
                VideoDao videoDao = ((VideoDatabase) builder.build()).playlistDao();
                Integer storedId = AdFlags.playlistId;
                // AdFlags.playlistId must be set for the "play" action; a null value makes
                // checkNotNull throw before anything is deleted.
                Intrinsics.checkNotNull(storedId);
                int playlistId = storedId;
                // deleteById runs with the playlist id before insertVideo adds an entry carrying the new name and new
                // path, both on the main thread.
                videoDao.deleteById(playlistId);
                String newName = AdFlags.newName;
                Intrinsics.checkNotNull(newName);
                videoDao.insertVideo(new PlaylistEntry(newName, newPath));
                ((RoomDatabase) videoDao.database).close();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_playlist, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.banner_area_top;
        LinearLayout bannerArea = ViewBindings.findChildViewById(view, R.id.banner_area_top);
        if (bannerArea != null) {
            id = R.id.banner_area_bottom;
            LinearLayout bannerArea2 = ViewBindings.findChildViewById(view, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                id = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout_top);
                if (bannerLayout != null) {
                    id = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(view, R.id.banner_layout_bottom);
                    if (bannerLayout2 != null) {
                        id = R.id.iv_back;
                        ImageView image = ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (image != null) {
                            id = R.id.iv_more;
                            ImageView icon = ViewBindings.findChildViewById(view, R.id.iv_more);
                            if (icon != null) {
                                id = R.id.native_ad_top;
                                FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);
                                if (nativeAd != null) {
                                    id = R.id.native_ad_bottom;
                                    FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);
                                    if (nativeAd2 != null) {
                                        id = R.id.iv_empty;
                                        ImageView badge = ViewBindings.findChildViewById(view, R.id.iv_empty);
                                        if (badge != null) {
                                            id = R.id.rv_items;
                                            RecyclerView recyclerList = ViewBindings.findChildViewById(view, R.id.rv_items);
                                            if (recyclerList != null) {
                                                id = R.id.ad_placeholder_top;
                                                // The two placeholders, the toolbar and the top
                                                // loading label are only checked for presence and
                                                // are not kept in the binding.
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_top) != null) {
                                                    id = R.id.ad_placeholder_bottom;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom) != null) {
                                                        id = R.id.toolbar;
                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                            id = R.id.tv_toolbar_title;
                                                            TextView titleView = ViewBindings.findChildViewById(view, R.id.tv_toolbar_title);
                                                            if (titleView != null) {
                                                                id = R.id.tv_ad_loading_top;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top) != null) {
                                                                    id = R.id.tv_ad_loading_bottom;
                                                                    TextView secondTitleView = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom);
                                                                    if (secondTitleView != null) {
                                                                        id = R.id.tv_empty;
                                                                        TextView captionView = ViewBindings.findChildViewById(view, R.id.tv_empty);
                                                                        if (captionView != null) {
                                                                            // binding must be assigned before setupUi, which
                                                                            // reads every view through getBinding.
                                                                            binding = new ItemGridBinding((RelativeLayout) view, bannerArea,
                                                                                    bannerArea2, bannerLayout, bannerLayout2, image, icon,
                                                                                    nativeAd, nativeAd2, badge, recyclerList, titleView,
                                                                                    secondTitleView, captionView, 2);
                                                                            setContentView(getBinding().root);
                                                                            // Exceptions from setupUi, such as a null ad id
                                                                            // failing checkNotNull, are printed and swallowed,
                                                                            // so the screen still opens.
                                                                            try {
                                                                                setupUi();
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            return;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the view whose lookup returned null, so the message
        // names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadPlaylist();
    }

    /**
     * Throws UninitializedPropertyAccessException when used before onCreate has assigned the
     * binding; it never returns null.
     */
    public final ItemGridBinding getBinding() {
        ItemGridBinding videoListBinding = this.binding;
        if (videoListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return videoListBinding;
    }

    /**
     * Loads the top placement with playlistAdId and the bottom one with playlistAdId2, each into
     * its own banner layout, banner area and native ad frame.
     */
    public final void setupUi() {
        RelativeLayout bannerLayout = getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String adId = AppClass.playlistAdId;
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);
        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2 = AppClass.playlistAdId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);
        // selectedItems is created here, before the delayed runnable and the click listeners are
        // set up.
        this.selectedItems = new ArrayList();
        // DelayedActivityRunnable runs on the main thread about 1000 ms later and keeps a
        // reference to this activity until then.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityRunnable(this, 0), 1000L);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = new TypedValue();
        // The theme's colorBackground is resolved so the navigation bar can match the page behind
        // it.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int backgroundColor = typedValue.data;
        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Passing 0 clears every system UI visibility flag, including any light status bar flag
        // from the theme.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(backgroundColor);
        loadPlaylist();
        // getStringExtra returns null when the "title" extra is absent, and the toolbar then shows
        // no text.
        String title = getIntent().getStringExtra("title");
        getBinding().titleView.setText(title);
        ItemGridBinding videoListBinding = getBinding();
        PlaylistClickListener imageClickListener = new PlaylistClickListener(this, 0);
        videoListBinding.backButton.setOnClickListener(imageClickListener);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // The callback is registered enabled and without a lifecycle owner, so it stays active
        // until removed, and system back goes to PlaylistBackCallback.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new PlaylistBackCallback(this, 0));
        ItemGridBinding videoListBinding2 = getBinding();
        // The more icon gets its own PlaylistClickListener instance, built with a different second
        // argument from the back button's.
        PlaylistClickListener iconClickListener = new PlaylistClickListener(this, 1);
        videoListBinding2.icon.setOnClickListener(iconClickListener);
    }

    public final void loadPlaylist() {
        // The title is placed in a Ref.ObjectRef so the same value is both the database file name
        // and an input to the observer.
        try {
            Ref.ObjectRef holder = new Ref.ObjectRef();
            holder.element = getIntent().getStringExtra("title");
            this.playlistItems = new ArrayList();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // A missing title gives Room no database name, and the exception thrown is printed by
            // the catch below; the previous list then stays shown.
            VideoDatabase database = Room.databaseBuilder(applicationContext,
                    VideoDatabase.class, (String) holder.element).build();
            LiveData<List<PlaylistEntry>> entries = database.playlistDao().getAllVideos();
            // Registered before the removal observer, so it receives the first rows before that
            // observer detaches both.
            entries.observe(this, new RemoteConfigAndPlaylistObserver(this, holder, 21));
            // Once the playlist above is shown from the first answer, the lookup ends and its
            // database is closed.
            entries.observe(this, rows -> { entries.removeObservers(this); database.close(); });
            // The log runs before Room has delivered any rows, so it shows the freshly emptied
            // list.
            Log.d("sdjshd", String.valueOf(this.playlistItems));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
