/*
 * Abstract supertype for the activity-retained component, grouping the Hilt retained-component and
 * entry-point interfaces it must implement.
 */
package app.hilt;

public abstract class ActivityComponentBase
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
