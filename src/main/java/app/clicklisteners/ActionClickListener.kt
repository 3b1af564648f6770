/*
 * Handles clicks for several screens. The action code picks a branch, and target is cast to the
 * screen, adapter or fragment that branch expects. primary and secondary are Ref holders whose
 * elements the caller fills before the click with dialogs, edit fields, names or list items.
 * Branches 0, 5 and the default look a typed name up in the playlist_db database and hand the
 * answer to a callback. Branches 3 and 4 open a video screen, working with video_db on the way and
 * counting clicks in AdFlags toward an interstitial. Branch 1 checks a new folder name and branch
 * 2 starts playback.
 */
package app.clicklisteners

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import app.ads.AdHelper
import com.google.common.collect.ImmutableList
import app.data.PlaylistEntry
import app.dialog.PlaylistFragment
import app.dispatch.CallbackDispatcher
import kotlin.jvm.internal.Ref
import app.media.PlaylistSheetFragment
import model.SelectableItem
import com.google.android.exoplayer2.MediaItem
import app.remoteconfig.FetchContinuation
import app.state.AdFlags
import app.tasks.DelayedTask
import app.video.ui.VideoListAdapter
import app.video.ui.VideoFilesAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.ralledor.hd.video.R
import com.ralledor.hd.video.activities.ConvertedAudiosActivity
import com.ralledor.hd.video.activities.PreviewActivity
import com.ralledor.hd.video.activities.VideoPlaylistActivity
import com.ralledor.hd.video.activities.VideoToMp3Activity
import com.ralledor.hd.video.ads.AppClass
import com.ralledor.hd.video.db.VideoDatabase
import java.io.File
import java.util.ArrayList

// Click handler shared by several screens; [action] selects what a click does.
class ActionClickListener : View.OnClickListener {

    /**
     * Read once per click by onClick. Values 0 through 5 pick their own branches, and any other
     * value falls through to the playlist-sheet branch.
     */
    val action: Int
    /**
     * Each branch casts this to its own type, so an action paired with the wrong target throws
     * ClassCastException at that cast.
     */
    val target: Any?
    val primary: Ref.ObjectRef<Any?>
    /**
     * primary and secondary are shared holders, so the caller can set or replace their elements
     * after building the listener. onClick reads them only when the click happens, and a null
     * element cast to a non-null type throws.
     */
    val secondary: Ref.ObjectRef<Any?>

    /**
     * The fragment branches cast target to PlaylistFragment or PlaylistSheetFragment.
     */
    constructor(primary: Ref.ObjectRef<Any?>, target: androidx.fragment.app.Fragment, secondary: Ref.ObjectRef<Any?>, action : Int) {
        this.action = action
        this.primary = primary
        this.secondary = secondary
        this.target = target
    }

