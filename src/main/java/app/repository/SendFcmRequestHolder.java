/*
 * Pairs a fixed Volley RequestQueue with a mutable slot for the SendFcmRequest most recently
 * stored there.
 */
package app.repository;

import com.android.volley.RequestQueue;

public final class SendFcmRequestHolder {
    public final RequestQueue requestQueue;
    /**
     * Cleared to null by SendFcmCompletionLambda.
     */
    public SendFcmRequest request;

    public SendFcmRequestHolder(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }
}
