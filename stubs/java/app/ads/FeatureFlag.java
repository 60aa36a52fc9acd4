/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** A feature flag: its name and its value when nothing else is known. */
public final class FeatureFlag<T> {
    public final String name;
    public final T defaultValue;

    public FeatureFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
