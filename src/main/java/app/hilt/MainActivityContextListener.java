/*
 * Injects a MainActivityBase, as a MainActivity, when its context becomes available.
 */
package app.hilt;

import android.content.Context;

import com.belsadex.fcmclient.MainActivity;

public class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityContextListener(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {

        // The injected flag turns a second callback into a no-op, so injection runs once per
        // activity.
        if(!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity)activity);
        }

    }
}
