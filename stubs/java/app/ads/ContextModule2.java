/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.content.Context;

/** The context a measurement task runs in. */
public final class ContextModule2 {
    public final Context context;

    public ContextModule2(Context context) {
        this.context = context;
    }
}
