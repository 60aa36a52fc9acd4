/*
 * Saved view state that carries, besides the parent's state, a map of named Bundles. The parcel
 * holds the superstate, an entry count, the key array and then the Bundle array. The parcel
 * constructor reads them back in that order and pairs keys[i] with values[i], and CREATOR rebuilds
 * instances through that constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * General class for saved state.
 */
public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // The count is read first so both arrays can be sized before readStringArray and
        // readTypedArray fill them; those calls need arrays of the matching length.
        final int size = parcel.readInt();
        final String[] keys  = new String[size];
        parcel.readStringArray(keys);
        final Bundle[] values = new Bundle[size];
        parcel.readTypedArray(values, Bundle.CREATOR);

        // If the parcel held a duplicate key, put would keep the later value, leaving fewer
        // entries than size.
        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++)
            states.put(keys[i], values[i]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superstate is written first because the AbsSavedState parcel constructor reads it
        // first.
        parcel.writeParcelable(getSuperState(), flags);
        final int size = states.size();
        parcel.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] values  = new Bundle[size];
        // Keys and values are taken at the same index, so entry i in each array forms one pair.
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }


    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states.toString() + "}";
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // This variant, without a loader, passes null as the ClassLoader.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
