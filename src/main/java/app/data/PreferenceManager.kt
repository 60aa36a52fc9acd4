/*
 * Stores settings in a Preferences DataStore reached through the given context. FCM and
 * notification models are kept as JSON strings and parsed back with Gson. When a key is absent or
 * reading fails with an IOException, built-in JSON is used instead. Getters read one snapshot
 * rather than observing changes.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.belsadex.fcmclient.models.FCM
import com.belsadex.fcmclient.models.Not
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PreferenceManager(
    val gson: Gson,
    val context: Context
) {

    /**
     * Backed by a preferences file named "default"; every key in Keys is read from or written to
     * this one store.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "default"
    )

    /**
     * Reads the store once: first() returns the first snapshot and stops collecting, while flowOn
     * moves the reading and Gson parsing onto the IO dispatcher.
     */
    suspend fun getFCM(): FCM = context.dataStore.data.catch { exception ->
        // dataStore.data throws an IOException when an error is encountered when reading data
        if (exception is IOException) {
            // An empty snapshot makes the map below fall back to the default JSON instead of
            // failing the call.
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map { preferences ->
        gson.fromJson(
            preferences[Keys.FCM_KEY]
                ?: "{\"data\":[{\"enabled\":true,\"input\":\"\",\"name\":\"\"}],\"key\":\"\",\"to\":\"\"}", FCM::class.java
        )
    }.flowOn(Dispatchers.IO).first()

    /**
     * Same read path as getFCM but for the notification model, whose default has empty strings and
     * a null image.
     */
    suspend fun getNot(): Not =
        context.dataStore.data.catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            gson.fromJson(
                preferences[Keys.NOTIFICATION_KEY]
                    ?: "{\"to\":\"\",\"notification\":{\"title\":\"\",\"body\":\"\",\"image\":null}}",
                Not::class.java
            )
        }.flowOn(Dispatchers.IO).first()

    suspend fun saveFcm(fcm: FCM) {
        context.dataStore.edit(SaveFcmContinuation(this, fcm, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Increments a stored counter inside one edit transaction and builds the title from the
     * snapshot edit returns, so the first call stores 1 and yields "Notification 1", the next
     * "Notification 2".
     */
    suspend fun getTitle(): String {
        val preferences = context.dataStore.edit { preferences ->
            val currentCount = preferences[Keys.NOTIFICATION_TITLE_KEY] ?: 0
            preferences[Keys.NOTIFICATION_TITLE_KEY] = currentCount + 1
        }
        return "Notification ${preferences[Keys.NOTIFICATION_TITLE_KEY]}"
    }

    /**
     * Keys shared across the data package; FileUriFlow reads FILE_URI_KEY.
     */
    object Keys {

        @JvmField
        val FILE_URI_KEY = stringPreferencesKey("File_Uri")

        @JvmField
        val FCM_KEY = stringPreferencesKey("fcm")

        @JvmField
        val NOTIFICATION_KEY = stringPreferencesKey("notification")

        @JvmField
        val NOTIFICATION_TITLE_KEY = intPreferencesKey("notTitle")
    }
}
