/*
 * Packs many unrelated callbacks into one Function1 whose behavior is picked by kind, with target
 * and owner cast per kind to the objects each case needs. invoke routes its argument: kind 4 goes
 * to onDatabase, kind 7 handles an in-app update check, kinds 5, 6 and 8 to 11 pass a String
 * answer to handleEvent, and kind 2, kind 12 and any other kind pass a nullable Throwable to
 * onCompleted. handleEvent either deletes a file or media item, in most branches followed by a
 * screen refresh, or posts a delayed follow-up runnable on the main looper. onCompleted finishes a
 * Completer's future from a Deferred, removes a posted Runnable, or unlocks a Mutex. A target or
 * owner of the wrong type makes the first cast for that kind throw.
 */
package app.video.actions

import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.ralledor.hd.video.activities.ConvertedAudiosActivity
import com.ralledor.hd.video.activities.HiddenVideosActivity
import com.ralledor.hd.video.activities.SplashActivity
import com.ralledor.hd.video.activities.VideoFolderListActivity
import com.ralledor.hd.video.db.VideoDatabase
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import app.clicklisteners.FavoriteRemovalObserver
import app.dialog.VideoListFragment
import app.dialog.SortedVideoFragment
import app.dialog.FavoritesFragment
import app.dialog.EmptyStateUpdater
import app.media.MediaFileDeleter
import ui.runnables.ActionRunner
import model.SelectableItem
import app.data.PlaylistEntry
import concurrent.Completer
import coroutines.HandlerContext
import room.DatabaseTaskOwner
import room.DatabaseView

/**
 * kind is fixed at construction and is read twice: once in invoke to choose how p1 is cast, and
 * again inside handleEvent or onCompleted to choose the branch, so the two switches must agree;
 * kind 11, for example, reaches the else branch of handleEvent.
 */
