package app.hilt;

import app.fcm.tasks.HomeFragmentInjector;

/**
 * Base of FragmentComponent; HomeFragment is its only injection target.
 */
public abstract class FragmentComponentBase
        implements
        HomeFragmentInjector, // HomeFragment
        l8.a_2 {}
