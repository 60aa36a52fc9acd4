/*
 * Delivers a JSON view-hierarchy payload to matching ad sessions: doInBackground turns it into a
 * string, onPostExecute pushes it to session web views, and the runner then starts its next task.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyUpdateTask extends AdSessionTask {
    public ViewHierarchyUpdateTask(ContextModule2 contextModule2, HashSet<String> sessionIds, JSONObject payload, long timestamp) {
        super(contextModule2, sessionIds, payload, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return payload.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        String hierarchy = (String) result;
        updateViewHierarchy(hierarchy);
        super.onPostExecute(hierarchy);
    }

    @Override
    public final void onPostExecute(String hierarchy) {
        updateViewHierarchy(hierarchy);
        // Clearing current before runNext lets the runner start the next queued task; with no
        // runner, the queue does not advance.
        TaskRunner runner = this.runner;
        if (runner != null) {
            runner.current = null;
            runner.runNext();
        }
    }

    public final void updateViewHierarchy(String hierarchy) {
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            for (AdSession session : registry.sessions()) {
                HashSet ids = this.sessionIds;
                SessionBridge bridge = session.bridge;
                // Example: timestamp 100 against lastUpdate 120 skips the session. Setting state
                // to 3 before the call means repeated updates skip sessions already marked.
                if (ids.contains(session.sessionId) && timestamp >= bridge.lastUpdate && bridge.state != 3) {
                    bridge.state = 3;
                    ScriptBridge.call(bridge.webView(), "setNativeViewHierarchy", hierarchy);
                }
            }
        }
    }
}
