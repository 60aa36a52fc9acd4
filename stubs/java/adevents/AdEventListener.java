/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app uses. */
package adevents;

/** Told of an ad's events. */
public interface AdEventListener {
}
