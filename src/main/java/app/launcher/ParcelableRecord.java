package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes fields 1 to 3 in a length-prefixed object block; field ids and sizes must stay in step
 * with the reader in the CREATOR.
 */
public final class ParcelableRecord extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RequestCreator(23);
    public final String name;
    public final long timestamp;
    public final int version;

    public ParcelableRecord(int version, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, name);
        // Headers declare payload sizes: 8 bytes for the long and 4 for the int.
        ParcelWriter.writeHeader(out, 2, 8);
        out.writeLong(timestamp);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(version);
        // Back-fills the total block length recorded from the start header.
        ParcelWriter.finishObjectHeader(out, header);
    }
}
