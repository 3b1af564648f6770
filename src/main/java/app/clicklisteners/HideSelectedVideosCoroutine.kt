package app.clicklisteners

import android.app.Dialog
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import app.coroutines.resume.MediaUtils
import app.data.PlaylistEntry
import app.media.MediaFileDeleter
import kotlin.io.nameWithoutExtension
import kotlin.jvm.internal.Ref
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity
import com.ralledor.hd.video.db.VideoDatabase
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the actual hide work for [com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity]:
 * for every selected path, hands it to [MediaUtils.hideVideo], records it in the
 * "hide_db" database and launches [deleteVideoRecord] for its index. If the
 * selection becomes empty while looping, it logs that and passes the dialog to
 * [hideEmptyDialog] instead.
 */
@OptIn(DelicateCoroutinesApi::class)
internal suspend fun hideSelectedVideos(
    activity: SelectVideoForPlaylistActivity,
    dialog: Ref.ObjectRef<*>,
) =
    withContext(Dispatchers.IO) {
        // The indices are fixed once here, and this `!!` throws if the selection is already null.
        // The check below only catches a selection that empties while the loop runs.
        for (i in activity.selectedItems!!.indices) {
            // The selection is re-checked on every pass, as it may shrink meanwhile
            if (activity.selectedItems?.isEmpty() == true || activity.selectedItems == null) {
                Log.d("myfilebug", "selectedImages is empty or null")
                // Dialog handling is switched to the main thread because this loop runs on the IO
                // dispatcher.
                withContext(Dispatchers.Main) { hideEmptyDialog(dialog) }
                return@withContext
            }
            MediaUtils.hideVideo(
                activity,
                activity.selectedItems!![i].path,
            )
            val db = Room.databaseBuilder(
                activity.applicationContext,
                VideoDatabase::class.java, "hide_db"
            )
                .allowMainThreadQueries()
                .build().playlistDao()
            val data: String = File(activity.selectedItems!![i].path).nameWithoutExtension
            val playlistEntry = PlaylistEntry(data, activity.selectedItems!![i].path)
            db.insertVideo(playlistEntry)
            (db.database as RoomDatabase).close()

            val index = i
            // This runs in GlobalScope, so the deletion is not awaited and may still be running
            // after this function returns.
            GlobalScope.launch {
                deleteVideoRecord(
                    activity,
                    index
                )
            }
        }
    }

/**
 * Closes the progress dialog when there is nothing (left) to hide.
 */
internal fun hideEmptyDialog(dialog: Ref.ObjectRef<*>) {
    (dialog.element as Dialog).dismiss()
}

/**
 * Removes the original of the selected video at [index] once it is hidden: on API 29 by path,
 * otherwise through its MediaStore id (on API 30+ the user confirms, request code 121).
 */
internal suspend fun deleteVideoRecord(activity: SelectVideoForPlaylistActivity, index: Int) {
    val path = activity.selectedItems!![index].path
    if (Build.VERSION.SDK_INT == 29) File(path).delete()
    else {
        val uri = ContentUris.withAppendedId(
            MediaStore.Video.Media.getContentUri("external"),
            MediaFileDeleter.getMediaIdFromPath(activity, path),
        )
        withContext(Dispatchers.Main) { MediaFileDeleter.deleteMediaFiles(activity, arrayOf(uri)) }
    }
}
