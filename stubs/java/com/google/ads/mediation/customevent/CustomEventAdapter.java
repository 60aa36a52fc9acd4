/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only what the app uses. */
package com.google.ads.mediation.customevent;

/** The legacy custom-event adapter. */
public class CustomEventAdapter {
}
