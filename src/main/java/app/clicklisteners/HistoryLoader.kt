package app.clicklisteners

import com.ralledor.hd.video.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryLoader(val activity: HistoryActivity) {

    /**
     * History reloads only after the clear on Dispatchers.IO finishes.
     */
    suspend fun load() {

        withContext(Dispatchers.IO, ClearDatabaseContinuation(activity))

        val index = HistoryActivity.defaultIndex
        activity.loadHistory()
    }
}
