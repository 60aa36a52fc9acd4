/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package legacyads;

/** Listener of the legacy mediation API. */
public interface LegacyAdListener {
}
