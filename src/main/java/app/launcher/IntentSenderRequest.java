/*
 * Parcelable carrier for an IntentSender launch request: the sender, an Intent, flags and a
 * request id.
 */
package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable
{
	public final IntentSender sender;
	public final Intent intent;
	public final int flags;
	public final int requestId;

	/**
	 * ParcelCreator must read the fields back in the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(12);

	public IntentSenderRequest(IntentSender sender, Intent intent, int flags, int requestId) {
		this.sender = sender;
		this.intent = intent;
		this.flags = flags;
		this.requestId = requestId;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these writes is the parcel layout: sender, intent, flags, then requestId.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(this.sender, flags);
		parcel.writeParcelable(this.intent, flags);
		parcel.writeInt(this.flags);
		parcel.writeInt(this.requestId);
	}
}
