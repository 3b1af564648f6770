package app.clicklisteners

import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.PlaylistEntry
import kotlin.jvm.internal.Ref
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity
import com.ralledor.hd.video.db.VideoDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The three dialog steps below run the coroutine bodies written for them.
private fun dismissOnEmptySelection(dialog: Ref.ObjectRef<Any?>) = DismissDialogFirst(dialog, null).invoke(null, null)

private fun dismissOnEmptyTitle(dialog: Ref.ObjectRef<Any?>) = DismissDialogSecond(dialog, null).invoke(null, null)

private fun dismissAfterPlaylistInsert(dialog: Ref.ObjectRef<Any?>) = DismissDialogThird(dialog, null).invoke(null, null)

/**
 * Records every selected video in a Room DB named after the user's typed
 * playlist title ([titleRef]) via [PlaylistDao.insertVideo]. If the selection
 * is empty or the title is empty, it logs that and passes [dialog] to
 * [dismissOnEmptySelection] or [dismissOnEmptyTitle] instead of inserting anything;
 * otherwise [dialog] goes to [dismissAfterPlaylistInsert] at the end.
 */
internal suspend fun insertPlaylistVideos(
    activity: SelectVideoForPlaylistActivity,
    titleRef: Ref.ObjectRef<Any?>,
    dialog: Ref.ObjectRef<Any?>,
) =
    withContext(Dispatchers.IO) {
        // Both checks run before any database is built, so neither an empty selection nor an empty
        // title opens or creates one.
        if (activity.selectedItems?.isEmpty() == true || activity.selectedItems == null) {
            Log.d("myfilebug", "selectedImages is empty or null")
            withContext(Dispatchers.Main) { dismissOnEmptySelection(dialog) }
            return@withContext
        }
        // The title becomes the database name. A non-String value here throws a cast exception.
        if (titleRef.element == null || (titleRef.element as String).isEmpty()) {
            Log.d("myfilebug", "Database title is null or empty")
            withContext(Dispatchers.Main) { dismissOnEmptyTitle(dialog) }
            return@withContext
        }
        val builder = Room.databaseBuilder(
            activity.applicationContext,
            VideoDatabase::class.java,
            titleRef.element as String
        ).allowMainThreadQueries()
        // One DAO serves every insert in the loop below.
        val db = builder.build().playlistDao()
        for (i in activity.selectedItems!!.indices) {
            val data: String = File(activity.selectedItems!![i].path).nameWithoutExtension
            val playlistEntry = PlaylistEntry(data, activity.selectedItems!![i].path)
            db.insertVideo(playlistEntry)
        }
        (db.database as RoomDatabase).close()
        // This is reached only after every entry is inserted. The early returns above skip it.
        withContext(Dispatchers.Main) { dismissAfterPlaylistInsert(dialog) }
    }
