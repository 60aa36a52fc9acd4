/*
 * Application base that owns the root singleton component and injects the App before normal
 * startup. The component manager is given a supplier that builds an AppSingletonComponent around
 * an ApplicationContextModule for this application; generatedComponent returns the manager's
 * component, and onCreate casts it to AppEntryPoint to inject.
 */
package app.hilt;

import android.app.Application;

import com.belsadex.fcmclient.App;

public abstract class HiltApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppSingletonComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltApplicationBase.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members are injected before the application itself is created
        ((AppEntryPoint) generatedComponent()).inject((App) this);
        super.onCreate();
    }
}
