/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.Parcelable;

/** An entry of media metadata. */
public interface MetadataEntry extends Parcelable {
    void applyTo(com.google.android.gms.internal.ads.MediaMetadataBuilder target);
}
