/*
 * Carries nine fields of one state record across a Parcel in SafeParcelable form. writeToParcel
 * opens an object header, writes each field under ids 1 to 9, then closes the header so the total
 * size is recorded. CREATOR, a ParcelableStateCreator, builds instances back from the parcel, and
 * reading depends on these same ids.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator(1);

    public final int type;

    public final int flags;

    public final int count;

    public final long timestamp;

    public final long duration;

    public final String title;

    public final String subtitle;

    public final int width;

    public final int height;

    public ParcelableState(int type,
                           int flags,
                           int count,
                           long timestamp,
                           long duration,
                           String title,
                           String subtitle,
                           int width,
                           int height)
    {
        this.type = type;
        this.flags = flags;
        this.count = count;
        this.timestamp = timestamp;
        this.duration = duration;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position goes to finishObjectHeader, which fills in the object's length
        // once every field is written.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // each fixed-size field: field id and byte size, then the value
        SafeParcelWriter.writeInt(dest, 1, type);
        // this.flags is the field; the method's flags parameter is not written.
        SafeParcelWriter.writeInt(dest, 2, this.flags);
        SafeParcelWriter.writeInt(dest, 3, count);
        SafeParcelWriter.writeLong(dest, 4, timestamp);
        SafeParcelWriter.writeLong(dest, 5, duration);
        // With writeNull false, a null title or subtitle is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeString(dest, 6, title, false);
        SafeParcelWriter.writeString(dest, 7, subtitle, false);
        SafeParcelWriter.writeInt(dest, 8, width);
        SafeParcelWriter.writeInt(dest, 9, height);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

}
