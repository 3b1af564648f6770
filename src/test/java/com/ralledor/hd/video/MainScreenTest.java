/*
 * Exercises the main screen: bottom navigation, toolbar search, the tab fragments, the per-video
 * options dialog and each of its actions, the settings rows, favourites, rename, and the path
 * taken without media permission. Each test puts 2048-byte files of zeros on external storage and
 * registers them with the fake MediaStore, then starts MainActivity through AppTestBase. It
 * inspects fragments, RecyclerView rows, dialogs, toasts and started intents, and reads Room
 * database files back with plain SQLite. Work that finishes on background threads is waited for by
 * polling while draining the main looper.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import androidx.room.Room;
import com.ralledor.hd.video.db.VideoDao;
import app.data.PlaylistEntry;
import com.ralledor.hd.video.db.VideoDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.FolderFragment;
import app.dialog.MainFragment;
import app.dialog.PlaylistFragment;
import app.dialog.SettingsFragment;
import app.dialog.SortedVideoFragment;
import app.dialog.VideoListFragment;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.InAppActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {

    @Before
    public void device() {
        // These static flags would otherwise carry a value set by one test, such as the denied
        // flag in the no-permission test, into the next.
        app.state.PermissionResults.permanentlyDenied = false;
        app.state.PermissionResults.denied = false;
        // POST_NOTIFICATIONS is granted as well, so MainActivity has nothing to request at start
        // unless a test denies a permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The content is 2048 zero bytes, unlike HiddenVideosTest, where each file holds its own name.
     */
    private static String video(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        Media.paths.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * Waits at least five seconds (100 rounds of 50 ms), idling the main looper each round so
     * background results get posted; fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Fragment tab(MainActivity main) {
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("videos");
        // The current tab is whatever fragment the home fragment holds in tab_container, so it
        // changes as the tab buttons are clicked.
        return home.getChildFragmentManager().findFragmentById(R.id.tab_container);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Before measure and layout the list has created no rows; a position that isn't laid out
        // has no holder and throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the options dialog of the first video of the Videos tab. */
    private static Dialog options(MainActivity main) throws InterruptedException {
        // dialogOf is used because the options dialog only opens after the Room lookup answers.
        Dialog dialog = dialogOf(row(list(tab(main), R.id.rv_videos), 0).findViewById(R.id.more));
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean rowShown(Dialog dialog, int id) {
        // Unlike isShown, this checks only the row's own visibility, not that of its parents or
        // window.
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The videoPath column of a Room DB file. */
    private static List<String> paths(String db) {
        List<String> paths = new ArrayList<>();
        File file = context().getDatabasePath(db);
        if (file.exists()) {
            try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = sql.rawQuery("SELECT videoPath FROM video_table", null)) {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            } catch (android.database.sqlite.SQLiteException stillBeingCreated) {
                paths.clear();
            }
        }
        return paths;
    }

    // --- jobs ---

    @Test
    public void bottomNavigationSwitchesBetweenVideosAndSettings() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
        main.findViewById(R.id.nav_settings).performClick();
        idle(0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);

        // The "more" extra makes MainActivity open on the settings fragment, tagged "more".
        MainActivity more = start(MainActivity.class, new Intent().putExtra("more", ""));
        assertTrue(more.getSupportFragmentManager().findFragmentByTag("more") instanceof SettingsFragment);
    }

    @Test
    public void toolbarSearchFiltersVideosAndClosesAgain() throws Exception {
        video("Movies", "beach.mp4");
        video("Movies", "city.mp4");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_search);
        assertTrue(main.findViewById(R.id.search_container).isShown());
        VideoListFragment search = (VideoListFragment) main.getSupportFragmentManager().findFragmentByTag("search");
        // Before any query, the search fragment lists every video.
        assertEquals(2, search.adapter.getItemCount());
        ((EditText) main.findViewById(R.id.et_search)).setText("BEA");
        idle(0);
        assertEquals(1, search.adapter.getItemCount());
        assertTrue(shows(row(list(search, R.id.rv_search), 0), "beach"));

        click(main, R.id.iv_back);
        assertFalse(main.findViewById(R.id.search_container).isShown());
        assertFalse(main.findViewById(R.id.et_search).isShown());
        click(main, R.id.iv_toolbar_toast);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        click(main, R.id.iv_premium);
        assertEquals(InAppActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void backOnTheMainScreenClosesTheSearchThenOpensTheExitScreen() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_search);
        // The first back press only closes the search and starts nothing; the second opens
        // ExitActivity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.findViewById(R.id.search_container).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void mainFragmentTabsAndHistoryEntry() {
        MainActivity main = start(MainActivity.class);
        assertTrue(tab(main) instanceof SortedVideoFragment);
        click(main, R.id.create_playlist);
        assertTrue(tab(main) instanceof PlaylistFragment);
        // The playlist tab hides the sort icon, and the Videos tab shows it again.
        assertEquals(View.GONE, main.findViewById(R.id.iv_sort).getVisibility());
        click(main, R.id.tab_folders);
        assertTrue(tab(main) instanceof FolderFragment);
        click(main, R.id.tab_videos);
        assertTrue(tab(main) instanceof SortedVideoFragment);
        assertTrue(main.findViewById(R.id.iv_sort).isShown());
        click(main, R.id.tab_bar);
        // Idling a second gives the history entry time to start HistoryActivity.
        idle(1);
        assertEquals(HistoryActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void videosTabListsEveryVideoAsListOrGridBySortPreference() throws Exception {
        video("Movies", "one.mp4");
        video("DCIM", "two.mp4");
        MainActivity main = start(MainActivity.class);
        RecyclerView videos = list(tab(main), R.id.rv_videos);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertFalse(videos.getLayoutManager() instanceof GridLayoutManager);
        // "two" was created last and shows first: the list asks for newest first, and the fake
        // MediaStore then returns paths in reverse.
        assertTrue(shows(row(videos, 0), "two"));

        // The sort preference is read by the next MainActivity and switches the list to a grid.
        // The layout manager is swapped after loading, so the test waits for it.
        context().getSharedPreferences("mySort", 0).edit().putBoolean("sort", true).commit();
        MainActivity grid = start(MainActivity.class);
        RecyclerView gridList = list(tab(grid), R.id.rv_videos);
        await(() -> gridList.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, gridList.getAdapter().getItemCount());
    }

    @Test
    public void videosTabShowsEmptyStateWithoutVideos() {
        MainActivity main = start(MainActivity.class);
        // With no videos the tab shows its empty state, and the allow button stays hidden because
        // permission is granted.
        idle(2);
        View view = tab(main).requireView();
        assertTrue(view.findViewById(R.id.tv_empty).isShown());
        assertFalse(view.findViewById(R.id.btn_allow).isShown());
    }

    @Test
    public void foldersTabScansStorageIntoOneRowPerFolderAndOpensIt() throws Exception {
        // Three videos in two folders give two folder rows.
        video("Movies", "a.mp4");
        video("Movies", "b.mkv");
        String clip = video("Camera", "c.mp4");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_folders);
        RecyclerView folders = list(tab(main), R.id.rv_videos);
        await(() -> folders.getAdapter() != null);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertFalse(tab(main).requireView().findViewById(R.id.progress_loading).isShown());
        View folder = row(folders, 0);
        String title = ((android.widget.TextView) folder.findViewById(R.id.title)).getText().toString();
        folder.findViewById(R.id.main_item).performClick();
        Intent open = next(main);
        assertEquals(VideoFolderListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(title, open.getStringExtra("title"));
        // Row 0 may be either folder, so the expected path is chosen by the row's title: the
        // Camera clip's folder, or else the first video's folder.
        assertEquals(new File(title.equals("Camera") ? clip : Media.paths.get(0)).getParent(),
                open.getStringExtra("path"));
    }

    @Test
    public void optionsDialogShowsAllRowsForTheVideosTab() throws Exception {
        video("Movies", "clip.mp4");
        MainActivity main = start(MainActivity.class);
        Dialog dialog = options(main);
        // The eight rows each have to be visible for a video in the Videos tab.
        for (int id : new int[] {R.id.option_mp3, R.id.option_hide, R.id.option_favorite, R.id.option_add_to_playlist,
                R.id.option_rename, R.id.option_share, R.id.option_details, R.id.option_delete}) {
            assertTrue(rowShown(dialog, id));
        }
    }

    @Test
    public void optionsDialogOfTheVideosTabRemovesTheFavouriteAgain() throws Exception {
        String clip = video("Movies", "clip.mp4");
        // Favourites live in the Room database favorite_db; main-thread queries let the test
        // insert rows directly.
        VideoDao favourites = Room.databaseBuilder(context(), VideoDatabase.class, "favorite_db")
                .allowMainThreadQueries().build().playlistDao();
        favourites.insertVideo(new PlaylistEntry("other", "/sdcard/other.mp4"));
        favourites.insertVideo(new PlaylistEntry("clip", clip));
        MainActivity main = start(MainActivity.class);
        // The dialog is opened by hand, with a sleep between idles so the background Room lookup
        // has answered before the dialog is read.
        row(list(tab(main), R.id.rv_videos), 0).findViewById(R.id.more).performClick();
        idle(1);
        Thread.sleep(300);
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.option_favorite).performClick();
        // Clicking the favourite row for a video already in favourites removes only that video,
        // leaving the other entry.
        await(() -> !paths("favorite_db").contains(clip));
        assertEquals(List.of("/sdcard/other.mp4"), paths("favorite_db"));
    }

    @Test
    public void optionsDialogToMp3ShareAndDetailsRows() throws Exception {
        String clip = video("Movies", "clip.mp4");
        MainActivity main = start(MainActivity.class);
        options(main).findViewById(R.id.option_mp3).performClick();
        idle(0);
        Intent mp3 = next(main);
        assertEquals(VideoToMp3Activity.class.getName(), mp3.getComponent().getClassName());
        assertEquals(clip, mp3.getStringExtra("path"));

        options(main).findViewById(R.id.option_share).performClick();
        idle(0);
        // Share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND_MULTIPLE intent.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());

        options(main).findViewById(R.id.option_details).performClick();
        idle(0);
        View noDuration = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Without duration metadata, details still open and show the name and path.
        assertTrue("details open without duration metadata", shows(noDuration, "clip") && shows(noDuration, clip));

        // A duration of 95000 ms is 95 seconds, one minute 35, shown as "01:35".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context(), Uri.fromFile(new File(clip))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        options(main).findViewById(R.id.option_details).performClick();
        idle(0);
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(details, "clip") && shows(details, "01:35") && shows(details, clip));
    }

    @Test
    public void optionsDialogAddToPlaylistRenameDeleteAndHideRows() throws Exception {
        video("Movies", "clip.mp4");
        ((VideoDao) Room.databaseBuilder(context(), VideoDatabase.class, "playlist_db").allowMainThreadQueries().build()
                .playlistDao()).insertVideo(new PlaylistEntry("Trips", ""));
        MainActivity main = start(MainActivity.class);
        options(main).findViewById(R.id.option_add_to_playlist).performClick();
        idle(0);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").requireView();
        await(() -> shows(sheet, "Trips"));

        options(main).findViewById(R.id.option_rename).performClick();
        idle(0);
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename.isShowing());

        options(main).findViewById(R.id.option_hide).performClick();
        idle(0);
        Intent lock = next(main);
        assertEquals(PatternLockActivity.class.getName(), lock.getComponent().getClassName());
        // No pattern is stored in this test, so Hide starts the lock screen with a setPattern
        // extra.
        assertTrue(lock.hasExtra("setPattern"));

        options(main).findViewById(R.id.option_delete).performClick();
        idle(0);
        // Delete goes through an intent sender started with request code 121.
        assertEquals(121, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent().putExtra("more", ""));
        // rows and opens are parallel arrays: each row id must start the activity at the same
        // index.
        int[] rows = {R.id.settings_lock, R.id.option_mp3, R.id.settings_premium, R.id.settings_exit,
                R.id.settings_language};
        Class<?>[] opens = {PatternLockActivity.class, ConvertedAudiosActivity.class, InAppActivity.class,
                ExitActivity.class, LanguagesActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            idle(1);
            assertEquals(opens[i].getName(), next(main).getComponent().getClassName());
        }
        // Share opens a chooser, privacy opens a VIEW intent, and feedback only shows a toast.
        click(main, R.id.option_share);
        assertEquals(Intent.ACTION_CHOOSER, next(main).getAction());
        click(main, R.id.settings_privacy);
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        click(main, R.id.settings_feedback);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesTabListsFavouritesAndItsDialogDropsRenameAndPlaylistRows() throws Exception {
        String clip = video("Movies", "clip.mp4");
        MainActivity main = start(MainActivity.class);
        // Choosing favourite for a video not yet in favourites adds its path to favorite_db.
        options(main).findViewById(R.id.option_favorite).performClick();
        await(() -> !paths("favorite_db").isEmpty());
        assertEquals(List.of(clip), paths("favorite_db"));
        click(main, R.id.nav_favorites);
        // The favourites screen's list also has the id rv_videos and is found through the
        // activity.
        RecyclerView favourites = main.findViewById(R.id.rv_videos);
        await(() -> favourites.getAdapter() != null && favourites.getAdapter().getItemCount() == 1);
        row(favourites, 0).findViewById(R.id.more).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), main.getString(R.string.remove_from_favorites)));
        // In the favourites tab the dialog offers remove_from_favorites and hides the rename and
        // add-to-playlist rows.
        assertFalse(rowShown(dialog, R.id.option_rename) || rowShown(dialog, R.id.option_add_to_playlist));
        dialog.findViewById(R.id.option_favorite).performClick();
        await(() -> paths("favorite_db").isEmpty());
        // Removing a favourite deletes only the database row, not the video file.
        assertTrue(new File(clip).exists());
    }

    /** Renames through the rename dialog, the MediaStore write request (121) and its result. */
    private static MainActivity rename(String name) throws Exception {
        MainActivity main = start(MainActivity.class);
        options(main).findViewById(R.id.option_rename).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        idle(0);
        // The rename asks for MediaStore write access through an intent sender with request code
        // 121; the caller then answers with onActivityResult.
        assertEquals(121, shadowOf(main).getLastIntentSenderRequest().requestCode);
        return main;
    }

    @Test
    public void renameIsRefusedForATakenNameOrWithoutTheGrant() throws Exception {
        String clip = video("Movies", "clip.mp4");
        video("DCIM", "trip.mkv");
        // "trip" is the name of the DCIM video without its extension, so a granted rename must be
        // refused.
        MainActivity main = rename("trip");
        main.onActivityResult(121, android.app.Activity.RESULT_OK, null);
        assertEquals(main.getString(R.string.name_already_exists), ShadowToast.getTextOfLatestToast());
        // A refused grant shows "Permission required!", and in both cases the original file stays.
        main.onActivityResult(121, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Permission required!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(clip).exists());
    }

    @Test
    public void withoutMediaPermissionMainAsksForItAndVideosTabPromptsToAllow() {
        shadowOf((Application) context()).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The denied flag is set along with the denial, the other state the app checks for this
        // path.
        app.state.PermissionResults.denied = true;
        MainActivity main = start(MainActivity.class);
        // MainActivity notes in myPermission that it asked, and its request starts one of Dexter's
        // activities.
        assertTrue(context().getSharedPreferences("myPermission", 0).getBoolean("permission", false));
        assertTrue(next(main).getComponent().getClassName().contains("Dexter"));
        idle(2);
        View videos = tab(main).requireView();
        // Without permission the Videos tab shows the permission text and an allow button.
        assertTrue(videos.findViewById(R.id.tv_permission).isShown());
        assertTrue(videos.findViewById(R.id.btn_allow).isShown());
    }
}
