/*
 * Builds the Volley POST that sends a JSON payload to the FCM send URL, read from the
 * fcmclient.fcmUrl system property when set, and carries the server key in an Authorization
 * header.
 */
package app.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import java.util.HashMap

/**
 * HTTP POST Volley request to the FCM send endpoint with key + JSON body.
 */


internal class SendFcmRequest(
    payload: JSONObject,
    private val apiKey: String,
    listener: Response.Listener<JSONObject?>,
    errorListener: Response.ErrorListener,
) : JsonObjectRequest(
    Request.Method.POST,
    System.getProperty("fcmclient.fcmUrl", "https://fcm.googleapis.com/fcm/send"),
    payload,
    listener,
    errorListener
) {
    /**
     * Builds a new map on each call, holding only these two headers.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val h = HashMap<String, String>()
        h["Authorization"] = "key=$apiKey"
        h["Content-Type"] = "application/json"
        return h
    }
}
