package app.repository

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.belsadex.fcmclient.models.AppData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AppDataSuspendLambda(
    val holder: SplashRequestHolder,
) {
    suspend operator fun invoke(scope: ProducerScope<Result<AppData>>) {
        val okListener = AppDataCallback(scope, holder)
        val errListener = Response.ErrorListener { error ->
            runCatching { scope.trySend(failureOf(error)) }
        }
        holder.request = AppDataStringRequest(
            System.getProperty("fcmclient.appDataUrl", "https://appdata.example/fcm/app.txt"),
            okListener,
            errListener,
        )
        holder.request!!.run {
            // Caching is off, so every call fetches the file over the network.
            setShouldCache(false)
            // Volley's default policy: 2500 ms timeout and one retry with multiplier 1, so both
            // attempts wait 2500 ms.
            retryPolicy = DefaultRetryPolicy()
            val queue = holder.requestQueue
            queue.add(this)
        }
        // Suspends until the collector cancels; without it callbackFlow fails once this block
        // returns.
        scope.awaitClose()
    }
}

/** A Volley error as the error layout's type: 0 no connection, 3 timeout, 1 any other. */
internal fun <T> failureOf(error: VolleyError): Result<T> = Result.Failure(
    when (error) {
        is NoConnectionError -> 0
        is TimeoutError -> 3
        else -> 1
    }, error.localizedMessage ?: ""
) as Result<T>

/** The app data file, fetched once per collection; the pending request is cleared when it ends. */
fun SplashRequestHolder.getAppData(): Flow<Result<AppData>> =
    callbackFlow<Result<AppData>> { AppDataSuspendLambda(this@getAppData)(this) }
        .onStart { AppDataCollectLambda()(this) }
        .onCompletion(GetAppDataSuspendLambda(this, null) as suspend FlowCollector<Result<AppData>>.(Throwable?) -> Unit)
