/*
 * Sends a request from the history screen by collecting the view model's data flow and driving the
 * activity's state handler from each result. A failure shows an error with refresh and cancel
 * labels. A success records the request and response in history, shows an interstitial, and opens
 * a non-cancelable dialog with the pretty-printed response. Its Resend button runs the whole
 * sequence again for the same JSON.
 */
package app.fcm.tasks

import androidx.lifecycle.lifecycleScope
import app.repository.Result
import app.state2.ViewStateHolder
import app.util.getStateHandler
import app.util.showMessageDialog
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.fragments.HistoryFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun historySendCoroutine(
    fragment: HistoryFragment,
    jsonObject: JSONObject
) {
    fragment.viewModel
        .createDataFlow(jsonObject)
        .collect { result ->
            val stateHandler = fragment.requireActivity().getStateHandler()
            // For a success, showProgress runs here and showLoading follows in the branch below,
            // in that order.
            if (result is Result.Success) {
                stateHandler.showProgress()
            }
            if (result is Result.Failure) {
                ViewStateHolder.showError(
                    stateHandler, result.type, null, result.message,
                    fragment.getString(R.string.refresh), fragment.getString(R.string.cancel),
                    {
                        // The refresh action only calls showLoading; it does not resend the
                        // request.
                        stateHandler.showLoading()
                    }, null, 0
                )
            }
            if (result is Result.Success) {
                // The response must be JSON object text: JSONObject(message) throws JSONException
                // otherwise, which ends the collection; toString(4) indents by four spaces.
                val message = result.value
                stateHandler.showLoading()
                fragment.viewModel
                    .addHistory(jsonObject.toString(), message)
                fragment.viewModel
                    .showInterstitial(fragment.requireActivity())
                // Resend launches a new coroutine in the fragment's lifecycleScope instead of
                // recursing inside this collector, so this collection can finish on its own.
                fragment.requireContext().showMessageDialog(
                    title = "Request Succeed",
                    message = JSONObject(message).toString(4),
                    positive = "Resend",
                    cancelable = false,
                    onCancel = {
                        stateHandler.showLoading()
                    },
                    onPositive = {
                        fragment.lifecycleScope.launch { historySendCoroutine(fragment, jsonObject) }
                    }
                )
            }
        }
}
