package app.hilt;

import android.app.Application;

import com.belsadex.fcmclient.App;

public abstract class HiltApplicationBase extends Application implements l8.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            // Called by the manager to build the graph. The module receives this application, and
            // the providers read it as their context.
            return new AppSingletonComponent(new k8.a_2(HiltApplicationBase.this));
        }
    });

    @Override
    public final Object e() {
        // Every caller reaches the component through the manager rather than holding its own copy.
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // Members are injected before the application itself is created
        ((AppEntryPoint) e()).inject((App) this);
        super.onCreate();
    }
}
