package app.media

import H6.I_2
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.support.v4.media.d_2
import androidx.lifecycle.LifecycleOwner
import com.ralledor.hd.video.db.VideoDatabase
import G0.FavoriteObserver
import app.media.HideVideoCoroutine
import app.media.MediaFileDeleter
import java.io.File
import kotlinx.coroutines.withContext

class VideoDeleteCoroutine(
    private val progressDialog: ProgressDialog,
    private val context: Context,
    private val path: String,
) {
    suspend fun execute() {
        progressDialog.show()
        // Hiding under I_2.a finishes before the favorite observer is registered or the file is
        // removed.
        withContext(I_2.a) { HideVideoCoroutine(context, path).execute() }
        val builder =
            com.bumptech.glide.d_2.i(
                context.applicationContext,
                VideoDatabase::class.java,
                "favorite_db",
            )
        builder.j = true
        val room = builder.b() as VideoDatabase
        val fav = room.videoDao() as d_2
        // context must be a LifecycleOwner here, and an Activity on the MediaStore path below.
        fav.c().d(context as LifecycleOwner, FavoriteObserver(fav, path, 25))
        // On API 29 the file is removed directly by path; every other level goes through its
        // MediaStore content id.
        if (Build.VERSION.SDK_INT == 29) File(path).delete()
        else {
            val id = MediaFileDeleter.getMediaIdFromPath(context, path)
            val idd: Long = id
            val contentUri =
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.getContentUri("external"),
                    idd,
                )
            val uirsToDelete: Array<Uri> = arrayOf(contentUri)

            Log.d("Sdsjdp", id.toString())
            MediaFileDeleter.deleteMediaFiles(context as Activity, uirsToDelete)
        }
        progressDialog.dismiss()
    }
}
