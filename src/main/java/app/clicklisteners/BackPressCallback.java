/*
 * Kotlin-style one-argument callback for the video preview screen, with kind choosing what it
 * does. Kind 0 releases the player and hands the activity to AdHelper.showInterstitial. Any other
 * kind reads the options sheet's string result; on "delete" it removes the current video from the
 * media store, watches the favourites database with FavoriteRemovalObserver and finishes the
 * activity. PreviewControlListener builds one with kind 1 for its options sheet.
 */
package app.clicklisteners;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import com.ralledor.hd.video.db.VideoDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Objects;

import app.ads.AdHelper;
import app.media.MediaFileDeleter;
import model.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PreviewActivity activity;
    public final int kind;

    public BackPressCallback(PreviewActivity activity, int kind) {
        // Lambda's constructor argument is the arity, so 1 matches Function1 and the single Object
        // argument of invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Only kind 0 is special; every other value, including 1, takes the default branch.
        switch (kind) {
            case 0: {
                // Back press: release the player and hand over to the ad helper.
                activity.releasePlayer();
                MainActivity mainActivity = new MainActivity();
                String adId = AppClass.interstitialId;
                Objects.requireNonNull(adId);
                AdHelper.showInterstitial(this.activity, mainActivity, "", "", "", "", "finishes", adId);
                return unit;
            }
            default: {
                // Result of the options sheet; "delete" removes the current video and closes the screen.
                String result = (String) obj;
                // obj must be a non-null String. The cast and equals sit outside the try, so null
                // throws NullPointerException and another type throws ClassCastException to the
                // caller. Any result other than "delete" returns without changes.
                if (result.equals("delete")) {
                    try {
                        Uri[] uris = new Uri[1];
                        long mediaId = MediaFileDeleter.getMediaIdFromPath(activity, activity.path);
                        uris[0] = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId);
                        Log.d("Sdsjdp", String.valueOf(mediaId));
                        // The array holds one URI, so only the current video is removed.
                        MediaFileDeleter.deleteMediaFiles(activity, uris);
                        Context applicationContext = activity.getApplicationContext();
                        // Opens "favorite_db" and gives its DAO to FavoriteRemovalObserver.
                        RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");
                        // Room rejects queries on the main thread unless this is set.
                        builder.allowMainThreadQueries();
                        VideoDao dao = (VideoDao) ((VideoDatabase) builder.build())
                                .playlistDao();
                        // The owner is the activity, so LiveData drops this observer when the
                        // activity is destroyed, which the finish() below brings about; the
                        // SelectableItem carries the deleted video's path.
                        dao.getAllVideos().observe(activity, new FavoriteRemovalObserver(dao, new SelectableItem(activity.path), 20));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from the id lookup, deletion or database setup lands here,
                        // and the rest of the try is skipped.
                        Toast.makeText(activity, activity.getString(R.string.video_not_deleted), Toast.LENGTH_SHORT).show();
                    } finally {
                        // The screen closes whether or not deletion succeeded; exceptions are only
                        // printed and told in a toast.
                        activity.finish();
                    }
                }
                return unit;
            }
        }
    }
}
