package app.hilt;

/**
 * Base of AppSingletonComponent; AppEntryPoint is the interface the application injects itself
 * through.
 */
public abstract class SingletonComponentBase
        implements
        AppEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        l8.a_2 {}
