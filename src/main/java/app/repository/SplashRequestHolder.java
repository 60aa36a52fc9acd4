/*
 * Pairs a fixed Volley RequestQueue and a Gson instance with a mutable AppDataStringRequest slot.
 */
package app.repository;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;

public final class SplashRequestHolder {
    public final RequestQueue requestQueue;
    public final Gson gson;
    /**
     * Set to null by both entry points of GetAppDataSuspendLambda.
     */
    public AppDataStringRequest request;

    public SplashRequestHolder(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        // Each holder creates its own Gson.
        this.gson = new Gson();
    }
}
