/*
 * Routes a message map to one of three handlers, picked by the mode fixed at construction. Mode 0
 * maps a "gesture" value to a Gesture and sets it on the AdPageState. Mode 1 stores
 * "policy_violations" only when the boolean read through yk.d.c for mo.b6 is true, and any other
 * mode sets test mode from "test_mode_enabled". Each branch does nothing when its key is missing
 * or empty.
 */
package app.ads;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.Gesture;

import java.util.Map;

public final class MessageHandler implements AdPageMessageListener {
    public final int mode;
    public final AdPageState listener;

    /**
     * Every branch stores the same listener, so mode changes only which part of onMessage runs.
     */
    public MessageHandler(AdPageState listener, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.listener = listener;
                break;
            case 2:
                this.listener = listener;
                break;
            default:
                this.listener = listener;
                break;
        }
    }

    @Override
    public final void onMessage(Map map) {
        Gesture policyType;
        AdPageState target;

        switch (mode) {
            case 0:
                String gestureType = (String) map.get("gesture");
                if (!TextUtils.isEmpty(gestureType)) {
                    // Each hash case is followed by an equals check, and a mismatch falls through
                    // to the next case and finally to "-1": "flick" becomes "1", "shake" becomes
                    // "0", and "tap" becomes "-1".
                    switch (gestureType.hashCode()) {
                        case 97520651:
                            if (gestureType.equals("flick")) {
                                gestureType = "1";
                                break;
                            }
                        case 109399814:
                            if (gestureType.equals("shake")) {
                                gestureType = "0";
                                break;
                            }
                        default:
                            gestureType = "-1";
                            break;
                    }
                    // Only "0", "1" or "-1" can reach here. "-1" still calls setGesture with NONE,
                    // so an unknown gesture sets NONE rather than being skipped.
                    switch (gestureType) {
                        case "0":
                            target = this.listener;
                            policyType = Gesture.SHAKE;
                            break;
                        case "1":
                            target = this.listener;
                            policyType = Gesture.FLICK;
                            break;
                        default:
                            target = this.listener;
                            policyType = Gesture.NONE;
                            break;
                    }
                    target.setGesture(policyType, true);
                }
                break;
            case 1:
                if (yk.d.c.a(mo.b6).booleanValue()) {
                    String policyViolations = (String) map.get("policy_violations");
                    if (!TextUtils.isEmpty(policyViolations)) {
                        target = this.listener;
                        // The write happens under the AdPageState's own monitor, so it is ordered
                        // with any code that locks the same object.
                        synchronized (target) {
                            target.policyViolations = policyViolations;
                        }
                    }
                }
                break;
            default:
                String testMode = (String) map.get("test_mode_enabled");
                if (!TextUtils.isEmpty(testMode)) {
                    // The comparison is exact and case-sensitive: "true" enables test mode, while
                    // "TRUE" or "1" disable it.
                    this.listener.setTestMode(testMode.equals("true"));
                    break;
                }
                break;
        }
    }
}
