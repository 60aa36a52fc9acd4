/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only the members the app uses. */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown and dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
