/*
 * Shows the videos of one folder in a vertical list with two ad placements, handles taps on them,
 * and completes a rename once a permission request returns. The folder path and screen title
 * arrive as intent extras. onCreate checks every required child view, builds the binding and calls
 * setupUi, which loads the ads, colours the system bars, fills the list and wires back handling;
 * onResume fills the list again each time. A tap reads the "favorite_db" table once before opening
 * a per-video dialog. onActivityResult takes the pending rename from static AdFlags fields,
 * renames the file on disk, updates the media store, attaches observers to three Room databases
 * and, for the "play" action, replaces the stored playlist entry.
 */
package com.ralledor.hd.video.activities;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.clicklisteners.MoveResultObserver;
import app.clicklisteners.VideoFolderObserver;


import app.video.ui.OnVideoClickListener;
import app.video.ui.VideoFilesAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.ads.AdHelper;

import app.ui.binding.ItemGridBinding;

import app.data.PlaylistEntry;
import com.ralledor.hd.video.db.VideoDao;

import model.SelectableItem;

import app.coroutines.resume.MediaUtils;

import app.video.actions.VideoActionTask;

import app.state.AdFlags;

import kotlin.ranges.IntRange;

import app.session.AppHelper;

import v.BackCallback;

import v2.GenericObserver;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener: the adapter is built with this activity as both context
 * and OnVideoClickListener, so taps come back to onVideoClick.
 */
public final class VideoFolderListActivity extends AppCompatActivity implements OnVideoClickListener {
    /**
     * Assigned once in onCreate, and only when every required view was found; read it through
     * getBinding, which throws while it is still null.
     */
    public ItemGridBinding binding;
    /**
     * Replaced by a new VideoFilesAdapter on every loadFolderList call; null until the first
     * successful load.
     */
    public VideoFilesAdapter adapter;

    @Override
    public final void onVideoClick(SelectableItem data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Starts at 0 and is handed to VideoFolderObserver together with the favorites list;
        // whatever that observer leaves in holder.element becomes the first argument of
        // showVideoDialog.
        Ref.IntRef holder = new Ref.IntRef();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");
        // allowMainThreadQueries lets DAO calls on this database run on the UI thread without Room
        // rejecting them.
        builder.allowMainThreadQueries();
        VideoDatabase database = builder.build();
        VideoDao favoritesDao = database.playlistDao();
        // getAllVideos returns LiveData, so the rows arrive later on the main thread, only while
        // this activity is at least started.
        LiveData<List<PlaylistEntry>> favorites = favoritesDao.getAllVideos();
        // The dialog opens on the first result, once holder is set; the observer then removes
        // itself and the database is closed.
        favorites.observe(this, list -> {
            new VideoFolderObserver(holder, data, 0).onChanged(list);
            favorites.removeObservers(this);
            database.close();
            // The dialog shows the file name without its extension, e.g. /sdcard/Movies/clip.mp4
            // gives "clip"; the list position is passed on as text, e.g. 3 becomes "3".
            String name = FilesKt.getNameWithoutExtension(new File(data.path));
            int index = holder.element;
            String positionText = String.valueOf(position);
            VideoActionTask callback = new VideoActionTask(data, this, 8);
            AppHelper.showVideoDialog(index, this, name, data.path, "", positionText, callback);
        });
    }

