/*
 * Collects the view model's data flow for jsonObject and hands each result, with the request, to
 * handleCreateMessage on the main dispatcher, whatever dispatcher the caller uses.
 */
package app.fcm.tasks

import com.belsadex.fcmclient.fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun homeCreateMessageCoroutine(
    fragment: HomeFragment,
    jsonObject: JSONObject
) {
    fragment.viewModel
        .createDataFlow(jsonObject)
        .collect {
            withContext(Dispatchers.Main) {
                fragment.handleCreateMessage(
                    result = it,
                    jsonObject = jsonObject
                )
            }
        }
}
