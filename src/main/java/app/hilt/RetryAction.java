/*
 * Retry action for the splash error view: it shows progress, then re-queues the request stored in
 * the splash view model.
 */
package app.hilt;

import app.repository.SplashRequestHolder;

import com.belsadex.fcmclient.Splash;

public final class RetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Splash splash;

    public RetryAction(Splash splash) {
        super(0);
        this.splash = splash;
    }

    @Override
    public Object invoke() {
        app.state2.ViewStateHolder stateHandler = splash.loadingIndicator;
        // Throws if the splash's loadingIndicator was never set.
        if (stateHandler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
            throw null;
        }
        stateHandler.showProgress();
        SplashRequestHolder requestHolder = splash.getViewModel().requestHolder;
        app.repository.AppDataStringRequest splashRequest = requestHolder.request;
        // If no request was stored, only the progress indicator changes and nothing is sent.
        if (splashRequest != null) {
            requestHolder.requestQueue.add(splashRequest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