    /**
     * Usable with any action, as long as target's type matches the branch that action selects.
     */
    constructor(target: Any, primary: Ref.ObjectRef<Any?>, secondary: Ref.ObjectRef<Any?>, action : Int) {
        this.action = action
        this.target = target
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fixes action to 0, the only branch that casts target to VideoPlaylistActivity.
     */
    constructor(primary: Ref.ObjectRef<Any?>, secondary: Ref.ObjectRef<Any?>, target: VideoPlaylistActivity) {
        this.action = 0
        this.primary = primary
        this.secondary = secondary
        this.target = target
    }

    /**
     * Runs on the main thread and ignores the clicked view; everything it needs comes from the
     * fields above.
     */
    override fun onClick(view: View?) {

        when (action) {
            0 ->{

                val activity = target as VideoPlaylistActivity
                val dialog = primary.element as Dialog
                // The dialog closes before the title is checked, so an empty entry just closes it
                // without a lookup.
                dialog.dismiss()
                val input = secondary.element as EditText
                val titleHolder = Ref.ObjectRef<Any?>()
                val title = input.text.toString().trim()
                // titleHolder gets the title the activity was started with, while title is the
                // trimmed typed text; both reach FetchContinuation together with the id extra.
                titleHolder.element = activity.intent.getStringExtra("title")
                val playlistId = activity.intent.getStringExtra("id")
                // Whitespace-only input trims to empty and is ignored.
                if (title.length > 0) {
                    val dbBuilder = Room.databaseBuilder(
                        activity.applicationContext,
                        VideoDatabase::class.java, "playlist_db"
                    )
                    // Room rejects DAO queries on the main thread unless this is set, and this
                    // click runs there; every branch that builds a database sets it.
                    dbBuilder.allowMainThreadQueries()
                    val db = dbBuilder.build()

                    val videoDao = db.playlistDao()
                    val titleEntry = videoDao.getVideoByName(title)
                    // The LiveData is observed against the activity's lifecycle, so answers arrive
                    // only while it is at least started and stop when it is destroyed.
                    titleEntry.observe(activity,FetchContinuation(title, videoDao, playlistId, activity, titleHolder))
                    // FetchContinuation acts on the first answer only; then both observers go and
                    // the database is closed.
                    titleEntry.observe(activity) { titleEntry.removeObservers(activity); db.close() }
                }

            }
            1 -> {
                // primary holds the name field and secondary the dialog, which closes only once
                // the name passes both checks below.
                val activity = target as VideoToMp3Activity
                val file = File(activity.cacheDir, "VideoPlayerMp3")
                // The VideoPlayerMp3 folder in the app cache is created on first use; if mkdir
                // fails, the else branch below reports it.
                if (!file.exists()) {
                    file.mkdir()
                }
                // The raw, untrimmed text is used, so a single space passes this check and becomes
                // the name.
                if (((primary.element) as EditText).text.toString().length > 0) {
                    val name = ((primary.element) as EditText).text.toString()
                    if (file.exists()) {
                        var found = false
                        val list = file.listFiles()
                        // If listFiles returns null, the duplicate scan is skipped and the name is
                        // accepted.
                        if (list != null) {
                            for (f in list) {
                                // Only a directory with exactly this name blocks it; a plain file
                                // of the same name does not. Example: typing clips when
                                // cache/VideoPlayerMp3/clips is a folder shows the toast and
                                // returns with the dialog still open.
                                if (( f.getName() == name && f.isDirectory())) {
                                    Toast.makeText(
                                        activity,
                                        activity.getString(R.string.name_already_exists),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    found = true
                                }
                            }
                            if (found)
                                return
                        }
                        ((secondary.element) as Dialog).dismiss()
                        // The task runs on the main looper half a second after the dialog is
                        // dismissed, and it receives the activity and the accepted name.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedTask(
                                activity,
                                name,
                                6
                            ), 500
                        )
                    } else {
                        Toast.makeText(
                            activity, "Parent directory " + file + " does not exist",
                            0
                        ).show()
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.enter_a_name), Toast.LENGTH_SHORT).show()
                }
                return
            }
            2 -> {
                // The adapter's selectionListener must be ConvertedAudiosActivity. primary holds
                // the chosen SelectableItem and secondary the size text to show.
                val adapter = target as VideoListAdapter
                val videoPath: String = (primary.element as SelectableItem).path
                // The string template turns any element into text, so a null element shows as null
                // rather than failing.
                val totalSize: String = "${secondary.element}"
                val activity = adapter.selectionListener as ConvertedAudiosActivity
                // Each label is set only if its view exists. The name shown drops the extension,
                // e.g. /music/clip.mp3 shows clip.
                if (activity.nameView != null) {
                    (activity.nameView as TextView).text = File(videoPath).nameWithoutExtension
                }
                if (activity.sizeView != null) {
                    (activity.sizeView as TextView).text = totalSize
                }
                (activity.binding.playerView as PlayerView).visibility = View.VISIBLE
                (activity.binding.playerView as PlayerView).setPlayer(activity.player.value)
                (activity.binding.playerView as PlayerView).setUseController(true)
                (activity.binding.playerView as PlayerView).showController()
                // The stored path is parsed as given and wrapped in a one-item MediaItem list.
                val uri = Uri.parse(videoPath)
                val itemBuilder = MediaItem.Builder()
                itemBuilder.setUri(uri)
                val mediaItem = itemBuilder.build()
                val player = activity.player.value
                val items = ImmutableList.of(mediaItem)
                // Each item goes to the player as it is, one source per item,
                // in order.
                val sources = ArrayList<MediaItem>()
                for (index in 0 until items.size) {
                    sources.add(items[index])
                }
                // setMediaItems replaces the player's current items, so whatever was loaded before
                // is no longer the source.
                player.setMediaItems(sources)
                // prepare loads the new item, and with playWhenReady set, playback begins as soon
                // as it is ready.
                activity.player.value.prepare()
                activity.player.value.setPlayWhenReady(true);

            }
            3 -> {
                // primary holds the video name and secondary the SelectableItem whose path is
                // opened.
                val adapter = target as VideoFilesAdapter
                // every adFrequency-th click opens the screen through AdHelper
                AdFlags.clicksSinceInterstitial++;
                // Example with adFrequency 3: clicks one and two take the direct branch below, and
                // the third resets the counter to 0 and goes through AdHelper. The counter lives
                // in AdFlags, so branch 4 clicks count toward the same total.
                if (AdFlags.clicksSinceInterstitial == AppClass.adFrequency) {
                    AdFlags.clicksSinceInterstitial = 0
                    // filterTag chooses the destination. audio opens VideoToMp3Activity, and
                    // hidden opens PreviewActivity with the hide key. Any other tag first records
                    // the video in video_db and then opens PreviewActivity.
                    if (adapter.filterTag == "audio") {
                        AdHelper.showInterstitial(
                            adapter.context as AppCompatActivity,
                            VideoToMp3Activity(),
                            "name",
                            "path",
                            primary.element as String?,
                            (secondary.element as SelectableItem).path,
                            "finishes",
                            AppClass.videoOpenAdId!!
                        )
                    } else {
                        if (adapter.filterTag == "hidden") {
                            AdHelper.showInterstitial(
                                adapter.context as AppCompatActivity,
                                PreviewActivity(), "hide", "path",
                                primary.element as String?,
                                (secondary.element as SelectableItem).path,
                                "finishes",
                                AppClass.videoOpenAdId!!
                            )
                        } else {
                            // video_db is a separate database file from playlist_db, although both
                            // use VideoDatabase; here it is opened, written once and closed within
                            // the click.
                            val dbBuilder = Room.databaseBuilder(
                                adapter.context.applicationContext,
                                VideoDatabase::class.java, "video_db"
                            )
                            dbBuilder.allowMainThreadQueries()
                            val db = dbBuilder.build()
                            val videoDao = db.playlistDao()
                            // The name and path are written before the preview is requested.
                            videoDao.insertVideo(
                                PlaylistEntry(
                                    primary.element as String?,
                                    (secondary.element as SelectableItem).path
                                )
                            )
                            db.close()
                            AdHelper.showInterstitial(
                                adapter.context as AppCompatActivity,
                                PreviewActivity(),
                                "name",
                                "path",
                                primary.element as String?,
                                (secondary.element as SelectableItem).path,
                                "finishes",
                                AppClass.videoOpenAdId!!
                            )
                        }
                        // Sent for the hidden and default tags only, so the audio case in this ad
                        // path sends no broadcast.
                        LocalBroadcastManager.getInstance(adapter.context)
                            .sendBroadcast(Intent("FINISH_ACTIVITY"))
                    }
                } else {
                    if (adapter.filterTag == "audio") {

                        val intent = Intent(
                            adapter.context,
                            VideoToMp3Activity::class.java
                        )
                        intent.putExtra("name", primary.element as String?)
                        intent.putExtra("path", (secondary.element as SelectableItem).path)
                        // The adapter's context must be an Activity; it finishes right after
                        // starting the audio screen, which is why this branch skips the broadcast
                        // below.
                        adapter.context.startActivity(intent)
                        (adapter.context as Activity).finish()
                    } else {
                        if (adapter.filterTag == "hidden") {
                            val intent = Intent(adapter.context, PreviewActivity::class.java)
                            intent.putExtra("name", primary.element as String?)
                            intent.putExtra("path", (secondary.element as SelectableItem).path)
                            // Only the hidden path adds the hide extra.
                            intent.putExtra("hide", "this is hidden")
                            adapter.context.startActivity(intent)
                        } else {


                            val dbBuilder = Room.databaseBuilder(
                                adapter.context.applicationContext,
                                VideoDatabase::class.java, "video_db"
                            )
                            dbBuilder.allowMainThreadQueries()
                            val db = dbBuilder.build()
                            val videoDao = db.playlistDao()
                            videoDao.insertVideo(
                                PlaylistEntry(
                                    primary.element as String?,
                                    (secondary.element as SelectableItem).path
                                )
                            )
                            db.close()
                            val intent = Intent(adapter.context, PreviewActivity::class.java)
                            intent.putExtra("name", primary.element as String?)
                            intent.putExtra("path", (secondary.element as SelectableItem).path)
                            adapter.context.startActivity(intent)
                        }
                        LocalBroadcastManager.getInstance(adapter.context)
                            .sendBroadcast(Intent("FINISH_ACTIVITY"))
                    }
                }

            }
            4 -> {
                // Unlike branch 3, this ignores filterTag: it always works with video_db and
                // always opens PreviewActivity.
                val adapter = target as VideoFilesAdapter

                val dbBuilder = Room.databaseBuilder(
                    adapter.context.applicationContext,
                    VideoDatabase::class.java, "video_db"
                )
                dbBuilder.allowMainThreadQueries()
                val db = dbBuilder.build()
                val videoDao = db.playlistDao()
                // The entry is not inserted here. CallbackDispatcher receives it with the DAO and
                // the secondary holder, and gets the full list of saved videos when that arrives.
                val entry = PlaylistEntry(
                    primary.element as String?,
                    (secondary.element as SelectableItem).path
                )
                val entries = videoDao.getAllVideos()
                // Delivery is tied to adapter.context's lifecycle, so the context must be a
                // LifecycleOwner, and the list can arrive after the preview below has been
                // started.
                entries.observe(adapter.context as LifecycleOwner, CallbackDispatcher(8,videoDao,entry,secondary))
                // CallbackDispatcher acts on the first list only; then both observers go and the
                // database is closed.
                entries.observe(adapter.context as LifecycleOwner) { entries.removeObservers(adapter.context as LifecycleOwner); db.close() }
                // Same shared counter and threshold rule as branch 3.
                AdFlags.clicksSinceInterstitial++;
                if (AdFlags.clicksSinceInterstitial == AppClass.adFrequency) {
                    AdFlags.clicksSinceInterstitial = 0
                    AdHelper.showInterstitial(adapter.context as AppCompatActivity,
                        PreviewActivity(),
                        "name",
                        "path",
                        primary.element as String?,
                        (secondary.element as SelectableItem).path,
                        "finishes", AppClass.videoOpenAdId!!
                    )
                } else {
                    val intent = Intent(adapter.context, PreviewActivity::class.java)
                    // REORDER_TO_FRONT brings an existing PreviewActivity in the task to the front
                    // instead of stacking a new one; only this direct path sets it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra("name", primary.element as String?)
                    intent.putExtra("path", (secondary.element as SelectableItem).path)
                    adapter.context.startActivity(intent)
                }
                // Sent on both paths, after the preview has been requested.
                LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(Intent("FINISH_ACTIVITY"))
            }
            5 -> {

                // primary holds the name field and secondary the dialog.
                val fragment = target as PlaylistFragment
                val titleHolder = Ref.ObjectRef<Any?>()
                // Any exception in this branch, such as a failed cast, is caught below, so the
                // click simply stops.
                try {
                    titleHolder.element = ((primary.element ) as EditText).text.toString().trim()


                    // When getActivity() is null nothing happens and the dialog stays open.
                    if(fragment.getActivity() != null) {
                        // An empty trimmed name keeps the dialog open and shows the enter_a_name
                        // toast.
                        if ((titleHolder.element as CharSequence).length > 0) {
                            ((secondary.element ) as Dialog).dismiss()
                            val dbBuilder = Room.databaseBuilder(
                                fragment.requireActivity().applicationContext,
                                VideoDatabase::class.java, "playlist_db"
                            )
                            dbBuilder.allowMainThreadQueries()
                            val db = dbBuilder.build()
                            val videoDao = db.playlistDao()
                            val entryHolder = Ref.ObjectRef<Any?>()
                            // The entry pairs the typed name with the string "0" as its second
                            // field. The observer receives it through entryHolder and the name
                            // through titleHolder.
                            entryHolder.element = PlaylistEntry(titleHolder.element as String?,"0")
                            // Observed against the host activity's lifecycle rather than the
                            // fragment's, so results keep arriving while the activity lives.
                            videoDao.getVideoByName(titleHolder.element as String?)
                                .observe(
                                    fragment.getActivity() as LifecycleOwner,
                                    listeners.NewPlaylistObserver(
                                        fragment,
                                        videoDao,
                                        entryHolder,
                                        titleHolder
                                    )
                                )

                        } else {
                            Toast.makeText(
                                fragment.requireActivity(),
                                fragment.getResources()
                                    .getText(R.string.enter_a_name),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (exception: Exception) {
                    // The message is read and discarded; nothing is logged or shown.
                    exception.message

                }

            }
            else -> {

                // Reached for every action outside 0–5. primary is the dialog and secondary the
                // name field, and the dialog is dismissed before any check.
                val sheet = target as PlaylistSheetFragment
                (primary.element as Dialog).dismiss()

                // requireActivity throws when the sheet is not attached, so the database work runs
                // only while isAdded is true.
                if(sheet.isAdded()) {
                    // This branch has no length check, so an empty trimmed name still goes to the
                    // lookup.
                    val name = (secondary.element as EditText).text.toString().trim()

                    val dbBuilder = Room.databaseBuilder(
                        sheet.requireActivity().applicationContext,
                        VideoDatabase::class.java, "playlist_db"
                    )
                    dbBuilder.allowMainThreadQueries()
                    val db = dbBuilder.build()
                    val videoDao = db.playlistDao()
                    val entryHolder = Ref.ObjectRef<Any?>()
                    entryHolder.element = PlaylistEntry(name,"0")
                    videoDao.getVideoByName(name)
                        .observe(sheet.getActivity() as LifecycleOwner, CallbackDispatcher(10,sheet, videoDao, entryHolder))

                }
                else
                {
                    // The detached case only logs.
                    Log.d("jshdjhsd", "not add")
                }
                // The list reloads whether or not isAdded() allowed the add.
                sheet.loadPlaylistVideos()
            }
        }

    }
}
