/*
 * Base for the Splash activity that lazily creates its Hilt activity component manager and routes
 * view-model creation through Hilt. The constructor registers a listener that injects the activity
 * once its context is available, via generatedComponent.
 */
package app.hilt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SplashActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected= false;
    public SplashActivityBase() {
        addOnContextAvailableListener(new SplashContextListener(this));
    }




    @Override
    public final Object generatedComponent() {


        // Double-checked locking on the volatile field with componentLock creates the manager at
        // most once, even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built through the activity component
        // and others fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



}
