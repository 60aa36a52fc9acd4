/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import android.os.AsyncTask;

/** A background task on a session holder. */
public abstract class SessionTask extends AsyncTask<Object, Void, Object> {
    public final SessionHolder holder;

    protected SessionTask(SessionHolder holder) {
        this.holder = holder;
    }
}
