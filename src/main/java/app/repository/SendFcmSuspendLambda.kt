package app.repository

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SendFcmSuspendLambda(
    val holder: SendFcmRequestHolder,
    val json: JSONObject,
    val serverKey: String,
) {
    /**
     * The reply goes to ResponseHandler; the error callback only trySends, so an error sent after
     * the flow closes is dropped instead of suspending or failing the callback.
     */
    suspend operator fun invoke(scope: ProducerScope<Result<String>>) {
        val onSuccess = ResponseHandler(scope, 0) as Response.Listener<JSONObject?>
        val onError = Response.ErrorListener { error ->
            runCatching { scope.trySend(failureOf(error)) }
        }
        holder.request = SendFcmRequest(json, serverKey, onSuccess, onError)
        holder.request!!.run {
            // Volley's default policy: 2500 ms timeout, one retry, backoff multiplier 1, so the retry
            // also waits 2500 ms.
            retryPolicy = DefaultRetryPolicy()
            val queue = holder.requestQueue
            queue.add(this)
        }
        // Keeps the callbackFlow open until the collector cancels; callbackFlow requires this
        // call.
        scope.awaitClose()
    }
}

/** Sends json with the server key; the pending request is cleared when the flow ends. */
fun SendFcmRequestHolder.sendFcm(json: JSONObject, serverKey: String): Flow<Result<String>> =
    callbackFlow<Result<String>> { SendFcmSuspendLambda(this@sendFcm, json, serverKey)(this) }
        .onStart { SendFcmCollectLambda()(this) }
        .onCompletion(SendFcmCompletionLambda(this, null) as suspend FlowCollector<Result<String>>.(Throwable?) -> Unit)
