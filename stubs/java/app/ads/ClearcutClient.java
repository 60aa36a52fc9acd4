/* Stand-in for an internal of the Clearcut logger that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

/** The connection to the Clearcut service. */
public final class ClearcutClient {
    public final RemoteProxy proxy;
    public boolean available;

    public ClearcutClient(RemoteProxy proxy) {
        this.proxy = proxy;
        this.available = proxy != null;
    }
}
