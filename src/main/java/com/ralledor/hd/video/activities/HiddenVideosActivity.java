package com.ralledor.hd.video.activities;

import strings.StringSearch;

import app.video.actions.VideoActionTask;

import database.RoomBuilder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import runtime.Intrinsics;

import app.video.ui.VideoListAdapter2;
import app.video.ui.OnVideoClickListener;

import base.BaseActivity;

import app.storage.AdManager;

import app.ui.binding.ItemCardBinding;

import app.clicklisteners.HiddenVideosClickListener;

import app.ads.AdHelper;

import app.coroutines.resume.MediaUtils;

import app.session.AppHelper;

import files.FileUtils;

import handlers.BackPressedAction;

import playlist.PlaylistDao;
import playlist.PlaylistEntry;

import models.SelectableItem;

import state.AdFlags;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen listing scanned videos through an adapter tagged "hidden", with two ad slots and a rename
 * flow that finishes in onActivityResult.
 */
public final class HiddenVideosActivity extends BaseActivity implements OnVideoClickListener {
    public static final int DEFAULT_VALUE;
    public ItemCardBinding binding;
    public VideoListAdapter2 adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onVideoClick(SelectableItem data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        File file = new File(data.path);
        String folderName = FileUtils.getFolderName(file);
        String pos = String.valueOf(position);
        VideoActionTask action = new VideoActionTask(data, this, 6);
        AppHelper.showVideoDialog(0, this, folderName, data.path, "hide", pos, action);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String str = "";

        // Other request codes are only logged and not passed on.
        if (requestCode != 121) {
            Log.d("adjhsad", "not 121");
            return;
        }
        // -1 is Activity.RESULT_OK. Any other result, including a cancel, stops the rename and
        // shows a toast.
        if (resultCode != -1) {
            Toast.makeText(this, "Permission required!", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("adjhsad", "okay" + AdFlags.pendingPath);
        CharSequence title = getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // Nothing happens when the activity title is empty or no pending path is stored.
        if (title.length() > 0 && AdFlags.pendingPath != null && AdFlags.pendingPath.length() > 0) {
            String path = AdFlags.pendingPath;
            File file = new File(path);
            boolean exists = file.exists();

            // A pending path that no longer exists on disk only logs "null rename".
            if (exists) {
                ArrayList<SelectableItem> dd = MediaUtils.scanVideos(this);
                int size = dd.size();

                // Look for a video that already uses the requested name
                for (int i2 = 0; i2 < size; ++i2) {
                    // str ends up holding the path of the last scanned video whose name matches,
                    // and stays empty when none does.
                    if (Intrinsics.areEqual(FileUtils.getFolderName(new File(((SelectableItem)dd.get(i2)).path)), AdFlags.folderName)) {
                        str = ((SelectableItem)dd.get(i2)).path;
                        Log.d("samea", str);
                    }
                }

                // A match means the target name is taken, so the rename is refused with a message
                // and the file is left as it is.
                if (Intrinsics.areEqual(FileUtils.getFolderName(new File(str)), AdFlags.folderName)) {
                    Toast.makeText(this, getString(2131951854), Toast.LENGTH_SHORT).show();
                    return;
                }

                String newDirPath = file.getParentFile().getAbsolutePath();

                String oldPath = file.getAbsolutePath();
                Intrinsics.checkNotNull(oldPath);
                // The suffix from the dot onward is kept. With the dot found,
                // /storage/Movies/clip.mp4 and folderName "trip" give /storage/Movies/trip.mp4 in
                // the same directory.
                String fileExtension = oldPath.substring(StringSearch.lastIndexOf(oldPath, ".", 6));
                Intrinsics.checkNotNullExpressionValue(fileExtension, "this as java.lang.String).substring(startIndex)");
                String newPath = newDirPath + '/' + AdFlags.folderName + fileExtension;
                File newFile = new File(newPath);

                // Media-store and playlist updates run only after the rename succeeds. If it
                // fails, the method returns without a message.
                if (file.renameTo(newFile)) {
                    // Drop the old media entry and let the scanner index the renamed file
                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
                    Uri uri = MediaStore.Files.getContentUri("external");
                    // The row for the old path is removed first so the store does not list the old
                    // name. The scan broadcast then indexes the new file.
                    resolver.delete(uri, "_data=?", new String[]{file.getAbsolutePath()});
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri newUri = Uri.fromFile(newFile);
                    scanIntent.setData(newUri);
                    getApplicationContext().sendBroadcast(scanIntent);

                    Context context = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                    RoomBuilder builder = com.bumptech.glide.d_2.i(context, VideoDatabase.class, "video_db");
                    VideoDatabase refreshVideoDao = (VideoDatabase)builder.build();
                    // Only the "play" action touches a playlist. For any other action, the
                    // database built from "video_db" is opened and not used further.
                    if (Intrinsics.areEqual(AdFlags.action, "play")) {
                        Context context2 = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
                        RoomBuilder dbBuilder = com.bumptech.glide.d_2.i(context2, VideoDatabase.class, AdFlags.dbName);
                        // The DAO calls below run synchronously in this callback, which Android
                        // delivers on the main thread.
                        dbBuilder.allowMainThreadQueries = true;
                        refreshVideoDao = (VideoDatabase)dbBuilder.build();
                        PlaylistDao playlistDao = refreshVideoDao.playlistDao();
                        android.support.v4.media.d_2 videoDao = (android.support.v4.media.d_2) playlistDao;
                        Integer plid = AdFlags.playlistId;
                        // playlistId and folderName must be non-null here. checkNotNull throws
                        // otherwise, and by then the file on disk has already been renamed.
                        Intrinsics.checkNotNull(plid);
                        // The call with the playlist id runs before the PlaylistEntry for newPath
                        // is added.
                        videoDao.b(plid);
                        String name = AdFlags.folderName;
                        Intrinsics.checkNotNull(name);
                        videoDao.f(new PlaylistEntry(name, newPath));
                    }
                }
                return;
            }
            Log.d("sdsdjhsd", "null rename");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View layoutView = this.getLayoutInflater().inflate(2131558430, null, false);
        int rootViewId = 2131362033;
        LinearLayout layoutLeft = (LinearLayout) AdManager.findChildView(2131362033, layoutView);

        if (layoutLeft != null) {
            rootViewId = 2131362034;
            LinearLayout layoutRight = (LinearLayout) AdManager.findChildView(2131362034, layoutView);

            if (layoutRight != null) {
                rootViewId = 2131362030;
                RelativeLayout layoutTop = (RelativeLayout) AdManager.findChildView(2131362030, layoutView);

                if (layoutTop != null) {
                    rootViewId = 2131362031;
                    RelativeLayout layoutBottom = (RelativeLayout) AdManager.findChildView(2131362031, layoutView);

                    if (layoutBottom != null) {
                        rootViewId = 2131362066;
                        ImageView layoutImage = (ImageView) AdManager.findChildView(2131362066, layoutView);

                        if (layoutImage != null) {
                            rootViewId = 2131362084;
                            AppCompatButton layoutButton = (AppCompatButton) AdManager.findChildView(2131362084, layoutView);

                            if (layoutButton != null) {
                                rootViewId = 2131362085;
                                ImageView layoutIcon = (ImageView) AdManager.findChildView(2131362085, layoutView);

                                if (layoutIcon != null) {
                                    rootViewId = 2131362473;
                                    FrameLayout layoutFrameFirst = (FrameLayout) AdManager.findChildView(2131362473, layoutView);

                                    if (layoutFrameFirst != null) {
                                        rootViewId = 2131362474;
                                        FrameLayout layoutFrameSecond = (FrameLayout) AdManager.findChildView(2131362474, layoutView);

                                        if (layoutFrameSecond != null) {
                                            rootViewId = 2131362545;
                                            ImageView checkBox = (ImageView) AdManager.findChildView(2131362545, layoutView);

                                            if (checkBox != null) {
                                                rootViewId = 2131362572;
                                                RecyclerView layoutRecyclerView = (RecyclerView) AdManager.findChildView(2131362572, layoutView);

                                                if (layoutRecyclerView != null) {
                                                    rootViewId = 2131362581;

                                                    // These three RelativeLayouts and the TextView
                                                    // checked below must exist, but they are not kept in
                                                    // the binding.
                                                    if ((RelativeLayout) AdManager.findChildView(2131362581, layoutView) != null) {
                                                        rootViewId = 2131362582;

                                                        if ((RelativeLayout) AdManager.findChildView(2131362582, layoutView) != null) {
                                                            rootViewId = 2131362584;

                                                            if ((RelativeLayout) AdManager.findChildView(2131362584, layoutView) != null) {
                                                                rootViewId = 2131362758;
                                                                TextView layoutTitle = (TextView) AdManager.findChildView(2131362758, layoutView);

                                                                if (layoutTitle != null) {
                                                                    rootViewId = 2131362759;

                                                                    if ((TextView) AdManager.findChildView(2131362759, layoutView) != null) {
                                                                        rootViewId = 2131362768;
                                                                        TextView layoutTextView = (TextView) AdManager.findChildView(2131362768, layoutView);

                                                                        if (layoutTextView != null) {
                                                                            rootViewId = 2131362783;
                                                                            TextView layoutSubtitle2 = (TextView) AdManager.findChildView(2131362783, layoutView);

                                                                            if (layoutSubtitle2 != null) {
                                                                                this.binding = new ItemCardBinding((RelativeLayout) layoutView, layoutLeft, layoutRight, layoutTop, layoutBottom, layoutImage, layoutButton, layoutIcon, layoutFrameFirst, layoutFrameSecond, checkBox, layoutRecyclerView, layoutTitle, layoutTextView, layoutSubtitle2);
                                                                                this.setContentView((View) this.getBinding().root);

                                                                                // Errors while wiring ads, colours and listeners are
                                                                                // printed and swallowed, so the inflated screen
                                                                                // still shows even if later setup steps were
                                                                                // skipped.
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

        String missingId = layoutView.getResources().getResourceName(rootViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        // The list is rebuilt from a fresh scan on every resume. On first start this follows the
        // build already done in setupUi.
        super.onResume();
        this.refreshList();
    }

    /**
     * Throws if called before onCreate has built the binding.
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
     * Loads two ad placements: top panel, left panel and first frame, then bottom panel, right
     * panel and second frame. A null placement id makes checkNotNull throw; onCreate swallows it,
     * and the bar colours, listeners and back handler are then never set.
     */
    public final void setupUi() {
        RelativeLayout bannerLayout = this.getBinding().topPanel;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = this.getBinding().leftPanel;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = this.getBinding().firstFrame;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String primaryAdPlacement = AppClass.primaryAdPlacement;
        Intrinsics.checkNotNull(primaryAdPlacement);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, primaryAdPlacement);
        bannerLayout = this.getBinding().bottomPanel;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout2");
        bannerArea = this.getBinding().rightPanel;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea2");
        nativeAd = this.getBinding().secondFrame;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd2");
        String secondaryAdPlacement = AppClass.secondaryAdPlacement;
        Intrinsics.checkNotNull(secondaryAdPlacement);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, secondaryAdPlacement);
        this.getWindow().addFlags(Integer.MIN_VALUE);
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(16842801, typedValue, true);
        int colorBackground = typedValue.data;
        this.getWindow().setStatusBarColor(this.getColor(2131100473));
        this.getWindow().getDecorView().setSystemUiVisibility(0);
        this.getWindow().setNavigationBarColor((int) colorBackground);
        this.refreshList();
        ItemCardBinding currentBinding = this.getBinding();
        // Each view gets its own listener instance, told apart only by the int passed along with
        // this activity.
        HiddenVideosClickListener clickListener = new HiddenVideosClickListener(this, 0);
        currentBinding.actionButton.setOnClickListener(clickListener);
        currentBinding = this.getBinding();
        clickListener = new HiddenVideosClickListener(this, 1);
        currentBinding.icon.setOnClickListener(clickListener);
        currentBinding = this.getBinding();
        clickListener = new HiddenVideosClickListener(this, 2);
        currentBinding.image.setOnClickListener(clickListener);
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go to a BackPressedAction registered on this activity's dispatcher.
        com.bumptech.glide.d_2.b(dispatcher, new BackPressedAction(this, 8));
    }

    /**
     * Rescans the device and replaces the adapter on every call. filterTag is assigned after
     * construction, so the adapter receives "hidden" only once it is already built.
     */
    public final void refreshList() {
        ArrayList videos = new ArrayList();
        videos = MediaUtils.scanVideos(this);
        this.adapter = new VideoListAdapter2(this, videos, this, 0);
        VideoListAdapter2 currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.filterTag = "hidden";
        }

        RecyclerView recyclerView = this.getBinding().recyclerList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerList.setAdapter(this.adapter);
        currentAdapter = this.adapter;
        // Visibility 0 is VISIBLE and 8 is GONE. An empty list shows actionButton, subtitleView
        // and checkBox and hides icon; a non-empty one shows icon and hides actionButton.
        if (currentAdapter != null && currentAdapter.getItemCount() == 0) {
            this.getBinding().actionButton.setVisibility(0);
            this.getBinding().subtitleView.setVisibility(0);
            this.getBinding().icon.setVisibility(8);
            ((ImageView) this.getBinding().checkBox).setVisibility(0);
        } else {
            // subtitleView and checkBox are not reset on this path, so once shown they stay
            // visible after items appear.
            this.getBinding().actionButton.setVisibility(8);
            this.getBinding().icon.setVisibility(0);
        }
    }
}
