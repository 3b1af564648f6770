/*
 * Robolectric tests that drive the app's video screens through their views and assert what the
 * user would see. They cover the preview player's buttons, locking, speed dialog,
 * picture-in-picture and closing, plus converting a video to an audio file, the list of converted
 * audios, and folder listings with history and favourites. Helpers write files into the app's
 * external Movies directory, start activities with the "path" and "name" extras those screens
 * read, and then tap or click. The base class's idle runs posted work before each assertion. Loops
 * that sleep and idle wait for results that are not ready after a single idle: player errors,
 * conversions and favourite deletes.
 */
package com.ralledor.hd.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.activities.VideoFolderListActivity;
import com.ralledor.hd.video.activities.VideoSelectionForAudioActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;
import com.ralledor.hd.video.db.VideoDatabase;
import app.data.PlaylistEntry;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class PlayerTest extends AppTestBase {

    /**
     * Creates the folder if needed and fills the file with `bytes` zero bytes, overwriting any
     * earlier content. With 0 bytes the result is an empty file.
     */
    private static File file(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** A silent 20 s WAV: media the player's extractors read without a decoder. */
    private static File media(String name) throws IOException {
        // Writing an empty file first creates the file's folder; Files.write then replaces the
        // content.
        File file = file(videos(), name, 0);
        // A 44-byte header plus 320000 data bytes. At 8000 Hz, mono, 16-bit the byte rate is
        // 16000, so 320000 / 16000 = 20 s, as the javadoc says.
        ByteBuffer wav = ByteBuffer.allocate(44 + 320000).order(ByteOrder.LITTLE_ENDIAN);
        // The standard little-endian WAV layout: RIFF size (36 + data), fmt chunk of 16 bytes, PCM
        // format 1, 1 channel, 8000 Hz, byte rate 16000, block align 2, 16 bits, then the data
        // chunk size.
        wav.put("RIFF".getBytes()).putInt(36 + 320000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(320000);
        Files.write(file.toPath(), wav.array());
        return file;
    }

    private static File videos() {
        return context().getExternalFilesDir("Movies");
    }

    private static PreviewActivity play(File video) {
        // The name "clip" is the title that the first test looks for in the window.
        return start(PreviewActivity.class, new Intent().putExtra("path", video.getPath()).putExtra("name", "clip"));
    }

    private static Uri playing(ExoPlayer player) {
        // getCurrentMediaItem is nullable in ExoPlayer, so a player with no item throws here and
        // fails the calling test.
        return player.getCurrentMediaItem().localConfiguration.uri;
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        // getChildAt counts laid-out children rather than adapter positions; the tests only use
        // row 0, where the two agree. idle(0) runs whatever the click posts.
        list.getChildAt(position).findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void previewPlaysThePathWithItsControls() throws IOException {
        File video = media("clip.mp4");
        PreviewActivity preview = play(video);
        assertEquals(Uri.parse(video.getPath()), playing(preview.player));
        assertTrue(shows(preview.getWindow().getDecorView(), "clip"));

        preview.player.pause(); // the silent track has no enabled renderer, so it runs to its end at once
        // Pausing and seeking to 1000 ms fixes the start point, so the forward skip lands on
        // exactly 1000 + 5000 = 6000 ms.
        preview.player.seekTo(1000);
        idle(1);
        click(preview, R.id.rotateButton); // skip forward
        assertEquals(6000, preview.player.getCurrentPosition());
        click(preview, R.id.lockButton); // aspect ratio
        // Despite its id, this button cycles the aspect ratio, and the first press announces 4:3.
        assertEquals("Aspect Ratio 4:3", ShadowToast.getTextOfLatestToast());
        click(preview, R.id.extraButton); // mute
        assertEquals(0f, preview.player.getVolume(), 0f);
        click(preview, R.id.extraButton);
        assertEquals(1f, preview.player.getVolume(), 0f);

        click(preview, R.id.aspectRatioText); // speed dialog
        Dialog speed = ShadowDialog.getLatestDialog();
        TextView twice = speed.findViewById(R.id.speed_2);
        // Choosing 2x and then closing must set the playback speed and copy the chosen label onto
        // the button that opened the dialog.
        twice.performClick();
        speed.findViewById(R.id.speed_close).performClick();
        idle(0);
        assertFalse(speed.isShowing());
        assertEquals(2f, preview.player.getPlaybackParameters().speed, 0f);
        assertEquals(twice.getText().toString(), ((TextView) preview.findViewById(R.id.aspectRatioText)).getText().toString());

        View player = preview.findViewById(R.id.playerView);
        // The controls are visible after start, so the first tap hides them and the second shows
        // them again. The wait that follows must outlast the 3 s auto-hide.
        tap(player);
        assertEquals(View.GONE, preview.findViewById(R.id.topControls).getVisibility());
        tap(player);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.topControls).getVisibility());
        idle(4);
        assertEquals("hidden again after 3 s", View.GONE, preview.findViewById(R.id.topControls).getVisibility());
    }

    @Test
    public void lockedControlsComeBackWithTheUnlockButton() throws IOException {
        PreviewActivity preview = play(media("clip.mp4"));
        click(preview, R.id.backButton); // lock
        View unlock = preview.findViewById(R.id.actionButton);
        assertFalse(preview.findViewById(R.id.topControls).isShown());
        assertFalse(preview.findViewById(R.id.lockButton).isShown());
        // While locked, a tap on the player reveals only the unlock button. Unlocking must restore
        // the top bar, the bottom bar and the lock button.
        tap(preview.findViewById(R.id.playerView));
        assertTrue("the unlock button shows while locked", unlock.isShown());
        click(preview, R.id.actionButton);
        assertFalse(unlock.isShown());
        for (int id : new int[] {R.id.topControls, R.id.bottomControls, R.id.lockButton}) {
            assertTrue(preview.findViewById(id).isShown());
        }
    }

    @Test
    public void optionsButtonOpensTheSheetOfThePlayingVideo() throws IOException {
        File video = media("clip.mp4");
        PreviewActivity preview = play(video);
        click(preview, R.id.optionsButton);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // The sheet's mp3 option must hand the playing video's path to the conversion screen.
        options.findViewById(R.id.option_mp3).performClick();
        idle(0);
        Intent mp3 = next(preview);
        assertEquals(VideoToMp3Activity.class.getName(), mp3.getComponent().getClassName());
        assertEquals(video.getPath(), mp3.getStringExtra("path"));
    }

    @Test
    public void rotateButtonTurnsTheScreenAndCloseButtonGoesToTheMainScreen() throws IOException {
        PreviewActivity preview = play(media("clip.mp4"));
        // The orientation button alternates between sensor landscape and portrait, and it starts
        // from landscape.
        click(preview, R.id.orientationButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, preview.getRequestedOrientation());
        click(preview, R.id.orientationButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, preview.getRequestedOrientation());

        // Closing releases the player (the field becomes null), opens the main screen and finishes
        // the preview.
        click(preview, R.id.closeButton);
        assertNull(preview.player);
        assertEquals(MainActivity.class.getName(), next(preview).getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart register as a single tap rather than a long
        // press or drag. idle(1) then lets the tap handler and its posted work run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(1);
    }

    @Test
    public void previewClosesOnBackOnAFinishBroadcastAndOnAPlayerError() throws Exception {
        File video = media("clip.mp4");
        PreviewActivity preview = play(video);
        // Back goes through the dispatcher and must behave like the close button: release the
        // player, open main and finish.
        preview.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        assertNull(preview.player);
        assertEquals(MainActivity.class.getName(), next(preview).getComponent().getClassName());
        assertTrue(preview.isFinishing());

        preview = play(video);
        // The local "FINISH_ACTIVITY" broadcast alone must finish a live preview.
        LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent("FINISH_ACTIVITY"));
        idle(0);
        assertTrue(preview.isFinishing());

        // 4096 zero bytes form no known container, so the player fails asynchronously. The loop
        // polls at most 100 × 20 ms = 2 s for the activity to finish.
        preview = play(file(videos(), "broken.mp4", 4096));
        for (int i = 0; i < 100 && !preview.isFinishing(); i++) {
            Thread.sleep(20);
            idle(1);
        }
        assertTrue("a file that is no media ends in a player error", preview.isFinishing());
        assertEquals(context().getString(R.string.player_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureInPictureNeedsTheFeatureAndHidesTheBarsWhileOn() throws IOException {
        PreviewActivity preview = play(media("clip.mp4"));
        click(preview, R.id.pipButton);
        assertEquals("Picture-in-picture mode is not supported on this device", ShadowToast.getTextOfLatestToast());
        // The first click runs without the feature and only toasts. Declaring the feature on the
        // shadow package manager lets the second click enter picture-in-picture.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        click(preview, R.id.pipButton);
        assertTrue(preview.isInPictureInPictureMode());
        Configuration config = preview.getResources().getConfiguration();
        preview.onPictureInPictureModeChanged(true, config); // as the system reports it
        assertEquals(View.GONE, preview.findViewById(R.id.bottomControls).getVisibility());
        // The shadow keeps reporting picture-in-picture once entered, so its flag is cleared by
        // reflection before the exit is reported.
        ReflectionHelpers.setField(shadowOf(preview), "isInPictureInPictureMode", false);
        preview.onPictureInPictureModeChanged(false, config);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bottomControls).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.topControls).getVisibility());
        assertTrue("still playing after leaving picture-in-picture", preview.player != null);
    }

    @Test
    public void returningToThePlayerPlaysOnWithOneMediaSession() throws IOException {
        // An ActivityController is used instead of start so the test can step the lifecycle
        // through pause, stop, restart and resume.
        ActivityController<PreviewActivity> screen = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(context(), PreviewActivity.class).putExtra("path", media("clip.mp4").getPath()).putExtra("name", "clip")).setup();
        idle(0);
        PreviewActivity preview = screen.get();
        // The player's private listener set is read by reflection. If each resume attached another
        // media-session connector without the stop removing it, the size would grow.
        ListenerSet<?> listeners = ReflectionHelpers.getField(preview.player, "listeners");
        int attached = listeners.size();
        screen.pause().stop(); // screen off
        idle(0);
        screen.restart().resume();
        idle(0);
        // After coming back the player must not be idle, which shows it was prepared again.
        assertNotEquals("prepared again", Player.STATE_IDLE, preview.player.getPlaybackState());
        assertEquals("the stopped session's connector left the player", attached, listeners.size());
    }

    @Test
    public void aVideoIsConvertedToAnAudioFileInTheMp3Folder() throws Exception {
        // The 100-byte file's media content comes from ShadowMediaExtractor, keyed by path. Adding
        // the path to Media.paths makes it the selection list's single item.
        File video = file(videos(), "song clip.mp4", 100);
        Media.paths.add(video.getPath());
        // The 3000 bytes of 7 are the only audio samples. The output must equal them byte for
        // byte, so the conversion copies samples unchanged.
        byte[] sound = new byte[3000];
        Arrays.fill(sound, (byte) 7);
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        // KEY_DURATION is in microseconds, so the track lasts 1 s.
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, sound);

        VideoSelectionForAudioActivity selection = start(VideoSelectionForAudioActivity.class);
        RecyclerView list = selection.findViewById(R.id.rv_items);
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.main_item);
        Intent open = next(selection);
        assertEquals(video.getPath(), open.getStringExtra("path"));
        VideoToMp3Activity mp3 = start(VideoToMp3Activity.class, open);
        assertEquals(Uri.parse(video.getPath()), playing(mp3.getPlayer()));

        click(mp3, R.id.btn_convert);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.progress_bar)).setText("tune");
        ask.findViewById(R.id.btn_go_premium).performClick();
        idle(1);
        File out = new File(context().getCacheDir(), "VideoPlayerMp3/tune.mp3");
        // Polls up to about 2 s until the file holds all 3000 bytes. The extra sleep and idle(6)
        // let writing finish, close the progress dialog and start the converted-audios screen.
        for (int i = 0; i < 100 && out.length() < sound.length; i++) {
            Thread.sleep(20);
            idle(0);
        }
        Thread.sleep(100);
        idle(6);
        assertArrayEquals(sound, Files.readAllBytes(out.toPath()));
        assertFalse(mp3.dialog.isShowing());
        assertEquals(ConvertedAudiosActivity.class.getName(), next(mp3).getComponent().getClassName());
    }

    @Test
    public void convertedAudiosAreListedPlayedDeletedAndNewOnesOffered() throws Exception {
        File dir = new File(context().getCacheDir(), "VideoPlayerMp3");
        // The converted-audios screen lists this cache folder. 2048 bytes show as 2048 / 1024 =
        // "2.00 Kb", and the name shows without its extension.
        File audio = file(dir, "tune.mp3", 2048);
        ConvertedAudiosActivity audios = start(ConvertedAudiosActivity.class);
        RecyclerView list = audios.findViewById(R.id.rv_items);
        assertTrue(shows(list, "tune"));
        assertTrue(shows(list, "2.00 Kb"));

        clickRow(list, 0, R.id.parent);
        assertEquals(Uri.parse(audio.getPath()), playing(audios.getPlayer().getValue()));
        assertEquals("tune", ((TextView) audios.getNameView()).getText().toString());
        assertEquals(View.VISIBLE, audios.findViewById(R.id.player_view).getVisibility());

        // The row's icon opens the options sheet. The mp3 option is hidden for a file that is
        // already audio, and delete removes the file and leaves the empty view.
        clickRow(list, 0, R.id.icon);
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, options.findViewById(R.id.option_mp3).getVisibility());
        options.findViewById(R.id.option_delete).performClick();
        idle(0);
        assertFalse(audio.exists());
        assertEquals(View.VISIBLE, audios.findViewById(R.id.tv_empty).getVisibility());

        // Convert-new leads to the video selection screen, and back leads to the main screen.
        click(audios, R.id.iv_convert_new);
        assertEquals(VideoSelectionForAudioActivity.class.getName(), next(audios).getComponent().getClassName());
        click(audios, R.id.iv_back);
        assertEquals(MainActivity.class.getName(), next(audios).getComponent().getClassName());
    }

    @Test
    public void folderListShowsTheVideosOfItsFolderAndPlaysOne() throws Exception {
        File folder = new File(videos(), "Trips");
        // Of the three files only .mp4 and .mkv are listed, giving a count of 2. The .txt file is
        // skipped, and names show without extensions.
        File beach = file(folder, "beach.mp4", 10);
        file(folder, "hill.mkv", 10);
        file(folder, "notes.txt", 10);
        VideoFolderListActivity activity = start(VideoFolderListActivity.class,
                new Intent().putExtra("path", folder.getPath()).putExtra("title", "Trips"));
        assertEquals("Trips", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list, "beach"));
        assertTrue(shows(list, "hill"));

        clickRow(list, 0, R.id.main_item);
        Intent open = next(activity);
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(beach.getPath(), open.getStringExtra("path"));
        // Opens the Room database "video_db" that records played videos. Main-thread queries must
        // be allowed because the test runs on the main thread.
        VideoDatabase db = Room.databaseBuilder(context(), VideoDatabase.class, "video_db").allowMainThreadQueries().build();
        try (Cursor row = db.getOpenHelper().getReadableDatabase().query(
                "SELECT videoPath FROM video_table WHERE videoName = ?", new Object[] {"beach"})) {
            assertTrue("played video recorded in history", row.moveToFirst());
            assertEquals(beach.getPath(), row.getString(0));
        }

        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderListOptionsDialogRemovesTheFavourite() throws Exception {
        File folder = new File(videos(), "Trips");
        File beach = file(folder, "beach.mp4", 10);
        // The "favorite_db" database shares video_table. Two favourites are stored so the test can
        // check that deleting from beach's row removes only beach.
        VideoDatabase favourites = Room.databaseBuilder(context(), VideoDatabase.class, "favorite_db").allowMainThreadQueries().build();
        favourites.playlistDao().insertVideo(new PlaylistEntry("other", "/sdcard/other.mp4"));
        favourites.playlistDao().insertVideo(new PlaylistEntry("beach", beach.getPath()));
        VideoFolderListActivity activity = start(VideoFolderListActivity.class,
                new Intent().putExtra("path", folder.getPath()).putExtra("title", "Trips"));
        RecyclerView list = activity.findViewById(R.id.rv_items);
        dialogOf(list.getChildAt(0).findViewById(R.id.more)).findViewById(R.id.option_favorite).performClick();
        // left starts at 2 so the loop runs. It polls up to about 2 s until the delete, which
        // finishes outside the idle main looper, leaves one row.
        int left = 2;
        for (int i = 0; i < 100 && left != 1; i++) {
            Thread.sleep(20);
            idle(0);
            try (Cursor rows = favourites.query("SELECT 1 FROM video_table", null)) {
                left = rows.getCount();
            }
        }
        try (Cursor rows = favourites.query("SELECT videoPath FROM video_table", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("only the other favourite is left", "/sdcard/other.mp4", rows.getString(0));
            assertEquals(1, rows.getCount());
        }
        favourites.close();
    }

    @Test
    public void conversionNeedsANewNameAndSurvivesAVideoWithoutSound() throws Exception {
        File video = file(videos(), "silent.mp4", 100);
        // The file has only a video track, so there is no audio to extract.
        MediaFormat picture = MediaFormat.createVideoFormat("video/avc", 320, 240);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), picture, new byte[10]);
        // A folder named "taken" in the output folder makes that name already in use.
        new File(context().getCacheDir(), "VideoPlayerMp3/taken").mkdirs();
        VideoToMp3Activity mp3 = start(VideoToMp3Activity.class, new Intent().putExtra("path", video.getPath()));
        click(mp3, R.id.btn_convert);
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText name = ask.findViewById(R.id.progress_bar);
        View ok = ask.findViewById(R.id.btn_go_premium);
        // An empty name is refused and the dialog stays open. The taken name is also refused, with
        // a toast, and the dialog stays open.
        ok.performClick();
        assertTrue("empty name refused", ask.isShowing());
        name.setText("taken");
        ok.performClick();
        assertEquals(context().getString(0x7f1300ee), ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isShowing());

        name.setText("quiet");
        ok.performClick();
        idle(1);
        // With no audio track the conversion must end by closing the progress dialog, leave no
        // quiet.mp3 and start no next screen.
        for (int i = 0; i < 100 && mp3.dialog.isShowing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertFalse("progress closes when there is no audio track", mp3.dialog.isShowing());
        assertFalse("no audio file is left", new File(context().getCacheDir(), "VideoPlayerMp3/quiet.mp3").exists());
        idle(6);
        assertNull(shadowOf(mp3).getNextStartedActivity());
    }

    @Test
    public void emptyFolderAndEmptyMp3FolderShowTheirEmptyViews() {
        // An existing but empty folder must show the empty view. The converted-audios screen must
        // show it too, with zero items, when the cache folder holds no files.
        File folder = new File(videos(), "Empty");
        folder.mkdirs();
        VideoFolderListActivity activity = start(VideoFolderListActivity.class,
                new Intent().putExtra("path", folder.getPath()).putExtra("title", "Empty"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        ConvertedAudiosActivity audios = start(ConvertedAudiosActivity.class);
        assertEquals(View.VISIBLE, audios.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, ((RecyclerView) audios.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }
}
