package app.hilt;

import android.content.Context;

import com.belsadex.fcmclient.Splash;

public class SplashContextListener implements c.b_2 {
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {

        // The flag makes injection run at most once for this splash, even on repeated callbacks.
        if (!activity.injected) {
            activity.injected = true;
                ((SplashInjector) activity.e()).inject((Splash)activity);


        }
    }
}
