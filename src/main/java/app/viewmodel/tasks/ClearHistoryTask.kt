package app.viewmodel.tasks

import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.CoroutineScope

class ClearHistoryTask(private val viewModel: ViewModelHome) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the dao call returns, so it must run in a coroutine.
     */
    suspend fun clearHistory() {
        viewModel.dao.clearHistory()
    }

    /** Run as a coroutine's body: clears the history. */
    override suspend fun invoke(scope: CoroutineScope) = clearHistory()
}
