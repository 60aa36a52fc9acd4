/* Stand-in for an internal of the Google Mobile Ads SDK (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

/** The gesture an ad asks for. */
public enum Gesture {
    NONE, SHAKE, FLICK
}
