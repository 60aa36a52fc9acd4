package app.viewmodel.tasks

import com.belsadex.fcmclient.viewmodels.ViewModelHome

class ClearHistoryTask(private val viewModel: ViewModelHome) {
    /**
     * Suspends until the dao call returns, so it must run in a coroutine.
     */
    suspend fun clearHistory() {
        viewModel.dao.clearHistory()
    }
}
