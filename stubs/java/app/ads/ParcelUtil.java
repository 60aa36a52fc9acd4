/* Stand-in for an internal of the Google measurement SDK that the ads SDK carries (not served): only what the app's own files use. */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables that may be null: a 0 or 1 first, then the object. */
public final class ParcelUtil {
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
