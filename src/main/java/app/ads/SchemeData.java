/*
 * Carries a UUID, a string, a byte array and a secure-decryption flag, and Android can pass it
 * between components as a Parcelable. Equality and hashing cover the UUID, string and bytes but
 * not the flag, and the hash is cached after its first computation. The Parcel constructor must
 * read in the order writeToParcel writes: two longs for the UUID, then the string, the bytes, and
 * one byte for the flag.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.HashUtil;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
	public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();
	public final boolean requiresSecureDecryption;
	public final String mimeType;
	public final UUID uuid;
	public final byte[] data;
	// Lazily initialized hashCode.
	public int cachedHash;

	/**
	 * requireNonNull rejects a null uuid or data with a NullPointerException, the string may be
	 * null, and this constructor always sets the flag to false.
	 */
	public SchemeData(UUID uuid, String licenseServerUrl, byte[] data) {
		this.uuid = Objects.requireNonNull(uuid);
		this.mimeType = licenseServerUrl;
		this.data = Objects.requireNonNull(data);
		this.requiresSecureDecryption = false;
	}

	/**
	 * The reads must match writeToParcel's order, because one read out of place shifts every later
	 * field.
	 */
	public SchemeData(Parcel in) {
		uuid = new UUID(in.readLong(), in.readLong());
		mimeType = in.readString();
		data = in.createByteArray();
		requiresSecureDecryption = in.readByte() != 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof SchemeData)) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		SchemeData other = (SchemeData) obj;
		return ObjectUtil.areEqual(mimeType, other.mimeType)
				&& ObjectUtil.areEqual(uuid, other.uuid)
				&& Arrays.equals(data, other.data);
	}

	@Override
	public final int hashCode() {
		// Zero means not yet computed, so a hash whose true value is 0 is worked out again on
		// every call.
		if (cachedHash == 0) {
			int result = uuid.hashCode() * 31;
			result = HashUtil.hashCombine(mimeType, result, 31) + Arrays.hashCode(data);
			cachedHash = result;
		}
		return cachedHash;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(uuid.getMostSignificantBits());
		dest.writeLong(uuid.getLeastSignificantBits());
		dest.writeString(mimeType);
		dest.writeByteArray(data);
		// The flag goes out as the single byte 1 or 0, and the Parcel constructor turns it back
		// with != 0.
		dest.writeByte((byte) (requiresSecureDecryption ? 1 : 0));
	}
}
