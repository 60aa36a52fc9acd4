/* Stand-in for the object wrapper of Google Play services (not served in the version the app needs): only what the app's own files use. */
package wrapper;

/** An object wrapped for a binder. */
public final class RemoteObjects extends RemoteObject.Stub {
    public final Object value;

    public RemoteObjects(Object value) {
        this.value = value;
    }

    public static Object unwrap(RemoteObject wrapper) {
        // Any other wrapper throws here, whereas Play services' ObjectWrapper reads a remote
        // binder's single declared field by reflection.
        if (!(wrapper instanceof RemoteObjects)) {
            throw new IllegalArgumentException("not a local wrapper: " + wrapper);
        }
        return ((RemoteObjects) wrapper).value;
    }
}
