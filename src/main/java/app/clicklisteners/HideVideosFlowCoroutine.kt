package app.clicklisteners

import android.app.Dialog
import android.content.Intent
import app.video.ui.DialogHolder
import com.ralledor.hd.video.activities.HiddenVideosActivity
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity

/**
 * Shows the dialog while [hideSelectedVideos] runs for the selection of
 * [com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity], then opens
 * [com.ralledor.hd.video.activities.HiddenVideosActivity] and finishes the activity.
 */
internal suspend fun hideVideosFlow(
    activity: SelectVideoForPlaylistActivity,
    dialog: DialogHolder,
) {
    (dialog.value as Dialog).show()
    // This returns normally on the early empty-selection exit too, so the dialog is dismissed in
    // both cases.
    hideSelectedVideos(activity, dialog)
    (dialog.value as Dialog).dismiss()
    // Navigation and finish happen even when nothing was hidden.
    activity.startActivity(Intent(activity, HiddenVideosActivity::class.java))
    activity.finish()
}
