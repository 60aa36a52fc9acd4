/*
 * Abstract supertype for the fragment component, adding the HomeFragment injector to Hilt's
 * fragment component interfaces.
 */
package app.hilt;

import app.fcm.tasks.HomeFragmentInjector;

public abstract class FragmentComponentBase
        implements
        dagger.hilt.android.components.FragmentComponent,
        HomeFragmentInjector, // HomeFragment
        dagger.hilt.internal.GeneratedComponent {}
