/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The live ad sessions. */
public final class SessionRegistry {
    public static SessionRegistry instance;
    public final List<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> sessions() {
        return sessions;
    }
}
