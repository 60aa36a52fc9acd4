package app.hilt;

/**
 * Base of ViewModelComponent, which exposes view model providers keyed by fully qualified class
 * name.
 */
public abstract class ViewModelComponentBase
        implements
        j8.b_2.b_3,
        l8.a_2 { }
