/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package app.ads;

import com.google.android.gms.internal.ads.Gesture;

/** The state an ad's page messages set: the gesture, the policy violations and test mode. */
public class AdPageState {
    public String policyViolations;
    public Gesture gesture = Gesture.NONE;
    public boolean gestureEnabled;
    public boolean testMode;

    public void setGesture(Gesture gesture, boolean enabled) {
        this.gesture = gesture;
        this.gestureEnabled = enabled;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
