/*
 * Entry point through which the application object receives member injection.
 */
package app.hilt;

import com.belsadex.fcmclient.App;

public interface AppEntryPoint {
        void inject(App app);
    }
