package app.clicklisteners

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import app.ads.AdHelper
import kotlin.jvm.internal.Ref
import com.ralledor.hd.video.R
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity
import com.ralledor.hd.video.activities.VideoPlaylistActivity
import com.ralledor.hd.video.ads.AppClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the in-progress dialog, builds the new per-playlist Room DB from the
 * current selection ([insertPlaylistVideos]), then hands off to
 * [com.ralledor.hd.video.activities.VideoPlaylistActivity] for [idRef]'s playlist
 * via [AdHelper.showInterstitial] and shows a success toast.
 */
internal suspend fun createPlaylistFlow(
    dialog: Ref.ObjectRef<Any?>,
    titleRef: Ref.ObjectRef<Any?>,
    idRef: Ref.ObjectRef<Any?>,
    activity: SelectVideoForPlaylistActivity,
) {
    (dialog.element as Dialog).show()
    // An empty selection or title makes this return normally, so the dismiss, ad and toast steps
    // still run afterwards.
    insertPlaylistVideos(activity, titleRef, dialog)
    (dialog.element as Dialog).dismiss()

    // The nullable casts let a missing title or id print as "null" here. The casts in the call
    // below require both to be non-null.
    Log.d("titrliud", "${titleRef.element as String?} ${idRef.element as String?}")
    AdHelper.showInterstitial(
        activity,
        VideoPlaylistActivity(),
        "title",
        "id",
        titleRef.element as String,
        idRef.element as String,
        "finishes",
        AppClass.newPlaylistAdId!!,
    )
    Toast.makeText(
        activity,
        activity.getString(R.string.str_successful),
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * Starts [createPlaylistFlow] on the main thread.
 */
class CreatePlaylistFlowCoroutine(
    private val dialog: Ref.ObjectRef<Any?>,
    private val titleRef: Ref.ObjectRef<Any?>,
    private val idRef: Ref.ObjectRef<Any?>,
    private val activity: SelectVideoForPlaylistActivity,
) {
    fun start() = CoroutineScope(Dispatchers.Main).launch { createPlaylistFlow(dialog, titleRef, idRef, activity) }
}
