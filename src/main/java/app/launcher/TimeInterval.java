package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeInterval extends AbstractParcelable {

	public static final Parcelable.Creator<TimeInterval> CREATOR = new ParcelCreator(0);

	public final long startMillis;
	public final int flags;
	public final long endMillis;


	/**
	 * The argument order puts flags first, unlike the field declaration order.
	 */
	public TimeInterval (int flags, long startMillis, long endMillis) {
		this.startMillis = startMillis;
		this.flags = flags;
		this.endMillis = endMillis;
	}

	@Override
	public final void writeToParcel (Parcel parcel, int flags) {
		// Field numbers 1 to 3 and the 8/4 byte sizes in each header must match the reader in the
		// creator, so reordering fields or changing a type breaks unparceling.
		int pos = ParcelWriter.beginObject(parcel, 20293);
		ParcelWriter.writeHeader(parcel, 1, 8);
		parcel.writeLong(startMillis);
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.flags);
		ParcelWriter.writeHeader(parcel, 3, 8);
		parcel.writeLong(endMillis);
		ParcelWriter.finishObject(parcel, pos);
	}
}
