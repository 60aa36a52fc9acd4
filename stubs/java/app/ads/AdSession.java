/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

/** A measured ad session and the bridge to its page. */
public final class AdSession {
    public final String sessionId;
    public final SessionBridge bridge;

    public AdSession(String sessionId, SessionBridge bridge) {
        this.sessionId = sessionId;
        this.bridge = bridge;
    }
}
