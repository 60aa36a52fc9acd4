/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package mediationads;

/** Listener of the mediation API. */
public interface MediationAdListener {
}
