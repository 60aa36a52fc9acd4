/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** Makes requests. */
public interface RequestFactory {
    HttpRequest createRequest();
}
