/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** How the configuration is applied. */
public final class ConfigStrategy {
}
