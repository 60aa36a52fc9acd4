/* Stand-in for an internal of the media player that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads MdtaEntry from a parcel. */
public final class MdtaEntryCreator implements Parcelable.Creator<MdtaEntry> {
    @Override
    public MdtaEntry createFromParcel(Parcel parcel) {
        return new MdtaEntry(parcel);
    }

    @Override
    public MdtaEntry[] newArray(int size) {
        return new MdtaEntry[size];
    }
}
