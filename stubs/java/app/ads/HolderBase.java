/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

/** The base of the SDK's holders: keeps what it is given. */
public abstract class HolderBase {
    public final Object owner;

    protected HolderBase(Object owner) {
        this.owner = owner;
    }
}