    // Completes a pending rename once the permission request (code 121) has been granted.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, apart from a log line, after the base class has handled
        // them.
        if (requestCode != 121) {
            Log.d("adjhsad", "not 121");
            return;
        }
        // Any result but RESULT_OK, including a cancel, shows a short toast and
        // renames nothing.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "Permission required!", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("adjhsad", "okay" + AdFlags.filePath);
        // The rename needs both static fields, the new base name and the old file path, to hold
        // non-empty text; otherwise it stops without any message.
        if (AdFlags.newName == null || AdFlags.newName.length() <= 0 || AdFlags.filePath == null || AdFlags.filePath.length() <= 0) {
            return;
        }
        File file = new File(AdFlags.filePath);
        // The source file may have been removed while the permission screen was open; in that case
        // nothing is renamed.
        if (!file.exists()) {
            Log.d("sdsdjhsd", "null rename");
            return;
        }
        // getVideoList scans the device's videos; if it returns null, checkNotNull on the indices
        // throws a NullPointerException out of this callback.
        ArrayList videoList = MediaUtils.getVideoList(this);
        IntRange indices = videoList != null ? CollectionsKt.getIndices(videoList) : null;
        Intrinsics.checkNotNull(indices);
        String matchedPath = "";
        int index = indices.getFirst();
        int lastIndex = indices.getLast();
        // Inclusive scan from first to last. An empty list has first greater than last and skips
        // the loop. Each match overwrites matchedPath: the last device video with that name wins.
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
        // refused with a toast instead of overwriting or duplicating it.
        if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(matchedPath)), AdFlags.newName)) {
            Toast.makeText(this, getString(R.string.name_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("adjhsGad", "okay" + AdFlags.filePath);
        // The new file stays in the same directory as the old one; only the base name changes.
        String parentPath = file.getParentFile().getAbsolutePath();
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNull(absolutePath);
        // Keeps the suffix from the last '.', dot included. For /storage/clip.mp4 that is
        // ".mp4".
        int dotIndex = absolutePath.lastIndexOf(".");
        // A file name without a dot has no extension to keep.
        String extension = dotIndex > parentPath.length() ? absolutePath.substring(dotIndex) : "";
        Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
        // The dot must lie after the parent path to count: for /storage/my.dir/clip the last dot
        // is inside the directory name, so the extension is empty.
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(parentPath);
        pathBuilder.append('/');
        // Joins directory, new name and old extension, e.g. /storage/clip.mp4 renamed to "trip"
        // gives /storage/trip.mp4.
        String newPath = pathBuilder.append(AdFlags.newName).append(extension).toString();
        File renamedFile = new File(newPath);
        // renameTo reports failure by returning false rather than throwing; then no database or
        // media store work happens and only the log at the end runs.
        if (file.renameTo(renamedFile)) {
            ContentResolver contentResolver = getApplicationContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // Deletes the MediaStore row whose _data column equals the old absolute path, so the
            // gallery index no longer lists a file that is gone.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file.getAbsolutePath()});
            // The scan broadcast asks the media scanner to index the renamed file under its new
            // path.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(renamedFile));
            getApplicationContext().sendBroadcast(intent);
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            // Each of the three databases is opened separately with main-thread queries allowed;
            // "video_db" and "favorite_db" each get a MoveResultObserver holding their DAO, the
            // new file and the old file.
            RoomDatabase.Builder<VideoDatabase> historyBuilder = Room.databaseBuilder(applicationContext2, VideoDatabase.class, "video_db");
            historyBuilder.allowMainThreadQueries();
            VideoDao historyDao = historyBuilder.build().playlistDao();
            // These checks throw if AdFlags.newName is null or the path text is missing; their
            // results are not used further.
            Intrinsics.checkNotNull(AdFlags.newName);
            Intrinsics.checkNotNullExpressionValue(file.toString(), "toString(...)");
            historyDao.getAllVideos().observe(this, new MoveResultObserver(historyDao, renamedFile, file, 2));
            Context applicationContext3 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            RoomDatabase.Builder<VideoDatabase> favoriteBuilder = Room.databaseBuilder(applicationContext3, VideoDatabase.class, "favorite_db");
            favoriteBuilder.allowMainThreadQueries();
            VideoDao favoriteDao = favoriteBuilder.build().playlistDao();
            Intrinsics.checkNotNull(AdFlags.newName);
            Intrinsics.checkNotNullExpressionValue(file.toString(), "toString(...)");
            favoriteDao.getAllVideos().observe(this, new MoveResultObserver(favoriteDao, renamedFile, file, 3));
            Context applicationContext4 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
            // The "playlist_db" table is observed with a GenericObserver that receives neither
            // file.
            RoomDatabase.Builder<VideoDatabase> playlistBuilder = Room.databaseBuilder(applicationContext4, VideoDatabase.class, "playlist_db");
            playlistBuilder.allowMainThreadQueries();
            playlistBuilder.build().playlistDao().getAllVideos().observe(this, new GenericObserver(22));
            // Only the "play" action touches the database named by AdFlags.dbName;
            // AdFlags.playlistId must then be non-null, or checkNotNull throws.
            if (Intrinsics.areEqual(AdFlags.action, "play")) {
                Context applicationContext5 = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                RoomDatabase.Builder<VideoDatabase> selectedBuilder = Room.databaseBuilder(applicationContext5, VideoDatabase.class, AdFlags.dbName);
                selectedBuilder.allowMainThreadQueries();
                VideoDao playlistDao = selectedBuilder.build().playlistDao();
                Integer storedId = AdFlags.playlistId;
                Intrinsics.checkNotNull(storedId);
                int playlistId = storedId;
                // deleteById runs with the stored playlist id before insertVideo adds an entry with the new name and
                // new path. Both are synchronous main-thread DAO calls.
                playlistDao.deleteById(playlistId);
                String newName = AdFlags.newName;
                Intrinsics.checkNotNull(newName);
                playlistDao.insertVideo(new PlaylistEntry(newName, newPath));
                ((RoomDatabase) playlistDao.database).close();
            }
            // Returns after a successful rename, so the log below marks only the failed-rename
            // path.
            return;
        }
        Log.d("adjhsjad", "okay" + AdFlags.filePath);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_folder_list, null, false);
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
                                                // loading label are only checked for presence; none
                                                // of them is kept in the binding.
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
                                                                            // binding must be assigned before setupUi, because
                                                                            // setupUi reads every view through getBinding.
                                                                            binding = new ItemGridBinding((RelativeLayout) view, bannerArea,
                                                                                    bannerArea2, bannerLayout, bannerLayout2, image, icon,
                                                                                    nativeAd, nativeAd2, badge, recyclerList, titleView,
                                                                                    secondTitleView, captionView, 1);
                                                                            setContentView(getBinding().root);
                                                                            // Any exception from setupUi, such as a null ad id
                                                                            // failing checkNotNull, is printed and swallowed, so
                                                                            // the screen still opens with its content set.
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
        // id still holds the last id that was tried, which is the one whose lookup returned null,
        // so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFolderList();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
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
     * Loads the top placement with folderListAdId and the bottom one with folderListAdId2, each
     * into its own banner layout, banner area and native ad frame.
     */
    public final void setupUi() {
        Log.d("folderlist", "folder");
        RelativeLayout bannerLayout = getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String adId = AppClass.folderListAdId;
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);
        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2 = AppClass.folderListAdId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is the flag the status and navigation
        // bar colour calls below need in order to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = new TypedValue();
        // The theme's colorBackground is resolved here so that the navigation bar can take the
        // same colour as the page behind it.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int backgroundColor = typedValue.data;
        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Passing 0 clears every system UI visibility flag, including any light status bar flag
        // set by the theme.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(backgroundColor);
        loadFolderList();
        // The title comes from the "title" intent extra; if it is absent, getStringExtra returns
        // null and the toolbar shows no text.
        String title = getIntent().getStringExtra("title");
        getBinding().titleView.setText(title);
        ItemGridBinding videoListBinding = getBinding();
        listeners.ScreenClickListener clickListener = new listeners.ScreenClickListener(this, 11);
        videoListBinding.backButton.setOnClickListener(clickListener);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        BackCallback backCallback = new BackCallback(this, 18);
        // The callback is enabled from the start, so the system back gesture goes to BackCallback
        // instead of finishing the activity directly.
        dispatcher.addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backCallback.invoke(this);
            }
        });
    }

    /**
     * Reloads the folder after a video of it was deleted (VideoActionTask 8).
     */
    public final void refreshList() {
        loadFolderList();
    }

    public final void loadFolderList() {
        // Each call rescans the folder and installs a new adapter and layout manager, dropping the
        // previous adapter and its state.
        try {
            // A missing "path" extra makes new File throw a NullPointerException, which the catch
            // below prints; the previous list then stays on screen.
            String folderPath = getIntent().getStringExtra("path");
            ArrayList folderList = MediaUtils.getFolderList(new File(folderPath));
            this.adapter = new VideoFilesAdapter(this, folderList, this, 0);
            getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            getBinding().recyclerList.setAdapter(this.adapter);
            VideoFilesAdapter videoListAdapter = this.adapter;
            // adapter was assigned just above, so this only tests the item count: the empty
            // caption and image appear only when the folder has zero videos.
            if (videoListAdapter == null || videoListAdapter.getItemCount() != 0) {
                return;
            }
            getBinding().captionView.setVisibility(View.VISIBLE);
            getBinding().emptyImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
