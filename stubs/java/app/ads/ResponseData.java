/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** An ad response. */
public final class ResponseData {
}
