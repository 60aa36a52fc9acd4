/*
 * Injection method the activity component provides for MainActivity.
 */
package app.hilt;

import com.belsadex.fcmclient.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
