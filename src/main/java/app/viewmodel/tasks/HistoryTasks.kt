/*
 * Suspend entry points for the history screen: one resends a stored request, and the other deletes
 * an entry by id through DeleteHistoryTask.
 */
package app.viewmodel.tasks

import app.fcm.tasks.historySendCoroutine
import com.belsadex.fcmclient.fragments.HistoryFragment
import com.belsadex.fcmclient.models.History
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import org.json.JSONObject

/** Sends a history entry's request again, with the results shown on this history screen. */
suspend fun HistoryFragment.sendMessageTask(viewModel: ViewModelHome, item: History) {
    // The stored data must be JSON object text, or JSONObject throws JSONException.
    historySendCoroutine(this, JSONObject(item.data))
}

suspend fun deleteHistoryTask(viewModel: ViewModelHome, historyId: Int) {
    DeleteHistoryTask(viewModel, historyId).deleteHistory()
}
