/*
 * Shows a progress dialog, hides the video at path on Dispatchers.IO, then registers a favorites
 * observer and deletes the file before dismissing the dialog. API level 29 alone deletes through
 * File.delete. Every other level looks up the MediaStore id for the path and hands its content URI
 * to MediaFileDeleter. Because execute casts context, it must be a LifecycleOwner, and off API 29
 * also an Activity.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.room.Room
import androidx.lifecycle.LifecycleOwner
import com.ralledor.hd.video.db.VideoDatabase
import app.clicklisteners.FavoriteRemovalObserver
import model.SelectableItem
import app.media.HideVideoCoroutine
import app.media.MediaFileDeleter
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoDeleteCoroutine(
    private val progressDialog: ProgressDialog,
    private val context: Context,
    private val path: String,
) {
    suspend fun execute() {
        progressDialog.show()
        // Hiding on Dispatchers.IO finishes before the favorite observer is registered or the file is
        // removed.
        withContext(Dispatchers.IO) { HideVideoCoroutine(context, path).execute() }
        val builder =
            Room.databaseBuilder(
                context.applicationContext,
                VideoDatabase::class.java,
                "favorite_db",
            )
        // After withContext returns, execute is back on the caller's dispatcher, which is the main
        // thread when run through start.
        builder.allowMainThreadQueries()
        val database = builder.build()
        val favoritesDao = database.playlistDao()
        // The observer is bound to context's lifecycle, so its work runs whenever the LiveData
        // delivers, which may be after execute has returned.
        favoritesDao.getAllVideos().observe(context as LifecycleOwner, FavoriteRemovalObserver(favoritesDao, SelectableItem(path), 0))
        if (Build.VERSION.SDK_INT == 29) File(path).delete()
        else {
            // For example, an id of 42 yields the external video content URI with "/42" appended.
            val id = MediaFileDeleter.getMediaIdFromPath(context, path)
            val contentUri =
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.getContentUri("external"),
                    id,
                )
            val urisToDelete: Array<Uri> = arrayOf(contentUri)

            Log.d("Sdsjdp", id.toString())
            MediaFileDeleter.deleteMediaFiles(context as Activity, urisToDelete)
        }
        // The dialog closes once the delete call returns, without waiting for the observer.
        progressDialog.dismiss()
    }

    fun start() = CoroutineScope(Dispatchers.Main).launch { execute() }
}
