/*
 * Receives the app data text from a Volley string request and sends exactly one Result into the
 * producer's flow for each response.
 */
package app.repository

import com.android.volley.Response
import com.belsadex.fcmclient.models.AppData
import com.google.gson.JsonParseException
import kotlinx.coroutines.channels.ProducerScope

/**
 * Parses the fetched app data text into AppData with the holder's Gson and offers it to the flow;
 * text that is not app data becomes Failure type 3.
 */
internal class AppDataCallback(
    private val scope: ProducerScope<Result<AppData>>,
    private val holder: SplashRequestHolder,
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        val result: Result<AppData> = try {
            Result.Success(holder.gson.fromJson(response, AppData::class.java))
        } catch (error: JsonParseException) {
            // A response such as plain text fails Gson's parse with a JsonParseException subclass
            // and ends here.
            Result.Failure(3, null) as Result<AppData>
        }
        // trySend does not suspend; if the channel cannot take the value, the value is dropped.
        scope.trySend(result)
    }
}
