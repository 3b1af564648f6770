/*
 * Shows the dialog held in the ref, runs PlaylistImportCoroutine on Dispatchers.Default, then
 * dismisses the dialog and puts title in titleView. withContext resumes in the caller's context,
 * so load must be called from the main thread because it touches views. If the coroutine throws,
 * the dismiss and title update are skipped.
 */
package app.clicklisteners

import android.app.Dialog
import kotlin.jvm.internal.Ref
import com.ralledor.hd.video.activities.VideoPlaylistActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Runs the Java coroutine body in the given context.
private suspend fun withContext(context: CoroutineContext, block: PlaylistImportCoroutine) =
    withContext(context) { block.invoke(this, null) }

class PlaylistTitleLoader(val dialog: Ref.ObjectRef<Any?>, val activity: VideoPlaylistActivity, val title: String, val titleHolder: Ref.ObjectRef<Any?>) {

    suspend fun load() {
        (dialog.element as Dialog).show()
        withContext(Dispatchers.Default, PlaylistImportCoroutine(activity, title, titleHolder))
        (dialog.element as Dialog).dismiss()
        activity.binding.titleView.text = title
    }

}
