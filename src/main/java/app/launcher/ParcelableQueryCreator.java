/*
 * Decodes a safe-parcel object into a ParcelableQuery. It walks id-tagged fields up to the
 * object's end, keeps four strings, a boolean and an int, and skips anything else by its size.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for ParcelableQuery (kind 7): reads fields 1 to 6 as ParcelableQuery writes them.
 */
public final class ParcelableQueryCreator implements Parcelable.Creator {
    /**
     * Stored but not consulted when reading or creating arrays.
     */
    public final int kind;

    public ParcelableQueryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults reach the constructor for any field the parcel lacks, e.g. no field 5
        // gives enabled false and no field 4 gives a null packageName.
        String title = null;
        String subtitle = null;
        String iconName = null;
        String packageName = null;
        boolean enabled = false;
        int sortOrder = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order, because each value is chosen by its id rather than
            // its position; a repeated id keeps the last value read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    iconName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    sortOrder = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the values in field-id order 1 to 6, so reordering these arguments
        // would swap strings silently.
        return new ParcelableQuery(title, subtitle, iconName, packageName, enabled, sortOrder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableQuery[size];
    }
}
