/*
 * Abstract supertype for the per-activity component, combining the MainActivity and Splash
 * injector interfaces with Hilt's activity, view-model-factory and fragment-builder entry points.
 */
package app.hilt;

public abstract class ActivityInjectorBase
        implements
        MainActivityInjector,
        SplashInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
