package app.hilt;

import android.content.Context;

import com.belsadex.fcmclient.MainActivity;

public class MainActivityContextListener implements c.b_2 {
    public final MainActivityBase activity;

    public MainActivityContextListener(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {

        // The flag makes injection run at most once, even if the context callback fires again.
        if(!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.e()).inject((MainActivity)activity);
        }

    }
}
