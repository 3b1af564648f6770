/*
 * Runs ClearDatabaseContinuation on Dispatchers.IO and then calls loadHistory. withContext resumes
 * in the caller's context, so the reload runs there and only after the IO work completes.
 */
package app.clicklisteners

import com.ralledor.hd.video.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Runs the Java coroutine body in the given context.
private suspend fun withContext(context: CoroutineContext, block: ClearDatabaseContinuation) =
    withContext(context) { block.invoke(this, null) }

class HistoryLoader(val activity: HistoryActivity) {

    suspend fun load() {

        withContext(Dispatchers.IO, ClearDatabaseContinuation(activity))

        activity.loadHistory()
    }
}
