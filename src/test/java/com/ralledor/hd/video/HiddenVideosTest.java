/*
 * Drives the hide-videos feature through its screens: creating, confirming and unlocking the
 * pattern lock, the lockout after failures, the security question, and hiding and unhiding videos
 * from the main list, the import picker, the folder picker and the hidden list. Each video is a
 * real file on external storage that is also added to the fake MediaStore's path list, so its _id
 * is its order of creation. Results are read back from the app's shared preferences, the hide_db
 * SQLite file, the files under filesDir/hidden, the recorded MediaStore requests and the intents
 * each screen started. Background work is waited for by await, which sleeps and drains the main
 * looper until a condition holds.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.PickerFragment;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.ImportVideosActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import com.ralledor.hd.video.utils.PatternLockView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HiddenVideosTest extends AppTestBase {

    @Before
    public void device() {
        // Granting video and storage access up front lets the screens list storage without asking
        // for any permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The file's content is its own name, so reading a hidden copy tells which original it came
     * from. Adding the path to Media.paths gives the video an _id equal to its place in creation
     * order, e.g. the third video created gets _id 3.
     */
    private static String video(String folder, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        Media.paths.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    private static File hidden(String name) {
        return new File(context().getFilesDir(), "hidden/" + name);
    }

    /**
     * Polls up to 100 times with a 50 ms sleep, so it waits at least five seconds. Idling the main
     * looper on each round delivers results that background threads post back; the final check
     * fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** name|path rows of hide_db. */
    private static List<String> hideDb() {
        List<String> rows = new ArrayList<>();
        File file = context().getDatabasePath("hide_db");
        // A missing file means nothing has been hidden yet, and the read-only open below would
        // throw on it, so the method returns an empty list instead.
        if (file.exists()) {
            try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = sql.rawQuery("SELECT * FROM video_table", null)) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(cursor.getColumnIndexOrThrow("videoName")) + "|"
                            + cursor.getString(cursor.getColumnIndexOrThrow("videoPath")));
                }
            }
        }
        return rows;
    }

    /** Draws the dots (row * 3 + column) with one finger on the lock screen's pattern view. */
    private static void draw(PatternLockActivity lock, int... dots) {
        PatternLockView view = lock.findViewById(R.id.pattern_lock_view);
        // A 300 by 300 layout makes each cell of the 3x3 grid 100 pixels, so the coordinates below
        // land on the dot centres.
        view.layout(0, 0, 300, 300);
        long time = SystemClock.uptimeMillis();
        // The loop runs one step past the last dot. Step 0 is DOWN on the first dot, the middle
        // steps are MOVE, and the extra step is UP on the last dot, because Math.min clamps the
        // index. Dots 0,1,2,5 give DOWN(0), MOVE(1), MOVE(2), MOVE(5), UP(5).
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Dot 5 is column 5 % 3 = 2 and row 5 / 3 = 1, so it is touched at (250, 150); event
            // times advance 20 ms per step from the shared down time.
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, dot % 3 * 100 + 50, dot / 3 * 100 + 50, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling applies the UI changes and activity starts that the pattern view's listener
        // posted before the caller asserts on them.
        idle(0);
    }

    /**
     * Both preferences are needed: lockScreenWipesAPatternStoredWithoutTheSavedFlag shows that a
     * pattern stored without the saved flag is discarded when the lock screen starts.
     */
    private static void storePattern(String pattern) {
        context().getSharedPreferences("MyPattern", 0).edit().putString("pattern_key", pattern).commit();
        context().getSharedPreferences("mySaved", 0).edit().putBoolean("myValue", true).commit();
    }

    private static String pattern() {
        return context().getSharedPreferences("MyPattern", 0).getString("pattern_key", null);
    }

    private static void answer(SecurityQuestionActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_answer)).setText(text);
        click(screen, R.id.btn_submit);
    }

    private static View row(RecyclerView list, int position) {
        // Until it is measured and laid out under Robolectric, the list has created no view
        // holders. The 720 by 1400 exact size makes room for the first rows. A row that isn't laid
        // out has no holder, which throws NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.tv_pattern_title)).getText().toString();
    }

    // --- jobs ---

    @Test
    public void drawingTheSamePatternTwiceStoresItAndAsksTheSecurityQuestion() {
        PatternLockActivity lock = start(PatternLockActivity.class);
        // The first drawing only asks for the pattern again; nothing is stored until a second,
        // identical drawing.
        draw(lock, 0, 1, 2, 5);
        assertEquals(lock.getString(R.string.re_enter_pattern), title(lock));
        assertNull(pattern());
        draw(lock, 0, 1, 2, 5);
        // The pattern is stored as its dot indices in drawing order.
        assertEquals("0125", pattern());
        assertTrue(context().getSharedPreferences("mySaved", 0).getBoolean("myValue", false));
        // Once the pattern is stored, the lock screen goes on to the security question and
        // finishes itself.
        assertEquals(SecurityQuestionActivity.class.getName(), next(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void firstAnswerIsSavedTrimmedWithItsQuestionAndOpensHiddenVideos() {
        SecurityQuestionActivity screen = start(SecurityQuestionActivity.class);
        // No question is chosen, so what gets saved is whatever the spinner selects by default.
        String question = ((Spinner) screen.findViewById(R.id.spinner_question)).getSelectedItem().toString();
        answer(screen, "  Rex ");
        assertEquals(question, context().getSharedPreferences("myAnswer", 0).getString("question", ""));
        assertEquals("Rex", context().getSharedPreferences("myAnswer", 0).getString("answer", ""));
        assertEquals(HiddenVideosActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgotPatternAsksTheAnswerAndARightOneLeadsToANewPattern() throws Exception {
        storePattern("0125");
        // These are the stored question and answer that the forgot-pattern path checks against.
        context().getSharedPreferences("myAnswer", 0).edit().putString("question", "Q").putString("answer", "Rex").commit();
        PatternLockActivity lock = start(PatternLockActivity.class);
        // The pattern icon is the forgot-pattern entry; the question screen it starts carries the
        // changePattern extra.
        click(lock, R.id.iv_pattern_icon);
        SecurityQuestionActivity screen = follow(lock);
        assertEquals("change the pattern", screen.getIntent().getStringExtra("changePattern"));
        // A wrong answer shows a toast and leaves the question screen open for another try.
        answer(screen, "Max");
        assertEquals(screen.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        answer(screen, "Rex");
        // A right answer opens a confirmation dialog. Clicking its cancel_dialog view clears the
        // stored pattern and starts a lock screen in creating mode.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.cancel_dialog).performClick();
        idle(0);
        assertNull(pattern());
        PatternLockActivity again = follow(screen);
        assertTrue(again.isCreatingPattern);
        draw(again, 6, 7, 8);
        draw(again, 6, 7, 8);
        assertEquals("678", pattern());
        // Once the new pattern is stored, this lock screen asks the security question again, as on
        // first setup.
        assertEquals(SecurityQuestionActivity.class.getName(), next(again).getComponent().getClassName());

        // The first lock screen is still alive and checks against the current stored pattern: the
        // old drawing starts nothing, and the new one opens the hidden list.
        draw(lock, 0, 1, 2, 5);
        assertNull("the old pattern no longer opens", shadowOf(lock).getNextStartedActivity());
        draw(lock, 6, 7, 8);
        assertEquals(HiddenVideosActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    @Test
    public void rightPatternOpensHiddenVideos() {
        storePattern("0125");
        PatternLockActivity lock = start(PatternLockActivity.class);
        assertEquals(lock.getString(R.string.draw_pattern_to_unlock), title(lock));
        draw(lock, 0, 1, 2, 5);
        assertEquals(HiddenVideosActivity.class.getName(), next(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void fiveWrongPatternsLockTheScreenFor30Seconds() {
        storePattern("0125");
        PatternLockActivity lock = start(PatternLockActivity.class);
        View patternView = lock.findViewById(R.id.pattern_lock_view);
        for (int i = 0; i < 4; i++) {
            draw(lock, 6, 7, 8);
        }
        // wrongAttempts counts failed unlocks; four of them leave the pattern view usable.
        assertEquals(4, lock.wrongAttempts);
        assertTrue(patternView.isShown());
        // The fifth failure hides the pattern view, shows iv_empty with a countdown, and starts no
        // activity.
        draw(lock, 6, 7, 8);
        assertFalse(patternView.isShown());
        assertTrue(lock.findViewById(R.id.iv_empty).isShown());
        assertNull(shadowOf(lock).getNextStartedActivity());
        // After one second of clock the timer reads 00:29, or 00:28 when the tick at the boundary
        // has also run.
        idle(1);
        assertTrue(shows(lock.getWindow().getDecorView(), "00:28")
                || shows(lock.getWindow().getDecorView(), "00:29"));
        // Thirty more seconds end the lockout: the pattern view returns, the timer and image hide,
        // and the counter is back to zero.
        idle(30);
        assertTrue(patternView.isShown());
        assertFalse(lock.findViewById(R.id.tv_timer).isShown() || lock.findViewById(R.id.iv_empty).isShown());
        assertTrue("the forgot-pattern button stays", lock.findViewById(R.id.iv_pattern_icon).isShown());
        assertEquals(0, lock.wrongAttempts);
        draw(lock, 0, 1, 2, 5);
        assertEquals(HiddenVideosActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    @Test
    public void hideRowOfTheOptionsDialogHidesTheVideo() throws Exception {
        storePattern("0125");
        String clip = video("Movies", "clip.mp4");
        MainActivity main = start(MainActivity.class);
        // The Videos tab's list is found in the fragment held in tab_container, inside the
        // MainFragment tagged "videos".
        RecyclerView videos = ((androidx.fragment.app.Fragment) ((app.dialog.MainFragment) main.getSupportFragmentManager()
                .findFragmentByTag("videos")).getChildFragmentManager().findFragmentById(R.id.tab_container))
                .requireView().findViewById(R.id.rv_videos);
        // dialogOf waits for the options dialog of the first row, which is then used to choose
        // Hide.
        dialogOf(row(videos, 0).findViewById(R.id.more)).findViewById(R.id.option_hide).performClick();
        idle(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A pattern is stored, so Hide first shows a confirmation dialog. Its btn_cancel_rate
        // button is the one that goes on with hiding.
        assertTrue(shows(confirm.getWindow().getDecorView(), main.getString(R.string.re_enter_pattern)));
        confirm.findViewById(R.id.btn_cancel_rate).performClick();
        // Hiding runs in the background, and the MediaStore delete request is its last observable
        // step, so the checks wait for it.
        await(() -> !Media.requests.isEmpty());
        // The hidden copy holds the original's bytes, which video() wrote as the file name.
        assertEquals("clip.mp4", new String(Files.readAllBytes(hidden("clip.mp4").toPath())));
        // hide_db keeps the name without its extension next to the original path.
        assertEquals(List.of("clip|" + clip), hideDb());
        // The only video has _id 1, so the delete request names media/1.
        assertEquals(List.of(Uri.parse("content://media/external/video/media/1")), Media.requests);
        // 121 is the request code of the delete confirmation that the activity starts for a
        // result.
        assertEquals(121, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void importScreenHidesTheSelectedVideosAndOpensTheHiddenList() throws Exception {
        String one = video("Movies", "one.mp4");
        video("Movies", "two.mp4");
        String three = video("DCIM", "three.mkv");
        ImportVideosActivity screen = start(ImportVideosActivity.class);
        PickerFragment picker = null;
        // The picker is looked up by type among the activity's fragments; if there were several,
        // the last one would win.
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerFragment) {
                picker = (PickerFragment) fragment;
            }
        }
        assertNotNull(picker);
        RecyclerView list = picker.requireView().findViewById(R.id.rv_picker);
        // Rows 0 and 2 of three are one.mp4 and three.mkv whichever way the list is sorted;
        // two.mp4 sits in the middle and stays unselected.
        row(list, 0).findViewById(R.id.item_root).performClick();
        row(list, 2).findViewById(R.id.item_root).performClick();
        idle(0);
        picker.requireView().findViewById(R.id.option_hide).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertTrue(hidden("one.mp4").isFile() && hidden("three.mkv").isFile() && !hidden("two.mp4").exists());
        // The hide_db rows and the delete requests both come in three-then-one order, _id 3 before
        // _id 1.
        assertEquals(List.of("three|" + three, "one|" + one), hideDb());
        assertEquals(List.of(Uri.parse("content://media/external/video/media/3"),
                Uri.parse("content://media/external/video/media/1")), Media.requests);
        assertEquals(121, shadowOf(screen).getNextStartedActivityForResult().requestCode);

        // Deny, then Hide again: the same videos, already copied, reach the delete request once more
        screen.onActivityResult(121, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.import_cancelled), ShadowToast.getTextOfLatestToast());
        picker.requireView().findViewById(R.id.option_hide).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Hiding again sends the same two URIs once more, so the recorded requests grow from 2 to
        // 4.
        assertEquals(4, Media.requests.size());
        assertEquals(121, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        assertEquals(2, app.coroutines.resume.MediaUtils.scanVideos(screen).size());

        // Granting the delete finishes the import and opens the hidden list.
        screen.onActivityResult(121, Activity.RESULT_OK, null);
        assertEquals(HiddenVideosActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hidingASecondVideoOfAnAlreadyHiddenNameKeepsBothVideos() throws Exception {
        String first = video("Movies", "clip.mp4");
        String second = video("DCIM", "clip.mp4");
        // The second file gets different content, so a later read tells which file the hidden copy
        // came from.
        Files.write(new File(second).toPath(), "second".getBytes());
        SelectVideoForPlaylistActivity picker = start(SelectVideoForPlaylistActivity.class,
                new Intent().putExtra("path", new File(first).getParent()));
        row(picker.findViewById(R.id.rv_items), 0).findViewById(R.id.item_root).performClick();
        click(picker, R.id.btn_action);
        await(() -> picker.isFinishing() && !Media.requests.isEmpty());
        SelectVideoForPlaylistActivity again = start(SelectVideoForPlaylistActivity.class,
                new Intent().putExtra("path", new File(second).getParent()));
        row(again.findViewById(R.id.rv_items), 0).findViewById(R.id.item_root).performClick();
        click(again, R.id.btn_action);
        // A fixed half second of polling is used instead of await: the expected outcome is that
        // nothing more happens, so there is no condition to wait for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle(0);
        }
        // The hidden copy still holds the first file's content, the second original keeps its own,
        // and only the first video reached a delete request.
        assertEquals("clip.mp4", new String(Files.readAllBytes(hidden("clip.mp4").toPath())));
        assertEquals("the second original is not deleted", 1, Media.requests.size());
        assertEquals("second", new String(Files.readAllBytes(new File(second).toPath())));
    }

    @Test
    public void folderPickerHidesTheSelectedVideosAndOpensTheHiddenList() throws Exception {
        String one = video("Camera", "one.mp4");
        video("Camera", "two.mp4");
        SelectVideoForPlaylistActivity picker = start(SelectVideoForPlaylistActivity.class,
                new Intent().putExtra("path", new File(one).getParent()));
        RecyclerView list = picker.findViewById(R.id.rv_items);
        row(list, 0).findViewById(R.id.item_root).performClick();
        click(picker, R.id.btn_action);
        await(() -> picker.isFinishing() && !Media.requests.isEmpty());
        assertTrue(hidden("one.mp4").isFile() && !hidden("two.mp4").exists());
        assertEquals(List.of("one|" + one), hideDb());
        assertEquals(List.of(Uri.parse("content://media/external/video/media/1")), Media.requests);
        List<String> started = new ArrayList<>();
        // All intents the picker started are drained; an intent without a component is recorded by
        // its action.
        for (Intent intent; (intent = shadowOf(picker).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        assertTrue(started.toString(), started.contains(HiddenVideosActivity.class.getName()));
    }

    @Test
    public void hiddenListUnhidesAVideoBackIntoItsFolder() throws Exception {
        String clip = video("Movies", "clip.mp4");
        // The video is hidden directly through HideVideoCoroutine, and its original is then
        // deleted, so unhiding has to recreate the file.
        new app.media.HideVideoCoroutine(context(), clip).execute();
        new File(clip).delete();
        HiddenVideosActivity screen = start(HiddenVideosActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the name without its extension.
        assertTrue(shows(row(list, 0), "clip"));
        assertFalse(screen.findViewById(R.id.tv_empty).isShown());

        row(list, 0).findViewById(R.id.more).performClick();
        idle(1);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(shows(options.getWindow().getDecorView(), screen.getString(R.string.unhide)));
        // In the hidden list, the option_hide row is the Unhide action, and its confirmation goes
        // on through btn_cancel_rate.
        options.findViewById(R.id.option_hide).performClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_rate).performClick();
        // The file reappearing at its original path marks the end of the unhide; the extra second
        // of idling lets the list refresh to empty.
        await(() -> new File(clip).isFile());
        idle(1);
        assertEquals("clip.mp4", new String(Files.readAllBytes(new File(clip).toPath())));
        assertFalse(hidden("clip.mp4").exists());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.tv_empty).isShown());
    }

    // --- rules ---

    @Test
    public void differentSecondDrawingStartsThePatternOver() {
        PatternLockActivity lock = start(PatternLockActivity.class);
        draw(lock, 0, 1, 2);
        // A second drawing that differs resets the screen to draw_pattern, so the next two
        // identical drawings store the pattern.
        draw(lock, 0, 4, 8);
        assertNull(pattern());
        assertEquals(lock.getString(R.string.draw_pattern), title(lock));
        draw(lock, 0, 4, 8);
        draw(lock, 0, 4, 8);
        assertEquals("048", pattern());
    }

    @Test
    public void lockScreenWipesAPatternStoredWithoutTheSavedFlag() {
        // Only the pattern is written here, without the mySaved flag.
        context().getSharedPreferences("MyPattern", 0).edit().putString("pattern_key", "0125").commit();
        PatternLockActivity lock = start(PatternLockActivity.class);
        assertNull(pattern());
        assertTrue(lock.isCreatingPattern);
    }

    @Test
    public void passingOverADotAddsIt() {
        PatternLockActivity lock = start(PatternLockActivity.class);
        // Going from 0 to 2 passes over 1, and from 2 to 8 passes over 5, so the stored pattern is
        // 01258.
        draw(lock, 0, 2, 8);
        draw(lock, 0, 2, 8);
        assertEquals("01258", pattern());
    }

    @Test
    public void emptyAnswerIsRefusedAndLeavingWithoutAnAnswerDropsThePattern() {
        storePattern("0125");
        SecurityQuestionActivity screen = start(SecurityQuestionActivity.class);
        // A blank answer counts as empty after trimming, so the screen refuses it and stays open.
        answer(screen, "   ");
        assertEquals(screen.getString(R.string.answer_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Leaving without an answer removes the stored pattern, so setup must start again.
        click(screen, R.id.btn_close_screen);
        assertNull(pattern());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hiddenListButtonsOpenImportAndGoBackToMain() {
        // With nothing hidden, the list shows its empty state.
        HiddenVideosActivity screen = start(HiddenVideosActivity.class);
        assertTrue(screen.findViewById(R.id.tv_empty).isShown());
        // On this screen the option_hide view opens the import screen; back goes to MainActivity
        // and finishes the hidden list.
        click(screen, R.id.option_hide);
        assertEquals(ImportVideosActivity.class.getName(), next(screen).getComponent().getClassName());
        click(screen, R.id.iv_back);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
