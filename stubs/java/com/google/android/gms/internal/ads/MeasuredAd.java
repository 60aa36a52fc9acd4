/* Stand-in for an internal of the Open Measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

/** A measured ad. */
public final class MeasuredAd {
}
