package app.repository

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject

internal class SendFcmSuspendLambda(
    val `$volley`: Repository,
    val `$json`: JSONObject,
    val `$serverKey`: String,
) {
    /**
     * Volley callbacks only trySend, so a result sent after the flow closes is dropped instead of
     * suspending or failing the callback.
     */
    suspend operator fun invoke(`$this$callbackFlow`: ProducerScope<Result>) {
        val onSuccess = Response.Listener<JSONObject?> { response ->
            runCatching { `$this$callbackFlow`.trySend(Result.Success(response)) }
        }
        val onError = Response.ErrorListener { error ->
            runCatching { `$this$callbackFlow`.trySend(Result.Error(error.localizedMessage ?: "", null)) }
        }
        `$volley`.request = SendFcmRequest(`$json`, `$serverKey`, onSuccess, onError)
        `$volley`.request!!.run {
            // 2500 ms timeout, one retry, backoff multiplier 1, so the retry also waits 2500 ms.
            retryPolicy = DefaultRetryPolicy(2500, 1, 1f)
            val queue = `$volley`.requestQueue
            queue.add(this)
        }
        // Keeps the callbackFlow open until the collector cancels; callbackFlow requires this
        // call.
        `$this$callbackFlow`.awaitClose()
    }
}
