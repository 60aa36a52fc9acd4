package app.repository

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * Volley GET request that returns the remote file as a plain string.
 */


internal class AppDataStringRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Request.Method.GET, url, listener, errorListener)
