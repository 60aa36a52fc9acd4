package app.viewmodel.tasks

import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.flow.collect

class GetAllKeysTask(private val viewModel: ViewModelHome) {

    suspend fun getAllKeys() {
        // Suspends as long as the flow emits; each emission replaces apikeys wholesale.
        viewModel.dao.getApiKeyFlow().collect { key ->
            viewModel.apikeys.clear()
            viewModel.apikeys.addAll(key)
        }
    }
}
