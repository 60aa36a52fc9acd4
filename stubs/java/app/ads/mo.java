/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** The feature flags. */
public final class mo {
    public static final FeatureFlag<Boolean> b6 = new FeatureFlag<>("gads:policy_violations:enabled", false);

    private mo() {
    }
}
