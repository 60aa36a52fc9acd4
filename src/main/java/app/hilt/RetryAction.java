package app.hilt;

import app.repository.SplashRequestHolder;

import com.belsadex.fcmclient.Splash;

public final class RetryAction extends y8.j_2 implements x8.a_2 {
    public final Splash splash;

    public RetryAction(Splash splash) {
        super(0);
        this.splash = splash;
    }

    @Override
    public Object c() {
        h1.m_2 stateHandler = splash.loadingIndicator;
        if (stateHandler == null) {
            s2.a_2.k("stateHandler");
            throw null;
        }
        stateHandler.a();
        SplashRequestHolder requestHolder = splash.getViewModel().requestHolder;
        o2.l_2 splashRequest = requestHolder.request;
        if (splashRequest != null) {
            requestHolder.requestQueue.a(splashRequest);
        }
        return o8.n_2.a;
    }
}
