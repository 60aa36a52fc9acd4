/*
 * Injection method the activity component provides for the Splash activity.
 */
package app.hilt;

import com.belsadex.fcmclient.Splash;

public interface SplashInjector {
    void inject(Splash splash);
}
