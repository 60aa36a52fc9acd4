/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/** A task that sends a payload to the sessions with the given ids, run one at a time by its runner. */
public abstract class AdSessionTask extends AsyncTask<Object, Void, Object> {
    public final ContextModule2 context;
    public final HashSet<String> sessionIds;
    public final JSONObject payload;
    public final long timestamp;
    public TaskRunner runner;

    protected AdSessionTask(ContextModule2 context, HashSet<String> sessionIds, JSONObject payload, long timestamp) {
        this.context = context;
        this.sessionIds = sessionIds;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public void onPostExecute(String result) {
    }
}