class VideoActionTask(
    val target: Any?, val owner: Any?, val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onDatabase(db: DatabaseView): Any {
        target as DatabaseTaskOwner
        db.i(null)
        throw NullPointerException()
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            4 -> {
                val db = p1 as DatabaseView
                return onDatabase(db)
            }

            2 -> {
                // Kinds 2, 12 and the else branch share this path; the nullable cause is handed on
                // unchanged, and Unit is returned as the Function1 result.
                val cause = p1 as Throwable?
                onCompleted(cause)
                return Unit
            }

            // Kinds 5, 6 and 8 to 11 all unwrap p1 as a String; a null or non-String argument
            // fails at this cast before handleEvent runs.
            5 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            6 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            7 -> {
                val infoResult = p1 as AppUpdateInfo
                // Proceeds only when an update is available and a flexible update is allowed.
                if (infoResult.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && infoResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    try {
                        // The launch needs both checks: the outer one for the flexible type, and
                        // the one below for the immediate type that is actually started; a null
                        // SplashActivity skips the launch.
                        val owner = owner as SplashActivity?
                        val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)

                        if (owner != null && infoResult.isUpdateTypeAllowed(options)) {
                            // The update manager starts the flow at most once per info object.
                            // If the launch throws, the exception is dropped.
                            val updateManager = AppUpdateManagerFactory.create(owner)
                            // Request code 202 is passed back to the activity's result callback,
                            // where the outcome of this immediate flow can be told apart from
                            // other results.
                            updateManager.startUpdateFlowForResult(
                                infoResult, owner, options, 202
                            )
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    // Also reached when an update exists but the flexible type is not allowed,
                    // even if an immediate update would be.
                    Log.d("TAdfgdfG", "No Update available")
                }
                return Unit
            }

            8 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            9 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            10 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            11 -> {
                val answer = p1 as String
                handleEvent(answer)
                return Unit

            }

            12 -> {
                val cause = p1 as Throwable?
                onCompleted(cause)
                return Unit
            }

            else -> {
                val cause = p1 as Throwable?
                onCompleted(cause)
                return Unit
            }
        }
    }

    /**
     * Each branch casts target to the thing acted on and owner to the screen that shows it; only
     * the exact strings "audio" or "delete" trigger deletion, and the match is case-sensitive, so
     * "Delete" takes the delayed-runnable path.
     */
    fun handleEvent(answer: String) {
        when (kind) {
            5 -> {
                // target is a file path. "audio" deletes that file and refreshes; any other string
                // posts ActionRunner(activity, 7) on the main looper after 50 ms.
                val path = target as String
                val activity = owner as ConvertedAudiosActivity
                answer.let {
                    if (it == "audio") {
                        val file = File(path)
                        // The Boolean returned by delete is not checked, so the list is refreshed
                        // even when nothing was removed.
                        file.delete()
                        activity.refreshList()
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(
                            ActionRunner(
                                activity, 7
                            ), 50
                        )
                    }
                }

            }

            6 -> {
                val item = target as SelectableItem
                val activity = owner as HiddenVideosActivity
                answer.let {
                    if (it == "delete") {
                        val file = File(item.path)
                        file.delete()
                        activity.refreshList()
                    } else {
                        // Same shape as kind 5, keyed on "delete" and the item's path, with
                        // ActionRunner given 8.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ActionRunner(
                                activity, 8
                            ), 50
                        )
                    }
                }

            }

            8 -> {
                val item = target as SelectableItem
                val activity = owner as VideoFolderListActivity

                answer.let {
                    if (it == "delete") {
                        // Only API 29 deletes the path directly; every other level, older or
                        // newer, resolves the MediaStore id for the path and deletes through
                        // MediaFileDeleter.
                        if (Build.VERSION.SDK_INT == 29) {
                            val file = File(item.path)
                            file.delete()
                        } else {
                            // For example, a path whose media id is 42 becomes
                            // EXTERNAL_CONTENT_URI with /42 appended.
                            val uri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaFileDeleter.getMediaIdFromPath(activity, item.path)
                            )
                            val urisToModify = arrayOf(uri)
                            // Notify the system about the file deletion
                            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, urisToModify.get(0)))
                            Log.d("Sdsjdp", item.path.toString())
                            // The scan broadcast goes out before the delete call, with the same
                            // single URI.
                            MediaFileDeleter.deleteMediaFiles(activity, urisToModify)
                        }

                        // Every delete builds a new Room database instance named favorite_db;
                        // allowMainThreadQueries keeps Room from rejecting DAO queries issued from
                        // the main thread.
                        val favoritesDao = Room.databaseBuilder(
                            activity.applicationContext,
                            VideoDatabase::class.java,
                            "favorite_db"
                        ).allowMainThreadQueries().build().playlistDao()
                        // The observer receives the DAO, the deleted item and mode 0, and is
                        // registered with the activity as its lifecycle owner.
                        favoritesDao.getAllVideos().observe(activity, FavoriteRemovalObserver(favoritesDao, item, 0))

                        // A local FINISH_ACTIVITY broadcast reaches only receivers registered with
                        // LocalBroadcastManager in this process.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("FINISH_ACTIVITY"))

                        activity.refreshList()
                    } else {
                        // Non-delete answers wait 500 ms here, against 50 ms in kinds 5 and 6.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ActionRunner(activity, 10), 500
                        )
                    }
                }
            }

            9 -> {
                val item = target as SelectableItem
                val fragment = owner as SortedVideoFragment

                answer.let {
                    if (it == "delete") {
                        // In the fragment branch the context comes from requireActivity(), while the
                        // favourites observer binds to fragment.activity cast to LifecycleOwner.
                        val mediaId = MediaFileDeleter.getMediaIdFromPath(
                            fragment.requireActivity(),
                            item.path
                        )
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId
                        )
                        val urisToModify = arrayOf(uri)

                        // Notify the system about the file deletion
                        fragment.requireActivity().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, urisToModify[0]))
                        Log.d("Sdsjdp", mediaId.toString())
                        // There is no API 29 branch here: deletion always goes through the
                        // MediaStore URI and MediaFileDeleter.
                        MediaFileDeleter.deleteMediaFiles(fragment.requireActivity(), urisToModify)

                        val favoritesDao = Room.databaseBuilder(
                            fragment.requireActivity().applicationContext, VideoDatabase::class.java, "favorite_db"
                        ).allowMainThreadQueries().build().playlistDao()
                        // Passes mode 1 where kind 8 passes 0; a null fragment.activity makes the
                        // cast to LifecycleOwner throw.
                        favoritesDao.getAllVideos().observe(fragment.activity as LifecycleOwner, FavoriteRemovalObserver(favoritesDao, item, 1))

                        LocalBroadcastManager.getInstance(fragment.requireActivity()).sendBroadcast(Intent("FINISH_ACTIVITY"))

                        // The fragment re-sorts its list in place of the refresh call used by the
                        // activity branches.
                        fragment.sortVideos()
                    } else {
                        // The delayed follow-up here is EmptyStateUpdater with 2 rather than an
                        // ActionRunner.
                        Handler(Looper.getMainLooper()).postDelayed(
                            EmptyStateUpdater(fragment, 2), 500
                        )
                    }
                }
            }

            10 -> {
                val entry = target as PlaylistEntry
                val fragment = owner as FavoritesFragment
                answer.let {
                    // The string is never inspected: every event logs the id and posts
                    // ActionRunner(fragment, 12).
                    Log.d("ididd", entry.id.toString())
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunner(fragment, 12), 500
                    )
                }
            }

            else -> {
                // Kind 11 from invoke lands here, as would any other kind passed in directly; a
                // delete goes through MediaFileDeleter with no scan broadcast, favourites update,
                // FINISH_ACTIVITY broadcast or list refresh.
                val item = target as SelectableItem
                val fragment = owner as VideoListFragment

                answer.let {
                    if (it == "delete") {
                        val mediaId = MediaFileDeleter.getMediaIdFromPath(fragment.requireActivity(), item.path)
                        val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
                        val urisToModify = arrayOf(uri)
                        Log.d("Sdsjdp", mediaId.toString())
                        MediaFileDeleter.deleteMediaFiles(fragment.requireActivity(), urisToModify)

                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(
                            ActionRunner(fragment, 14), 500
                        )
                    }
                }
            }
        }
    }

    /**
     * Only kind 2 looks at cause; kind 12 and the remaining kinds act the same whether the cause
     * is null or not.
     */
    fun onCompleted(cause: Throwable?) {

        val owner = owner
        val target = target
        when (kind) {
            2 -> {
                // Every path sets attemptedSetting true first. tag, future and cancellationFuture
                // are cleared only when the call on future.delegate returns true; otherwise the
                // references stay.
                if (cause != null) {
                    // A cancellation calls cancel(true), and any other cause goes to
                    // setException(cause).
                    if (cause is CancellationException) {
                        target as Completer
                        target.attemptedSetting = true
                        val future = target.future
                        if (future != null) {
                            if (future.delegate.cancel(true)) {
                                target.tag = null
                                target.future = null
                                target.cancellationFuture = null
                            }
                        }

                    } else {
                        target as Completer
                        target.attemptedSetting = true
                        val future = target.future
                        if (future != null) {
                            if (future.delegate.setException(cause)) {
                                target.tag = null
                                target.future = null
                                target.cancellationFuture = null
                            }
                        }
                    }
                } else {
                    target as Completer
                    // On success the result comes from owner and is passed to set.
                    val result = (owner as Deferred<*>).getCompleted()

                    // The getCompleted call above runs before attemptedSetting is set; it is
                    // reached only on the null-cause path, where the Deferred finished normally,
                    // and it throws if the Deferred is not yet complete.
                    target.attemptedSetting = true
                    val future = target.future
                    if (future != null) {
                        if (future.delegate.set(result)) {
                            target.tag = null
                            target.future = null
                            target.cancellationFuture = null
                        }
                    }

                }
            }

            12 -> {
                target as HandlerContext
                owner as Runnable
                // removeCallbacks drops every pending post of that same Runnable instance from the
                // handler's queue; a run already in progress is not stopped.
                target.handler.removeCallbacks(owner)
            }

            else -> {
                // Reached by every kind other than 2 and 12, such as kinds 0, 1, 3 or 13 from
                // invoke; unlock(owner) throws IllegalStateException if the mutex is not locked or
                // is held by a different owner.
                target as Mutex
                target.unlock(owner)
            }
        }
    }
}
