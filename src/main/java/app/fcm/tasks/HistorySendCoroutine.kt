package app.fcm.tasks

import app.repository.Result
import app.util.getStateHandler
import app.util.showMessageDialog
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.fragments.HistoryFragment
import org.json.JSONObject

/**
 * Sends a history entry again and reacts to each result. A Success is handled by both Success
 * blocks below, in order.
 */
suspend fun historySendCoroutine(
    fragment: HistoryFragment,
    jsonObject: JSONObject
) {
    fragment.getViewModel()
        .createDataFlow(jsonObject)
        .collect { result ->
            val stateHandler = fragment.requireActivity().getStateHandler()
            if (result is Result.Success) {
                val message = result.data
                stateHandler.showProgress()
            }
            if (result is Result.Failure) {
                // Choosing the positive button here only clears the state.
                stateHandler.showError(
                    type = result.type,
                    message = result.message,
                    positiveText = fragment.getString(R.string.refresh),
                    negativeText = fragment.getString(R.string.cancel),
                    onPositive = {
                        stateHandler.clear()
                    }
                )
            }
            if (result is Result.Success) {
                val message = result.data
                stateHandler.hideProgress()
                fragment.getViewModel()
                    .addHistory(jsonObject.toString(), message)
                fragment.getViewModel()
                    .showInterstitial(fragment.requireActivity())
                fragment.requireContext().showMessageDialog(
                    title = "Request Succeed",
                    message = JSONObject(message).toString(4),
                    positive = "Resend",
                    cancelable = false,
                    onCancel = {
                        stateHandler.clear()
                    },
                    onPositive = {
                        fragment.historyCreatedCallback2(message, true)
                    }
                )
            }
        }
}
