/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only the members the app uses. */
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
