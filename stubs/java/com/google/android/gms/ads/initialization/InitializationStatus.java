/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only the members the app uses. */
package com.google.android.gms.ads.initialization;

/** The state of the SDK after initialisation; it carries nothing. */
public final class InitializationStatus {
}
