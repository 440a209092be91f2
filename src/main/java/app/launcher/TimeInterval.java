/*
 * Parcelable interval with start and end times in milliseconds plus an int of flags. writeToParcel
 * stores them in safe-parcel format under field ids 1, 2 and 3, and CREATOR reads them back.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeInterval extends AbstractSafeParcelable {

	public static final Parcelable.Creator<TimeInterval> CREATOR = new ParcelCreator(0);

	public final long startMillis;
	public final int flags;
	public final long endMillis;


	public TimeInterval (int flags, long startMillis, long endMillis) {
		this.startMillis = startMillis;
		this.flags = flags;
		this.endMillis = endMillis;
	}

	@Override
	public final void writeToParcel (Parcel parcel, int flags) {
		// The header opened here is closed by finishObjectHeader, which records the total length
		// of the fields written in between.
		int pos = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeLong(parcel, 1, startMillis);
		// this.flags is the stored field; the flags parameter is the parcel write flag and is not
		// written.
		SafeParcelWriter.writeInt(parcel, 2, this.flags);
		SafeParcelWriter.writeLong(parcel, 3, endMillis);
		SafeParcelWriter.finishObjectHeader(parcel, pos);
	}
}
