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
    private val scope: PickerFragment,
    private val dialogHolder: Ref.ObjectRef<*>,
    private val ownerDialog: Ref.ObjectRef<*>,
) {
    suspend fun execute() {
        (dialogHolder.element as Dialog).show()
        // The dialog is already showing while the task runs on Dispatchers.IO, and execute() resumes
        // only after that task finishes.
        withContext(Dispatchers.IO) { HideSelectedVideosTask(scope, dialogHolder, ownerDialog).execute() }
    }

    fun start() = CoroutineScope(Dispatchers.Main).launch { execute() }
}
