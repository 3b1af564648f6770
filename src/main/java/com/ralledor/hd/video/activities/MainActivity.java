package com.ralledor.hd.video.activities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import app.coroutines.resume.MediaUtils;

import androidx.room.RoomDatabase;

import app.state.AdFlags;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.room.Room;
import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;


import app.clicklisteners.MoveResultObserver;

import app.clicklisteners.MainToolbarClickListener;

import app.ads.AdHelper;

import app.media.MediaPermissionHelper;

import androidx.core.content.ContextCompat;

import app.dialog.MainFragment;

import app.dialog.SettingsFragment;

import com.ralledor.hd.video.db.VideoDao;

import navigation.NavigationSelectionListener;

import androidx.activity.OnBackPressedDispatcherKt;


import files.FileUtils;

import handlers.BackPressHandler;

import v2.GenericObserver;

import model.SelectableItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import search.SearchTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import app.data.PlaylistEntry;

/**
 * Main screen: bottom navigation with a fragment container, two ad placements, toolbar icons, a
 * search field, and handling of the result of the rename permission prompt.
 */
public final class MainActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public final NavigationSelectionListener navigationListener = new NavigationSelectionListener(this, 5);
    public int retryCount;
    public boolean isReady;
    public boolean searchOpen;
    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLanguage();
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId;
        // Every required view is looked up in turn; the first missing one aborts with its id.
        lookup:
        {
            missingId = R.id.banner_area_top;
            LinearLayout bannerArea = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (bannerArea == null) {
                break lookup;
            }
            missingId = R.id.banner_area_bottom;
            LinearLayout bannerArea2 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (bannerArea2 == null) {
                break lookup;
            }
            missingId = R.id.banner_layout_top;
            RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (bannerLayout == null) {
                break lookup;
            }
            missingId = R.id.banner_layout_bottom;
            RelativeLayout bannerLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (bannerLayout2 == null) {
                break lookup;
            }
            missingId = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, missingId);
            if (bottomNavigation == null) {
                break lookup;
            }
            missingId = R.id.iv_back;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backIcon == null) {
                break lookup;
            }
            missingId = R.id.iv_toolbar_toast;
            ImageView toastIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (toastIcon == null) {
                break lookup;
            }
            missingId = R.id.iv_premium;
            ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (premiumIcon == null) {
                break lookup;
            }
            missingId = R.id.iv_search;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (searchIcon == null) {
                break lookup;
            }
            missingId = R.id.iv_menu;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (menuIcon == null) {
                break lookup;
            }
            missingId = R.id.layout_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = R.id.native_ad_top;
            FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (nativeAd == null) {
                break lookup;
            }
            missingId = R.id.native_ad_bottom;
            FrameLayout nativeAd2 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (nativeAd2 == null) {
                break lookup;
            }
            missingId = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (fragmentContainer == null) {
                break lookup;
            }
            missingId = R.id.search_container;
            FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (searchContainer == null) {
                break lookup;
            }
            missingId = R.id.ad_placeholder_top;
            RelativeLayout adPlaceholder = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (adPlaceholder == null) {
                break lookup;
            }
            missingId = R.id.ad_placeholder_bottom;
            RelativeLayout adPlaceholder2 = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (adPlaceholder2 == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.et_search;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (searchInput == null) {
                break lookup;
            }
            missingId = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (shimmerLayout == null) {
                break lookup;
            }
            missingId = R.id.tv_ad_loading_top;
            TextView adLoadingText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (adLoadingText == null) {
                break lookup;
            }
            missingId = R.id.tv_ad_loading_bottom;
            TextView adLoadingText2 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (adLoadingText2 == null) {
                break lookup;
            }
            // The binding is built only after every lookup has succeeded, so getBinding never
            // returns one with unset views.
            ActivityMainBinding binding = new ActivityMainBinding();
            binding.root = (RelativeLayout) view;
            binding.bannerArea = bannerArea;
            binding.bannerArea2 = bannerArea2;
            binding.bannerLayout = bannerLayout;
            binding.bannerLayout2 = bannerLayout2;
            binding.bottomNavigation = bottomNavigation;
            binding.backImage = backIcon;
            binding.toastImage = toastIcon;
            binding.premiumImage = premiumIcon;
            binding.searchImage = searchIcon;
            binding.menuImage = menuIcon;
            binding.contentLayout = contentLayout;
            binding.nativeAd = nativeAd;
            binding.nativeAd2 = nativeAd2;
            binding.fragmentContainer = fragmentContainer;
            binding.searchContainer = searchContainer;
            binding.adPlaceholder = adPlaceholder;
            binding.adPlaceholder2 = adPlaceholder2;
            binding.toolbar = toolbar;
            binding.searchInput = searchInput;
            binding.shimmerLayout = shimmerLayout;
            binding.adText = adLoadingText;
            binding.adText2 = adLoadingText2;
            this.binding = binding;
            setContentView((View) getBinding().root);
            // Setup failures are logged and swallowed so the activity still opens; any step after
            // the failing one, such as the first fragment, is then skipped.
            try {
                setupScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Reached only through a break, with missingId set to the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so both placements reload each time the screen returns to the
        // foreground. Any one granted storage or video permission is enough.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0) {
            RelativeLayout bannerLayout = (RelativeLayout) this.getBinding().bannerLayout;
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
            LinearLayout bannerArea = (LinearLayout) this.getBinding().bannerArea;
            Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
            FrameLayout nativeAd = (FrameLayout) this.getBinding().nativeAd;
            Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
            // A null ad unit id fails the check below instead of reaching AdHelper.
            String adUnitId = AppClass.mainAdUnitId;
            Intrinsics.checkNotNull(adUnitId);
            AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adUnitId);
            // The second placement uses its own views and mainAdUnitId2.
            RelativeLayout bannerLayout2 = (RelativeLayout) this.getBinding().bannerLayout2;
            Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
            LinearLayout bannerArea2 = (LinearLayout) this.getBinding().bannerArea2;
            Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
            FrameLayout nativeAd2 = (FrameLayout) this.getBinding().nativeAd2;
            Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
            String adUnitId2 = AppClass.mainAdUnitId2;
            Intrinsics.checkNotNull(adUnitId2);
            AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adUnitId2);
        }
    }

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final ActivityMainBinding getBinding() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable; it only lets the method end without a return value.
        throw null;
    }

    /**
     * Order matters: shimmer, permission prompts, navigation and first fragment, window colours,
     * then listeners.
     */
    public final void setupScreen() {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getBinding().shimmerLayout;
        // Starts the shimmer only when it is attached and not already running.
        shimmerFrameLayout.startShimmer();
        // Notification permission exists only from API 33; request code 1 is not handled in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 1);
            }
        }

        this.preferences = getSharedPreferences("myPermission", MODE_PRIVATE);
        // From API 33 READ_MEDIA_VIDEO is checked. Older versions use the legacy storage
        // permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") != 0) {
                MediaPermissionHelper.requestMediaPermissions(this);
                // In this branch the prompt is requested before the flag is written; the other
                // branch writes first.
                SharedPreferences sharedPreferences = this.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editorWithFlag = editor.putBoolean("permission", true);
                        if (editorWithFlag != null) {
                            editorWithFlag.apply();
                        }
                    }
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                    != 0
                    || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    != 0) {
                SharedPreferences sharedPreferences = this.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editorWithFlag = editor.putBoolean("permission", true);
                        if (editorWithFlag != null) {
                            editorWithFlag.apply();
                        }
                    }
                }
                MediaPermissionHelper.requestMediaPermissions(this);
                Log.d("sdjhsd", "read");
            }
        }

        this.preferences = getSharedPreferences("myPermission", MODE_PRIVATE);

        ((BottomNavigationView) this.getBinding().bottomNavigation).setOnNavigationItemSelectedListener(this.navigationListener);
        // The "more" extra opens the settings tab and also selects its navigation item. Otherwise
        // the videos fragment is shown without changing the selection.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("more")) {
            ((BottomNavigationView) this.getBinding().bottomNavigation).setSelectedItemId(R.id.nav_settings);
            showFragment(new SettingsFragment(), "more");
        } else {
            showFragment(new MainFragment(), "videos");
        }
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the status and
        // navigation bar colours set below have no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Passing true to resolveAttribute resolves references, so data holds the theme's
        // background colour. The navigation bar uses that colour, while the status bar uses a
        // fixed colour resource.
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int backgroundColor = typedValue.data;
        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Clears all system UI flags, including light status bar, so the bar icons are drawn in
        // their default style.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(backgroundColor);
        ((ImageView) getBinding().searchImage).setOnClickListener(new MainToolbarClickListener(this, 0));
        ((ImageView) getBinding().backImage).setOnClickListener(new MainToolbarClickListener(this, 1));
        ((ImageView) getBinding().toastImage).setOnClickListener(new MainToolbarClickListener(this, 2));
        ((ImageView) getBinding().premiumImage).setOnClickListener(new MainToolbarClickListener(this, 3));
        // The back handler is registered through the dispatcher rather than by overriding
        // onBackPressed.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new BackPressHandler(this, 14));
        ((EditText) getBinding().searchInput).addTextChangedListener(
                new SearchTextWatcher(this, 2)
        );
    }

    /**
     * Applies the stored language, "en" if none is stored. Locale.setDefault changes the default
     * for the whole process, not only this activity.
     */
    public final void applyLanguage() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("myLanguages", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String language = sharedPreferences.getString("language", "en");
        // Any language other than "en" forces a right-to-left layout, whatever that language's own
        // direction. "en" forces left-to-right.
        if (!Intrinsics.areEqual(language, "en")) {
            Configuration configuration = this.getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Log.d("ahgdad", "yes" + language);
        } else {
            Configuration configuration = this.getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            Log.d("ahgdad", "no" + language);
        }
    }

    /**
     * Finishes a rename whose target name, source path and action were left in AdFlags before the
     * permission prompt.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean hasSource;
        super.onActivityResult(requestCode, resultCode, intent);
        // 121: permission prompt shown before renaming a video file.
        if (requestCode == 121) {
            // Any other result only shows the toast below.
            if (resultCode == RESULT_OK) {
                Log.d("adjhsad", "okay" + AdFlags.filePath);
                String pendingName = AdFlags.newName;
                // Nothing happens unless both the new name and the source path are non-empty.
                if (pendingName != null && pendingName.length() > 0) {
                    String sourcePath = AdFlags.filePath;
                    if (sourcePath == null || sourcePath.length() <= 0) {
                        hasSource = false;
                    } else {
                        hasSource = true;
                    }
                    if (hasSource) {
                        String currentPath = AdFlags.filePath;
                        File file = new File(currentPath);
                        if (file.exists()) {
                            IntRange range = null;
                            // If loadVideos returns null, range stays null and the check below
                            // fails.
                            ArrayList videos = MediaUtils.loadVideos(this);
                            if (videos != null) {
                                range = CollectionsKt.getIndices(videos);
                            }
                            Intrinsics.checkNotNull(range);
                            String matchedPath = "";
                            // Walks the inclusive index range; the first <= last guard skips an
                            // empty list. Every match overwrites matchedPath, so the last one
                            // wins.
                            int first = range.getFirst();
                            int last = range.getLast();
                            if (first <= last) {
                                // Names are compared without extensions. A new name "clip"
                                // therefore clashes with an existing "clip.mkv" even when renaming
                                // an .mp4.
                                while (true) {
                                    String path = ((SelectableItem) videos.get(first)).path;
                                    if (Intrinsics.areEqual(FileUtils.getNameWithoutExtension(new File(path)), AdFlags.newName)) {
                                        matchedPath = ((SelectableItem) videos.get(first)).path;
                                        Log.d("samea", matchedPath);
                                    }
                                    if (first == last) {
                                        break;
                                    }
                                    first++;
                                }
                            }
                            // A video with the requested name already exists.
                            if (Intrinsics.areEqual(FileUtils.getNameWithoutExtension(new File(matchedPath)), AdFlags.newName)) {
                                Toast.makeText(
                                        this,
                                        getString(R.string.name_already_exists),
                                        Toast.LENGTH_SHORT
                                ).show();
                            } else {
                                // The renamed file stays in the same folder and keeps its
                                // extension.
                                String parentPath = file.getParentFile().getAbsolutePath();
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNull(absolutePath);
                                // The extension is taken from the last "." onwards, dot included.
                                // "/sdcard/Movies/a.mp4" with new name "trip" gives
                                // "/sdcard/Movies/trip.mp4".
                                int dotIndex = absolutePath.lastIndexOf(".");
                                // A file name without a dot has no extension to keep.
                                String extension = dotIndex > parentPath.length() ? absolutePath.substring(dotIndex) : "";
                                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                                String targetPath = new StringBuilder().append(parentPath).append('/').append(AdFlags.newName).append(extension).toString();
                                File renamedFile = new File(targetPath);
                                // If renameTo fails, nothing further runs and no message is shown.
                                if (file.renameTo(renamedFile)) {
                                    ContentResolver contentResolver = getApplicationContext().getContentResolver();
                                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                    // The old MediaStore row is removed by its _data path, and the
                                    // new file is broadcast for scanning so the media index points
                                    // at the new path.
                                    contentResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[] {file.getAbsolutePath()});
                                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                    scanIntent.setData(Uri.fromFile(renamedFile));
                                    getApplicationContext().sendBroadcast(scanIntent);
                                    Context applicationContext = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                    // video_db, favorite_db and playlist_db are each opened here.
                                    // Main-thread queries must be allowed because this runs on the
                                    // UI thread.
                                    RoomDatabase.Builder videoBuilder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "video_db");
                                    // The observers receive both the new and the old file. The
                                    // integer tells MoveResultObserver which database it is
                                    // serving.
                                    videoBuilder.allowMainThreadQueries();
                                    VideoDao historyDao = ((VideoDatabase) videoBuilder.build()).playlistDao();
                                    historyDao.getAllVideos().observe(this, new MoveResultObserver(historyDao, renamedFile, file, 0));
                                    Context applicationContext2 = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                                    RoomDatabase.Builder favoriteBuilder = Room.databaseBuilder(applicationContext2, VideoDatabase.class, "favorite_db");
                                    favoriteBuilder.allowMainThreadQueries();
                                    VideoDao favoriteDao = ((VideoDatabase) favoriteBuilder.build()).playlistDao();
                                    favoriteDao.getAllVideos().observe(this, new MoveResultObserver(favoriteDao, renamedFile, file, 1));
                                    Context applicationContext3 = getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                                    RoomDatabase.Builder playlistBuilder = Room.databaseBuilder(applicationContext3, VideoDatabase.class, "playlist_db");
                                    playlistBuilder.allowMainThreadQueries();
                                    ((VideoDao) ((VideoDatabase) playlistBuilder.build()).playlistDao()).getAllVideos().observe(this, new GenericObserver(17));
                                    // Only the "play" action touches the database named by
                                    // AdFlags.dbName. AdFlags.playlistId must then be set,
                                    // or the check fails.
                                    if (Intrinsics.areEqual(AdFlags.action, "play")) {
                                        Context applicationContext4 = getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                                        RoomDatabase.Builder selectedBuilder = Room.databaseBuilder(applicationContext4, VideoDatabase.class, AdFlags.dbName);
                                        selectedBuilder.allowMainThreadQueries();
                                        VideoDao selectedDao = ((VideoDatabase) selectedBuilder.build()).playlistDao();
                                        Integer playlistId = AdFlags.playlistId;
                                        Intrinsics.checkNotNull(playlistId);
                                        int selectedId = playlistId;
                                        selectedDao.deleteById(selectedId);
                                        String newName = AdFlags.newName;
                                        Intrinsics.checkNotNull(newName);
                                        selectedDao.insertVideo(new PlaylistEntry(newName, targetPath));
                                        ((RoomDatabase) selectedDao.database).close();
                                    }
                                }
                            }
                        } else {
                            Log.d("sdsdjhsd", "null rename");
                        }
                    }
                }
            } else {
                // Shown for any result other than RESULT_OK.
                Toast.makeText(this, "Permission required!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes are only logged.
            Log.d("adjhsad", "not 121");
        }
    }

    /**
     * Swaps the content of the fragment container under the given tag. The transaction is not
     * added to the back stack, so back does not return to the previous tab.
     */
    public final void showFragment(Fragment fragment, String tag) {
        Log.d("mainactiviys", fragment.toString());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        // Passing false means state loss is not allowed. Committing after the activity has saved
        // its state throws.
        transaction.commit();
    }
}
