/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only what the app uses. */
package com.google.android.gms.ads.mediation.customevent;

/** The custom-event adapter. */
public class CustomEventAdapter {
}
