package app.media

import H6.I_2
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.z_2
import app.media.HiddenCountCoroutine
import kotlinx.coroutines.withContext
import app.dispatch.CallbackDispatcher
import y6.c_2

class VideoObserveCoroutine(
    private val progressDialog: ProgressDialog,
    private val context: Context,
    private val title: String,
    private val callback: c_2,
) {
    suspend fun execute() {
        progressDialog.show()
        // The count query runs under I_2.b, and its result must be a z_2 or the cast throws.
        val liveData = withContext(I_2.b) { HiddenCountCoroutine(context).execute() } as z_2<*>
        liveData.d(context as LifecycleOwner, CallbackDispatcher(12, title, context, callback))
        // The dialog closes as soon as d returns, not when the callback receives a value.
        progressDialog.dismiss()
    }
}
