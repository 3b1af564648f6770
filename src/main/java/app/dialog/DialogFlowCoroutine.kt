package app.dialog

import kotlinx.coroutines.Dispatchers
import android.app.Dialog
import app.dialog.HideSelectedVideosTask
import app.dialog.PickerFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DialogFlowCoroutine(
    private val fragment: PickerFragment,
    private val progressDialog: Ref.ObjectRef<*>,
    private val movedUris: Ref.ObjectRef<*>,
) {
    suspend fun execute() {
        (progressDialog.element as Dialog).show()
        // The dialog is already showing while the task runs on Dispatchers.IO, and execute() resumes
        // only after that task finishes.
        withContext(Dispatchers.IO) { HideSelectedVideosTask(fragment, progressDialog, movedUris).execute() }
    }

    fun start() = CoroutineScope(Dispatchers.Main).launch { execute() }
}
