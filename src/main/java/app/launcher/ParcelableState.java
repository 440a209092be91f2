package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractParcelable {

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
        // The header is opened first and closed last so the whole object is framed; field ids 1 to
        // 9 must stay stable for readers of older parcels.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        // each fixed-size field: field id and byte size, then the value
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(type);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The field is read through this because the parameter of the same name shadows it.
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(count);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(timestamp);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(duration);
        // Strings carry their own header, so no fixed size is written for fields 6 and 7.
        ParcelWriter.writeString(dest, 6, title);
        ParcelWriter.writeString(dest, 7, subtitle);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(width);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(height);
        ParcelWriter.finishObjectHeader(dest, header);
    }

}
