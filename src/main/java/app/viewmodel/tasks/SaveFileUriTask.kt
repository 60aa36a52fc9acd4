/*
 * Edits the DataStore reached through the view model's preferences context, using a
 * SaveFileUriContinuation built from the nullable uri as the edit transform.
 */
package app.viewmodel.tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.SaveFileUriContinuation
import com.belsadex.fcmclient.viewmodels.ViewModelHome

class SaveFileUriTask(private val viewModel: ViewModelHome, private val uri: String?) {
    suspend fun saveFileUri() {
        viewModel.preferences.run { context.dataStore }
            .edit(SaveFileUriContinuation(uri, null) as suspend (MutablePreferences) -> Unit)
    }
}
