package app.viewmodel.tasks

import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.flow.collect

class GetAllKeysTask(private val viewModel: ViewModelHome) {

    suspend fun getAllKeys() {
        // Suspends as long as the flow emits; each emission replaces apiKeys wholesale.
        viewModel.dao.getApiKeyFlow().collect { key ->
            viewModel.apiKeys.clear()
            viewModel.apiKeys.addAll(key)
        }
    }
}
