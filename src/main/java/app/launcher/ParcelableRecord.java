/*
 * Holds a name, a timestamp and a version and writes them to a Parcel in SafeParcel format.
 * Reading is left to the CREATOR.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * The creator is the read side, so it must read the field ids that writeToParcel uses: 1 for
     * name, 2 for timestamp, 3 for version.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RequestCreator(23);
    public final String name;
    public final long timestamp;
    public final int version;

    /**
     * The argument order (version, timestamp, name) is the reverse of the field ids.
     */
    public ParcelableRecord(int version, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The begin/finish pair records the object's length, so a reader can skip any field id it
        // does not know.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.writeLong(out, 2, timestamp);
        SafeParcelWriter.writeInt(out, 3, version);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
