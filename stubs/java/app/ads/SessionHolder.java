/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** Holds the current session, or null. */
public final class SessionHolder {
    public Object session;
}
