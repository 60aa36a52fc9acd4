package app.repository;

import app.network.RequestQueue;
import app.network.requests.FcmRequest;

public final class SendFcmRequestHolder {
    public final RequestQueue requestQueue;
    /**
     * Cleared to null by SendFcmSuspendLambda2.
     */
    public FcmRequest request;

    public SendFcmRequestHolder(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }
}
