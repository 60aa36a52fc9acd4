/*
 * Deletes the ApiKey given at construction through the view model's dao, suspending until that
 * call returns.
 */
package app.viewmodel.tasks

import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.viewmodels.ViewModelHome

class DeleteApiKeyTask(private val viewModel: ViewModelHome, private val apiKey: ApiKey) {
    suspend fun deleteApiKey() {
        viewModel.dao.deleteApiKey(apiKey)
    }
}
