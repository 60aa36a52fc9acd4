/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package mediation;

/** Told of a mediated ad's events. */
public interface MediationEventListener {
}
