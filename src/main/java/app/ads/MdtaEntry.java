/*
 * Holds one metadata entry, a string key, a byte array value and two int indices, that can be sent
 * through a Parcel and compared by content. The Parcel constructor and writeToParcel must keep the
 * same field order: key, value, typeIndex, localeIndex. If either order changes alone, entries
 * read back get the wrong fields. equals and hashCode both use all four fields, comparing the
 * bytes by content.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.HashUtil;

import java.util.Arrays;

public final class MdtaEntry implements MetadataEntry {
    public static final Parcelable.Creator<MdtaEntry> CREATOR = new MdtaEntryCreator();
    public final String key;
    public final int localeIndex;
    public final byte[] value;
    public final int typeIndex;

    public MdtaEntry(Parcel parcel) {
        String readString = parcel.readString();
        int i = PlatformInfo.sdkVersion;
        this.key = readString;
        this.value = parcel.createByteArray();
        this.typeIndex = parcel.readInt();
        this.localeIndex = parcel.readInt();
    }

    public MdtaEntry(String key, byte[] value, int typeIndex, int localeIndex) {
        this.key = key;
        this.value = value;
        this.typeIndex = typeIndex;
        this.localeIndex = localeIndex;
    }

    @Override
    public final void applyTo(com.google.android.gms.internal.ads.MediaMetadataBuilder target) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MdtaEntry.class == obj.getClass()) {
            MdtaEntry mdtaEntry = (MdtaEntry) obj;
            if (this.key.equals(mdtaEntry.key) && Arrays.equals(this.value, mdtaEntry.value) && this.typeIndex == mdtaEntry.typeIndex && this.localeIndex == mdtaEntry.localeIndex) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in the same four fields that equals compares: the array hash plus the key-based
        // value from HashUtil, then typeIndex and localeIndex, each after a multiply by 31. Equal
        // entries therefore hash alike.
        return ((((Arrays.hashCode(this.value) + HashUtil.hashCombine(this.key, 527, 31)) * 31) + this.typeIndex) * 31) + this.localeIndex;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        // Shows only the key: "title" gives "mdta: key=title", and a null key becomes "mdta:
        // key=null" through String.valueOf.
        return valueOf.length() != 0 ? "mdta: key=".concat(valueOf) : new String("mdta: key=");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndex);
        parcel.writeInt(this.localeIndex);
    }
}
