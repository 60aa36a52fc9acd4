/*
 * Injects a SplashActivityBase, as a Splash, when its context becomes available.
 */
package app.hilt;

import android.content.Context;

import com.belsadex.fcmclient.Splash;

public class SplashContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SplashActivityBase activity;

    public SplashContextListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {

        // The injected flag makes a second callback a no-op, so injection runs once per activity.
        if (!activity.injected) {
            activity.injected = true;
                ((SplashInjector) activity.generatedComponent()).inject((Splash)activity);


        }
    }
}
