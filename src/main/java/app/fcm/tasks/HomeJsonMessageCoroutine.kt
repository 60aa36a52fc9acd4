/*
 * Parses message into a JSONObject, which throws JSONException on invalid text before any request,
 * then passes each result of the data flow to handleResultOnMain on the main dispatcher.
 */
package app.fcm.tasks

import com.belsadex.fcmclient.fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun homeJsonMessageCoroutine(message: String, fragment: HomeFragment) {
    val jsonObject = JSONObject(message)
    fragment.viewModel
        .createDataFlow(jsonObject)
        .collect {
            withContext(Dispatchers.Main) {
                fragment.handleResultOnMain(
                    result = it,
                    jsonObject = jsonObject
                )
            }
        }
}
