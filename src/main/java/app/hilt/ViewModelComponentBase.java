/*
 * Abstract supertype for the view-model component, combining Hilt's view-model component and
 * view-model factory entry point.
 */
package app.hilt;

public abstract class ViewModelComponentBase
        implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent { }
