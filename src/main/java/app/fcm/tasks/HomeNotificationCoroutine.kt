/*
 * Serializes the view model's notification with Gson, removes its "topic" key, and passes each
 * result of the data flow to handleUiState without switching dispatcher.
 */
package app.fcm.tasks

import com.belsadex.fcmclient.fragments.HomeFragment
import org.json.JSONObject

suspend fun homeNotificationCoroutine(
    fragment: HomeFragment
) {
    val jsonObject = JSONObject(
        fragment.viewModel.gson.toJson(fragment.viewModel.notification)
    )
    jsonObject.remove("topic")
    fragment.viewModel
        .createDataFlow(jsonObject)
        .collect { fragment.handleUiState(it, jsonObject) }
}
