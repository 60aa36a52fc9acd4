package app.repository

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AppDataSuspendLambda(
    val `$volley`: RepositorySplash,
) {
    suspend operator fun invoke(`$this$callbackFlow`: ProducerScope<Result>) {
        val okListener = AppDataCallback(`$this$callbackFlow`, `$volley`)
        val errListener = Response.ErrorListener { error ->
            runCatching { `$this$callbackFlow`.trySend(Result.Error(error.localizedMessage ?: "", null)) }
        }
        `$volley`.request = AppDataStringRequest(
            "https://appdata.example/fcm/app.txt",
            okListener,
            errListener,
        )
        `$volley`.request!!.run {
            // Caching is off, so every call fetches the file over the network.
            setShouldCache(false)
            // 2500 ms timeout and one retry with multiplier 1, so both attempts wait 2500 ms.
            retryPolicy = DefaultRetryPolicy(2500, 1, 1f)
            val queue = `$volley`.requestQueue
            queue.add(this)
        }
        // Suspends until the collector cancels; without it callbackFlow fails once this block
        // returns.
        `$this$callbackFlow`.awaitClose()
    }
}
