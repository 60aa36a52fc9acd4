/*
 * Abstract supertype for the singleton component, combining the App entry point with Hilt's
 * singleton and retained-builder interfaces.
 */
package app.hilt;

public abstract class SingletonComponentBase
        implements
        AppEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
