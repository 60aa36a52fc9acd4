package app.hilt;

/**
 * Base of ActivityRetainedComponent, which builds activity components and hands out the retained
 * lifecycle object.
 */
public abstract class ActivityComponentBase
        implements
        h8.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        l8.a_2 {}
