/*
 * Deletes the history entry with the stored id through the view model's dao, suspending until
 * done.
 */
package app.viewmodel.tasks

import com.belsadex.fcmclient.viewmodels.ViewModelHome

class DeleteHistoryTask(private val viewModel: ViewModelHome, private val historyId: Int) {
    suspend fun deleteHistory() {
        viewModel.dao.deleteHistory(historyId)
    }
}
