package app.repository;

import app.api.ApiService;
import app.network.RequestQueue;
import app.network.requests.AppDataRequest;

public final class SplashRequestHolder {
    public final RequestQueue requestQueue;
    public final ApiService responses;
    /**
     * Cleared to null by GetAppDataSuspendLambda.
     */
    public AppDataRequest request;

    public SplashRequestHolder(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        // Each holder creates its own ApiService.
        this.responses = new ApiService();
    }
}
