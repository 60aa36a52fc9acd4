/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.shape;

/** A shape setting of the SDK's configuration. */
public final class ShapeConfig {
    public final int value;

    public ShapeConfig(int value) {
        this.value = value;
    }
}
