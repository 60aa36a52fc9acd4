/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.IInterface;

/** The measurement proxy's interface. */
public interface AppMeasurementProxy extends IInterface {
}
