/*
 * Maps each preferences snapshot from the upstream flow to its stored file URI string, emitting
 * null whenever no URI is saved.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FileUriFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect { preferences ->
        collector.emit(
            preferences[PreferenceManager.Keys.FILE_URI_KEY]
        )
    }
}
