/*
 * Lists scanned videos whose adapter is tagged "hidden", opens a dialog for the tapped video, and
 * finishes a rename after the activity result for request 121. onCreate checks the layout's
 * required views, builds the binding and calls setupUi. setupUi loads two ad placements, colours
 * the system bars, fills the list and wires the click and back handlers. onResume rebuilds the
 * list each time the screen returns. The rename reads static AdFlags state (filePath, newName,
 * action, dbName, playlistId), which must be set before the request is launched, then updates
 * MediaStore and, for the "play" action, a Room playlist table.
 */
package com.ralledor.hd.video.activities;

import kotlin.io.FilesKt;

import app.video.actions.VideoActionTask;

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

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.video.ui.VideoFilesAdapter;
import app.video.ui.OnVideoClickListener;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemCardBinding;

import app.clicklisteners.HiddenVideosClickListener;

import app.ads.AdHelper;

import app.coroutines.resume.MediaUtils;

import app.session.AppHelper;

import kotlin.Unit;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;

import model.SelectableItem;

import app.state.AdFlags;

import java.io.File;
import java.util.ArrayList;

/**
 * Serves as its own OnVideoClickListener, so the adapter built in refreshList reports taps back to
 * onVideoClick.
 */
public final class HiddenVideosActivity extends AppCompatActivity implements OnVideoClickListener {
    /**
     * Assigned once in onCreate after every required view is found; read through getBinding, which
     * throws if it is still unset.
     */
    public ItemCardBinding binding;
    /**
     * Replaced by a new adapter on every refreshList call, so any earlier adapter state is
     * dropped.
     */
    public VideoFilesAdapter adapter;

    @Override
    public final void onVideoClick(SelectableItem data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        File file = new File(data.path);
        String name = FilesKt.getNameWithoutExtension(file);
        String positionText = String.valueOf(position);
        VideoActionTask action = new VideoActionTask(data, this, 6);
        AppHelper.showVideoDialog(0, this, name, data.path, "hide", positionText, action);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays empty unless some scanned video already has the requested base name.
        String matchedPath = "";

        // Other request codes are logged and ignored, so this method handles only request 121.
        if (requestCode != 121) {
            Log.d("adjhsad", "not 121");
            return;
        }
        // Any result but RESULT_OK, including a cancel, stops the rename and
        // shows a toast.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "Permission required!", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("adjhsad", "okay" + AdFlags.filePath);
        CharSequence title = getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // Nothing happens when no new name or no pending path is stored.
        if (AdFlags.newName != null && AdFlags.newName.length() > 0 && AdFlags.filePath != null && AdFlags.filePath.length() > 0) {
            String path = AdFlags.filePath;
            File file = new File(path);
            // When the stored path no longer exists, control skips to the "null rename" log and
            // nothing is renamed.
            boolean exists = file.exists();

            if (exists) {
                // Rescans the device so the name check below sees current files, not the adapter's
                // list.
                ArrayList<SelectableItem> videos = MediaUtils.scanVideos(this);
                int size = videos.size();

                // Look for a video that already uses the requested name
                for (int i = 0; i < size; ++i) {
                    // matchedPath holds the path of the last scanned video whose name matches,
                    // and stays empty when none does.
                    if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(((SelectableItem)videos.get(i)).path)), AdFlags.newName)) {
                        matchedPath = ((SelectableItem)videos.get(i)).path;
                        Log.d("samea", matchedPath);
                    }
                }

                // The check compares base names only, so a match in any folder or with any
                // extension blocks the rename. For example, newName "trip" with an existing
                // /sdcard/DCIM/trip.mkv stops clip.mp4 from becoming trip.mp4.
                if (Intrinsics.areEqual(FilesKt.getNameWithoutExtension(new File(matchedPath)), AdFlags.newName)) {
                    Toast.makeText(this, getString(R.string.name_already_exists), Toast.LENGTH_SHORT).show();
                    return;
                }

                String parentPath = file.getParentFile().getAbsolutePath();

                String oldPath = file.getAbsolutePath();
                Intrinsics.checkNotNull(oldPath);
                // The extension is kept only when the last dot falls after the parent folder's
                // path. For /sdcard/Movies/clip.mp4 the parent has length 14 and the dot is at 19,
                // so ".mp4" is kept. For /sdcard/my.dir/clip the dot is at 10, which is not past
                // 14, so no extension is kept.
                int dotIndex = oldPath.lastIndexOf(".");
                // A file name without a dot has no extension to keep.
                String fileExtension = dotIndex > parentPath.length() ? oldPath.substring(dotIndex) : "";
                Intrinsics.checkNotNullExpressionValue(fileExtension, "this as java.lang.String).substring(startIndex)");
                // The new file stays in the same folder. Only the base name changes and the old
                // extension is reused.
                String newPath = parentPath + '/' + AdFlags.newName + fileExtension;
                File newFile = new File(newPath);

