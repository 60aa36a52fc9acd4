/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only the members the app uses. */
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
