/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** The flag store: with no served configuration, each flag reads its default. */
public final class yk {
    public static final yk d = new yk();
    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(FeatureFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
