package app.hilt;

/**
 * Base of ActivityComponent, which supplies the inject methods for MainActivity and Splash.
 */
public abstract class ActivityInjectorBase
        implements
        MainActivityInjector,
        SplashInjector,
        j8.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        l8.a_2 {}
