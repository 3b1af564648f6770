package app.media

import kotlinx.coroutines.Dispatchers
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.media.HiddenCountCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dispatch.CallbackDispatcher

class VideoObserveCoroutine(
    private val progressDialog: ProgressDialog,
    private val context: Context,
    private val title: String,
    private val callback: (String) -> Unit,
) {
    suspend fun execute() {
        progressDialog.show()
        // The count query runs on Dispatchers.IO, and its result must be a LiveData or the cast throws.
        val liveData = withContext(Dispatchers.IO) { HiddenCountCoroutine(context).execute() } as LiveData<Any?>
        liveData.observe(context as LifecycleOwner, CallbackDispatcher(12, title, context, callback))
        // The dialog closes as soon as observe returns, not when the callback receives a value.
        progressDialog.dismiss()
    }

    fun start() = CoroutineScope(Dispatchers.Main).launch { execute() }
}
