package app.dialog

import H6.I_2
import android.app.Dialog
import app.dialog.HideSelectedVideosTask
import app.dialog.PickerFragment
import kotlinx.coroutines.withContext
import z6.o_2

class DialogFlowCoroutine(
    private val scope: PickerFragment,
    private val dialogHolder: o_2,
    private val ownerDialog: o_2,
) {
    suspend fun execute() {
        (dialogHolder.b as Dialog).show()
        // The dialog is already showing while the task runs under I_2.a, and execute() resumes
        // only after that task finishes.
        withContext(I_2.a) { HideSelectedVideosTask(scope, dialogHolder, ownerDialog).execute() }
    }
}
