package app.clicklisteners

import android.app.Dialog
import android.content.Intent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ralledor.hd.video.activities.HiddenVideosActivity
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity

/**
 * Shows the dialog while [hideSelectedVideos] runs for the selection of
 * [com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity], then opens
 * [com.ralledor.hd.video.activities.HiddenVideosActivity] and finishes the activity.
 */
internal suspend fun hideVideosFlow(
    activity: SelectVideoForPlaylistActivity,
    dialog: Ref.ObjectRef<*>,
) {
    (dialog.element as Dialog).show()
    // This returns normally on the early empty-selection exit too, so the dialog is dismissed in
    // both cases.
    hideSelectedVideos(activity, dialog)
    (dialog.element as Dialog).dismiss()
    // Navigation and finish happen even when nothing was hidden.
    activity.startActivity(Intent(activity, HiddenVideosActivity::class.java))
    activity.finish()
}

/**
 * Starts [hideVideosFlow] on the main thread.
 */
class HideVideosFlowCoroutine(
    private val activity: SelectVideoForPlaylistActivity,
    private val dialog: Ref.ObjectRef<*>,
) {
    fun start() = CoroutineScope(Dispatchers.Main).launch { hideVideosFlow(activity, dialog) }
}
