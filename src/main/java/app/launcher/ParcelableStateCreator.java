/*
 * Decodes a safe-parcel object into a ParcelableState from nine id-tagged fields (ints, longs and
 * strings). It loops until the object's end and skips unknown ids by their declared size.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for ParcelableState (kind 1): reads fields 1 to 9 as ParcelableState writes them.
 */
public final class ParcelableStateCreator implements Parcelable.Creator {
    /**
     * Kept from construction but never read.
     */
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these values. For example, a parcel holding only fields 1 and 6
        // yields the given type and title, with every other number 0 and subtitle null.
        int type = 0;
        int flags = 0;
        int count = 0;
        long timestamp = 0L;
        long duration = 0L;
        String title = null;
        String subtitle = null;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Matching by id makes field order irrelevant, and a duplicated id overwrites the
            // earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the read position ends anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 9. Several share a type (int or String), so a swapped
        // pair would compile and misread.
        return new ParcelableState(type, flags, count, timestamp, duration, title, subtitle, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
