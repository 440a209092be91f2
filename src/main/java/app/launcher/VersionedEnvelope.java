/*
 * Parcelable holder of a version number, payload and header that writes them as numbered fields
 * inside an object header.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedEnvelope extends ParcelableBase {
    public static final Parcelable.Creator<VersionedEnvelope> CREATOR = new ParcelCreator(0);
    public final int version;
    public final EnvelopePayload payload;
    public final EnvelopeHeader header;

    public VersionedEnvelope(int i, EnvelopePayload payload, EnvelopeHeader header) {
        this.version = i;
        this.payload = payload;
        this.header = header;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObjectHeader at the end, so every field write
        // must fall between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared as 4 bytes, the size of the int written next; fields 2 and 3 carry
        // the payload and header with the caller's flags.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelableField(parcel, 2, this.payload, i);
        ParcelWriter.writeParcelableField(parcel, 3, this.header, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
