/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package com.google.android.gms.internal.ads;

/** What metadata entries are applied to. */
public final class MediaMetadataBuilder {
}
