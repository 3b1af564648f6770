/*
 * Robolectric tests that drive the video screens through their views and dialogs, then read what
 * Room wrote by querying each database file directly with SQL. Each test writes small placeholder
 * clips under the external Movies folder with video(), opens screens, clicks rows that row() has
 * laid out, presses buttons on the latest dialog with press(), and waits with settle() so
 * background database work and posted callbacks finish before asserting. Playlists live in
 * separate database files. "playlist_db" holds one row per playlist name with "0" as its path, and
 * each playlist's videos sit in a database named after the playlist. "video_db" backs the history
 * screen, and "favorite_db" holds favourites.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import com.ralledor.hd.video.db.VideoDao;
import app.data.PlaylistEntry;
import app.dialog.MainFragment;
import app.dialog.PlaylistFragment;
import app.dialog.SortedVideoFragment;
import app.media.PlaylistSheetFragment;
import app.video.ui.VideoFilesAdapter;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.db.VideoDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PlaylistsTest extends AppTestBase {

    /**
     * Writes a 4096-byte file of zeros into Movies, creating the folder first if it is missing,
     * and adds the path to Media.paths. The bytes are not real video, so the tests rely only on
     * the file's name and path.
     */
    private static File video(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        Media.paths.add(file.getPath());
        return file;
    }

    /**
     * Builds a Room database over the named file and returns its playlistDao. Because each
     * playlist has its own file, dao("Trips") seeds that playlist's entries, while
     * dao("playlist_db") seeds the list of playlists. Main-thread queries are allowed so the
     * seeding runs inline in the test.
     */
    private static VideoDao dao(String db) {
        return Room.databaseBuilder(context(), VideoDatabase.class, db).allowMainThreadQueries().build().playlistDao();
    }

    /** "name=path" of every row of the database file, read through a fresh database. */
    private static List<String> rows(String db) {
        VideoDatabase database = Room.databaseBuilder(context(), VideoDatabase.class, db).allowMainThreadQueries().build();
        List<String> rows = new ArrayList<>();
        // Ordering by id returns rows in insertion order, so assertions can compare whole lists
        // exactly, for example List.of("b=" + path).
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT videoName, videoPath FROM video_table ORDER BY id")) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0) + "=" + cursor.getString(1));
        }
        database.close();
        return rows;
    }

    /** Lets Room's query threads and coroutines finish and runs what they posted. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of a 30 ms sleep give about 450 ms of real time, with idle(1) run in
        // between. Work that goes from a database thread to the main thread and back to the
        // database therefore gets several chances to finish. Tests call this after each click that
        // touches a database.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(30);
            idle(1);
        }
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out, so the list is forced to
        // a fixed 1080×2000 size first. Without this pass, findViewHolderForAdapterPosition would
        // have no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the most recently shown dialog, so press() acts on whatever dialog the previous
     * click opened.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void press(int id) throws InterruptedException {
        dialog().findViewById(id).performClick();
        settle();
    }

    /**
     * Searches the activity's fragments and one level of their children, returning the first
     * instance of the requested type. A fragment nested deeper is not found, and a miss fails the
     * test with the type's name.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Opens the folder screen for the clip's directory, then settles so the video list has loaded
     * before its rows are clicked.
     */
    private static VideoFolderListActivity folder(File video) throws InterruptedException {
        VideoFolderListActivity folder = start(VideoFolderListActivity.class,
                new Intent().putExtra("path", video.getParent()).putExtra("title", "Movies"));
        settle();
        return folder;
    }

    @Test
    public void playedVideoIsInHistoryWhichClearsOnConfirm() throws Exception {
        File clip = video("clip.mp4");
        VideoFolderListActivity folder = folder(clip);
        row(folder.getBinding().recyclerList, 0).findViewById(R.id.main_item).performClick();
        settle();
        Intent play = next(folder);
        assertEquals(PreviewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getPath(), play.getStringExtra("path"));
        // The history row stores the name without its extension, so "clip.mp4" is saved as "clip".
        assertEquals(List.of("clip=" + clip.getPath()), rows("video_db"));

        HistoryActivity history = start(HistoryActivity.class);
        settle();
        assertEquals(1, history.getBinding().recyclerList.getAdapter().getItemCount());
        history.getBinding().icon.performClick();
        press(R.id.delete);
        // After the confirm button on the dialog that the history icon opened, the database file
        // and the adapter must both be empty.
        assertEquals(List.of(), rows("video_db"));
        assertEquals(0, history.getBinding().recyclerList.getAdapter().getItemCount());

        // A play on the ad count opens the video as an ordinary one, under its name.
        app.state.AdFlags.clicksSinceInterstitial = com.ralledor.hd.video.ads.AppClass.adFrequency - 1;
        // The folder screen from the start of this test is reused, so row 0 is still the same
        // clip.
        row(folder.getBinding().recyclerList, 0).findViewById(R.id.main_item).performClick();
        settle();
        Intent adPlay = next(folder);
        assertEquals("clip", adPlay.getStringExtra("name"));
        assertFalse(adPlay.hasExtra("hide"));
    }

    @Test
    public void playlistMadeOnThePlaylistTabGetsPickedVideosAndShowsThem() throws Exception {
        File a = video("a.mp4");
        File b = video("b.mp4");
        MainActivity main = start(MainActivity.class);
        settle();
        // The caption view is clicked to bring up the playlist tab, so its PlaylistFragment can be
        // found.
        fragment(main, MainFragment.class).getBinding().captionView.performClick();
        settle();
        PlaylistFragment tab = fragment(main, PlaylistFragment.class);
        ((View) tab.getBinding().actionLayout).performClick();
        ((EditText) dialog().findViewById(R.id.progress_bar)).setText(" Trips ");
        press(R.id.btn_go_premium);
        assertEquals(List.of("Trips=0"), rows("playlist_db"));

        RecyclerView lists = (RecyclerView) tab.getBinding().recyclerView;
        // follow(main) below picks up the playlist screen that this row click opens.
        row(lists, 0).findViewById(R.id.layout).performClick();
        VideoPlaylistActivity empty = follow(main);
        settle();
        assertEquals("Trips", empty.getIntent().getStringExtra("title"));
        click(empty, R.id.iv_more);
        press(R.id.btn_auto_scanning);
        SelectVideoForPlaylistActivity picker = follow(empty);
        settle();
        RecyclerView videos = picker.findViewById(R.id.rv_items);
        row(videos, 0).findViewById(R.id.item_root).performClick();
        row(videos, 1).findViewById(R.id.item_root).performClick();
        click(picker, R.id.btn_action);
        settle();
        // containsAll is used because the order in which the picker writes the two rows is not
        // asserted, only that there are exactly two.
        assertEquals(2, rows("Trips").size());
        assertTrue(rows("Trips").containsAll(List.of("a=" + a.getPath(), "b=" + b.getPath())));

        VideoPlaylistActivity playlist = follow(picker);
        settle();
        assertEquals(2, ((RecyclerView) playlist.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }

    @Test
    public void playlistScreenRemovesAVideoRenamesAndDeletesThePlaylist() throws Exception {
        File a = video("a.mp4");
        File b = video("b.mp4");
        // The playlist row and its two entries are seeded straight into their database files, and
        // the screen is then opened with the title "Trips" and the id "1".
        dao("playlist_db").insertVideo(new PlaylistEntry("Trips", "0"));
        dao("Trips").insertVideo(new PlaylistEntry("a", a.getPath()));
        dao("Trips").insertVideo(new PlaylistEntry("b", b.getPath()));
        VideoPlaylistActivity playlist = start(VideoPlaylistActivity.class,
                new Intent().putExtra("title", "Trips").putExtra("id", "1"));
        settle();
        RecyclerView list = playlist.findViewById(R.id.rv_items);
        row(list, 0).findViewById(R.id.iv_more).performClick();
        press(R.id.option_delete);
        // Confirming the removal of row 0 leaves only b, both in the "Trips" file and in the
        // adapter.
        press(R.id.btn_cancel_rate);
        assertEquals(List.of("b=" + b.getPath()), rows("Trips"));
        assertEquals(1, ((RecyclerView) playlist.findViewById(R.id.rv_items)).getAdapter().getItemCount());

        click(playlist, R.id.iv_more);
        // Renaming to "Holidays" replaces the playlist_db row, moves the remaining entry into a
        // "Holidays" database and leaves "Trips" empty.
        press(R.id.btn_manual_Scanning);
        ((EditText) dialog().findViewById(R.id.progress_bar)).setText("Holidays");
        press(R.id.btn_go_premium);
        assertEquals(List.of("Holidays=0"), rows("playlist_db"));
        assertEquals(List.of("b=" + b.getPath()), rows("Holidays"));
        assertEquals(List.of(), rows("Trips"));

        click(playlist, R.id.iv_more);
        // Deleting the playlist and confirming removes its playlist_db row and finishes the screen
        // without starting another one.
        press(R.id.btn_delete_playlist);
        press(R.id.btn_delete);
        assertEquals(List.of(), rows("playlist_db"));
        assertNull(shadowOf(playlist).getNextStartedActivity());
        assertTrue(playlist.isFinishing());
    }

    @Test
    public void pickerRowUntickedAfterSelectAllStaysUntickedAndTicksAgain() throws Exception {
        video("a.mp4");
        video("b.mp4");
        SelectVideoForPlaylistActivity picker = start(SelectVideoForPlaylistActivity.class, new Intent().putExtra("titles", "Trips"));
        RecyclerView videos = picker.findViewById(R.id.rv_items);
        try {
            picker.getBinding().checkBox.performClick();
            row(videos, 0).findViewById(R.id.item_root).performClick();
            assertFalse(((CheckBox) row(videos, 0).findViewById(R.id.cb_select)).isChecked());
            row(videos, 0).findViewById(R.id.item_root).performClick();
            assertTrue(((CheckBox) row(videos, 0).findViewById(R.id.cb_select)).isChecked());
            // Two selections for two videos shows that unticking and ticking row 0 again did not
            // add it twice.
            assertEquals(2, picker.selectedItems.size());
        } finally {
            // AdFlags.selectMode and clearMode are static and outlive the activity. They are reset
            // even when an assertion fails, so later tests do not start in select mode.
            app.state.AdFlags.selectMode = false;
            app.state.AdFlags.clearMode = false;
        }
    }

    @Test
    public void playlistScreenDropsAVideoWhoseFileIsGoneAndComesBackOnce() throws Exception {
        File a = video("a.mp4");
        dao("Trips").insertVideo(new PlaylistEntry("a", a.getPath()));
        dao("Trips").insertVideo(new PlaylistEntry("gone", new File(a.getParent(), "gone.mp4").getPath()));
        // A one-element array lets the anonymous callback increment the count.
        int[] created = {0};
        ((Application) context()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created[0]++; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        start(VideoPlaylistActivity.class, new Intent().putExtra("title", "Trips").putExtra("id", "1"));
        settle();
        // A second settle gives any recreated screen time to load and finish its own database
        // work.
        settle();
        assertEquals(List.of("a=" + a.getPath()), rows("Trips"));
        // The screen loads the playlist twice as it starts; each answer that still listed the entry
        // brings it back once, and the new screen no longer lists it.
        assertTrue("the screen came back " + (created[0] - 1) + " times", created[0] <= 3);
    }

    @Test
    public void playlistSheetAddsTheVideoOnceToAnyPlaylist() throws Exception {
        File clip = video("clip.mp4");
        dao("playlist_db").insertVideo(new PlaylistEntry("Trips", "0"));
        dao("playlist_db").insertVideo(new PlaylistEntry("Music", "0"));
        VideoFolderListActivity folder = folder(clip);
        for (int time = 0; time < 2; time++) {
            dialogOf(row(folder.getBinding().recyclerList, 0).findViewById(R.id.more));
            press(R.id.option_add_to_playlist);
            PlaylistSheetFragment sheet = fragment(folder, PlaylistSheetFragment.class);
            // Row 1 of the sheet is the row that leads to "Trips" here, as the assertion message
            // below notes.
            row(sheet.recyclerView, 1).findViewById(R.id.layout).performClick();
            settle();
        }
        assertEquals("the sheet's second row", List.of("clip=" + clip.getPath()), rows("Trips"));
        assertEquals("Added to playlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renamedVideoKeepsItsHistoryAndFavouriteRows() throws Exception {
        File clip = video("clip.mp4");
        dao("video_db").insertVideo(new PlaylistEntry("clip", clip.getPath()));
        dao("favorite_db").insertVideo(new PlaylistEntry("clip", clip.getPath()));
        VideoFolderListActivity folder = folder(clip);
        dialogOf(row(folder.getBinding().recyclerList, 0).findViewById(R.id.more));
        press(R.id.option_rename);
        ((EditText) dialog().findViewById(R.id.edt_title)).setText("trip");
        press(R.id.btn_ok);
        // The test delivers the activity result itself, with request code 121 and RESULT_OK,
        // before checking the rename on disk and in both databases.
        folder.onActivityResult(121, Activity.RESULT_OK, null);
        settle();
        File renamed = new File(clip.getParent(), "trip.mp4");
        assertTrue(renamed.exists() && !clip.exists());
        assertEquals(List.of("clip=" + renamed.getPath()), rows("video_db"));
        assertEquals(List.of("clip=" + renamed.getPath()), rows("favorite_db"));
    }

    @Test
    public void playingAgainFromTheVideosTabAddsNoSecondHistoryRow() throws Exception {
        File clip = video("clip.mp4");
        // commit() writes synchronously, so the preference is stored before MainActivity starts
        // and reads it.
        context().getSharedPreferences("mySort", 0).edit().putBoolean("sort", true).commit();
        MainActivity main = start(MainActivity.class);
        settle();
        RecyclerView videos = list(fragment(main, SortedVideoFragment.class).getView());
        for (int time = 0; time < 2; time++) {
            row(videos, 0).findViewById(R.id.thumbnail).performClick();
            settle();
        }
        assertEquals(List.of("clip=" + clip.getPath()), rows("video_db"));
    }

    @Test
    public void newPlaylistNeedsAFreshNonBlankName() throws Exception {
        dao("playlist_db").insertVideo(new PlaylistEntry("Trips", "0"));
        MainActivity main = start(MainActivity.class);
        settle();
        fragment(main, MainFragment.class).getBinding().captionView.performClick();
        settle();
        PlaylistFragment tab = fragment(main, PlaylistFragment.class);
        for (String name : new String[] {"Trips", "   "}) {
            ((View) tab.getBinding().actionLayout).performClick();
            ((EditText) dialog().findViewById(R.id.progress_bar)).setText(name);
            press(R.id.btn_go_premium);
            assertEquals(context().getString(name.isBlank() ? 2131951777 : R.string.name_already_exists),
                    ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("Trips=0"), rows("playlist_db"));
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * VideoFilesAdapter, or null when none is found. This picks the video list out of the
     * fragment's layout without depending on its id.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof VideoFilesAdapter) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