                // When renameTo returns false, nothing else runs and no message is shown.
                if (file.renameTo(newFile)) {
                    // Drop the old media entry and let the scanner index the renamed file
                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
                    Uri uri = MediaStore.Files.getContentUri("external");
                    // Removes the MediaStore row whose _data column holds the old absolute path,
                    // so the old entry no longer appears in scans.
                    resolver.delete(uri, "_data=?", new String[]{file.getAbsolutePath()});
                    // Asks the media scanner to index the renamed file at its new path.
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri newUri = Uri.fromFile(newFile);
                    scanIntent.setData(newUri);
                    getApplicationContext().sendBroadcast(scanIntent);

                    Context context = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(context, VideoDatabase.class, "video_db");
                    VideoDatabase database = builder.build();
                    // Only the "play" action touches the playlist table. Other actions end after
                    // the MediaStore update.
                    if (Intrinsics.areEqual(AdFlags.action, "play")) {
                        Context context2 = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
                        // Opens the database named by AdFlags.dbName. Main-thread queries are
                        // enabled because the delete and insert below run synchronously inside
                        // onActivityResult, and Room rejects main-thread access otherwise.
                        RoomDatabase.Builder<VideoDatabase> dbBuilder = Room.databaseBuilder(context2, VideoDatabase.class, AdFlags.dbName);
                        dbBuilder.allowMainThreadQueries();
                        database = dbBuilder.build();
                        PlaylistDao videoDao = database.playlistDao();
                        Integer playlistId = AdFlags.playlistId;
                        // playlistId and newName must be non-null here. checkNotNull throws
                        // otherwise, and by then the file on disk has already been renamed.
                        Intrinsics.checkNotNull(playlistId);
                        // The old row is removed by its id and a new PlaylistEntry holding the new
                        // name and path is inserted in its place.
                        videoDao.deleteById(playlistId);
                        String newName = AdFlags.newName;
                        Intrinsics.checkNotNull(newName);
                        videoDao.insertVideo(new PlaylistEntry(newName, newPath));
                        // Closed right after the two writes, because this database is opened for
                        // this one update.
                        database.close();
                    }
                }
                // Returns whether or not the rename succeeded.
                return;
            }
            // Reached only when the stored path does not exist on disk.
            Log.d("sdsdjhsd", "null rename");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = this.getLayoutInflater().inflate(R.layout.activity_hidden_videos, null, false);
        int missingId = R.id.banner_area_top;
        LinearLayout bannerArea = ViewBindings.findChildViewById(view, R.id.banner_area_top);

        if (bannerArea != null) {
            missingId = R.id.banner_area_bottom;
            LinearLayout bannerArea2 = ViewBindings.findChildViewById(view, R.id.banner_area_bottom);

            if (bannerArea2 != null) {
                missingId = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout_top);

                if (bannerLayout != null) {
                    missingId = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(view, R.id.banner_layout_bottom);

                    if (bannerLayout2 != null) {
                        missingId = R.id.iv_back;
                        ImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_back);

                        if (backButton != null) {
                            missingId = R.id.option_hide;
                            AppCompatButton hideButton = ViewBindings.findChildViewById(view, R.id.option_hide);

                            if (hideButton != null) {
                                missingId = R.id.iv_add;
                                ImageView addButton = ViewBindings.findChildViewById(view, R.id.iv_add);

                                if (addButton != null) {
                                    missingId = R.id.native_ad_top;
                                    FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);

                                    if (nativeAd != null) {
                                        missingId = R.id.native_ad_bottom;
                                        FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);

                                        if (nativeAd2 != null) {
                                            missingId = R.id.iv_empty;
                                            ImageView emptyImage = ViewBindings.findChildViewById(view, R.id.iv_empty);

                                            if (emptyImage != null) {
                                                missingId = R.id.rv_list;
                                                RecyclerView videoList = ViewBindings.findChildViewById(view, R.id.rv_list);

                                                if (videoList != null) {
                                                    missingId = R.id.ad_placeholder_top;

                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_top) != null) {
                                                        missingId = R.id.ad_placeholder_bottom;

                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom) != null) {
                                                            missingId = R.id.toolbar;

                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                                missingId = R.id.tv_ad_loading_top;
                                                                TextView adLoadingText = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);

                                                                if (adLoadingText != null) {
                                                                    missingId = R.id.tv_ad_loading_bottom;

                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom) != null) {
                                                                        missingId = R.id.tv_empty;
                                                                        TextView emptyText = ViewBindings.findChildViewById(view, R.id.tv_empty);

                                                                        if (emptyText != null) {
                                                                            missingId = R.id.tv_title;
                                                                            TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);

                                                                            if (titleText != null) {
                                                                                // The layout root is cast to RelativeLayout, so the
                                                                                // root of activity_hidden_videos must be one.
                                                                                this.binding = new ItemCardBinding((RelativeLayout) view, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, hideButton, addButton, nativeAd, nativeAd2, emptyImage, videoList, adLoadingText, emptyText, titleText);
                                                                                this.setContentView((View) this.getBinding().root);

                                                                                // An exception in setupUi is printed and the screen
                                                                                // stays shown with whatever setup finished before
                                                                                // the failure.
                                                                                try {
                                                                                    this.setupUi();
                                                                                } catch (Exception exception) {
                                                                                    exception.printStackTrace();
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
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.refreshList();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate assigns binding. The
     * trailing throw is never reached.
     */
    public final ItemCardBinding getBinding() {
        ItemCardBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Loads the top ad slots with AppClass.primaryAdPlacement and the bottom ones with
     * secondaryAdPlacement. If either placement is null, checkNotNull throws and the rest of setup
     * is skipped, though onResume still fills the list.
     */
    public final void setupUi() {
        RelativeLayout bannerLayout = this.getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = this.getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = this.getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String primaryAdPlacement = AppClass.primaryAdPlacement;
        Intrinsics.checkNotNull(primaryAdPlacement);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, primaryAdPlacement);
        bannerLayout = this.getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout2");
        bannerArea = this.getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea2");
        nativeAd = this.getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd2");
        String secondaryAdPlacement = AppClass.secondaryAdPlacement;
        Intrinsics.checkNotNull(secondaryAdPlacement);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, secondaryAdPlacement);
        // Sets the bar-drawing flag so the status bar colour set below takes effect.
        // setSystemUiVisibility(0) clears all system UI visibility flags, and the navigation bar
        // takes the theme's colorBackground.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int colorBackground = typedValue.data;
        this.getWindow().setStatusBarColor(this.getColor(R.color.status_bar));
        this.getWindow().getDecorView().setSystemUiVisibility(0);
        this.getWindow().setNavigationBarColor(colorBackground);
        // Filled before the listeners are attached, so the visibility of actionButton and icon is
        // already set when they become clickable.
        this.refreshList();
        ItemCardBinding currentBinding = this.getBinding();
        // Kinds 0, 1 and 2 of HiddenVideosClickListener go to actionButton, icon and backButton in
        // turn.
        HiddenVideosClickListener clickListener = new HiddenVideosClickListener(this, 0);
        currentBinding.actionButton.setOnClickListener(clickListener);
        currentBinding = this.getBinding();
        clickListener = new HiddenVideosClickListener(this, 1);
        currentBinding.icon.setOnClickListener(clickListener);
        currentBinding = this.getBinding();
        clickListener = new HiddenVideosClickListener(this, 2);
        currentBinding.backButton.setOnClickListener(clickListener);
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go to a callback on this activity's dispatcher that runs the image's
        // HiddenVideosClickListener (kind 2).
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> { new HiddenVideosClickListener(this, 2).onClick(null); return Unit.INSTANCE; });
    }

    /**
     * Scans videos again on each call and builds a new adapter and layout manager. The "hidden"
     * tag is set on the adapter after construction and before it is attached to the RecyclerView.
     */
    public final void refreshList() {
        ArrayList videos = new ArrayList();
        videos = MediaUtils.scanVideos(this);
        this.adapter = new VideoFilesAdapter(this, videos, this, 0);
        VideoFilesAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.filterTag = "hidden";
        }

        RecyclerView recyclerView = this.getBinding().recyclerList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerList.setAdapter(this.adapter);
        currentAdapter = this.adapter;
        // An empty list shows actionButton, subtitleView
        // and checkBox and hides icon; a non-empty one shows icon and hides actionButton.
        if (currentAdapter != null && currentAdapter.getItemCount() == 0) {
            this.getBinding().actionButton.setVisibility(View.VISIBLE);
            this.getBinding().subtitleView.setVisibility(View.VISIBLE);
            this.getBinding().icon.setVisibility(View.GONE);
            this.getBinding().checkBox.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().actionButton.setVisibility(View.GONE);
            this.getBinding().subtitleView.setVisibility(View.GONE);
            this.getBinding().checkBox.setVisibility(View.GONE);
            this.getBinding().icon.setVisibility(View.VISIBLE);
        }
    }
}
