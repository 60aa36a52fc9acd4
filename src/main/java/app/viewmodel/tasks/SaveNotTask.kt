/*
 * Edits the DataStore from the view model's preferences context, with a SaveNotContinuation
 * holding those preferences and the view model's notification as the transform, which DataStore
 * applies and persists atomically.
 */
package app.viewmodel.tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.SaveNotContinuation
import com.belsadex.fcmclient.viewmodels.ViewModelHome

class SaveNotTask(private val viewModel: ViewModelHome) {
    suspend fun saveNot() {
        val preferences = viewModel.preferences
        val not = viewModel.notification
        preferences.run { context.dataStore }
            .edit(SaveNotContinuation(preferences, not, null) as suspend (MutablePreferences) -> Unit)
    }
}
