/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import com.google.android.gms.internal.ads.q_2;

/** The state an ad's page messages set: the gesture, the policy violations and test mode. */
public class pr0 {
    public String i;
    public q_2 gesture = q_2.NONE;
    public boolean gestureEnabled;
    public boolean testMode;

    public void f(q_2 gesture, boolean enabled) {
        this.gesture = gesture;
        this.gestureEnabled = enabled;
    }

    public void b(boolean testMode) {
        this.testMode = testMode;
    }
}
