/*
 * Builds parcelables of several types from one class, chosen by kind. Kinds 1, 6 and 12 read plain
 * sequential values. Every other kind is read as a safe-parcel object of id-tagged fields and then
 * turned into TimeInterval, ProductIdentifier, IndexedName or BooleanParcelable. newArray mirrors
 * the same choice of type.
 */
package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator shared by several parcelables; the kind given to the constructor picks the type built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. The same parcel bytes decode differently under different kinds, so
     * the kind must match how the object was written.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                return new SavedCheckedState(parcel);
            case 6:
                // Kind 6 holds one raw long with no safe-parcel header.
                return new LongParcel(parcel.readLong());
            case 12:
                // These four reads are positional, with no field ids, so their order here is the
                // only thing that tells the sender, the intent and the two ints apart.
                IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(sender, intent, parcel.readInt(), parcel.readInt());
            default:
                // Every kind except 1, 6 and 12 lands here, including kinds not listed anywhere.
                return createSafeParcelable(parcel);
        }
    }

    private Object createSafeParcelable(Parcel parcel) {
        // Returns the position where this object's data ends. The loop below reads tagged fields
        // only up to that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startMillis = 0L;
        long endMillis = 0L;
        // These defaults remain whenever a field is absent, for example a kind 0 parcel without
        // field 2 yields number 0.
        int number = 0;
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // A field id means different things per kind: field 1 is a long for kind 0, a string
            // for 17 and 24, and a boolean for 25. Any other pairing is skipped by its declared
            // size.
            if (this.kind == 0 && field == 1) {
                startMillis = SafeParcelReader.readLong(parcel, header);
            } else if (this.kind == 0 && field == 2) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (this.kind == 0 && field == 3) {
                endMillis = SafeParcelReader.readLong(parcel, header);
            } else if (this.kind == 17 && field == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (this.kind == 24 && field == 1) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (this.kind == 24 && field == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (this.kind == 25 && field == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read position does not match the object's end, so a malformed length
        // surfaces as an error instead of misaligned reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 0:
                return new TimeInterval(number, startMillis, endMillis);
            case 17:
                return new ProductIdentifier(text);
            case 24:
                return new IndexedName(text, number);
            // Covers kind 25 and every other unlisted kind. For those, no field is read, so flag
            // stays false.
            default:
                return new BooleanParcelable(flag);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel; the default again falls to BooleanParcelable.
        switch (this.kind) {
            case 0:
                return new TimeInterval[size];
            case 1:
                return new SavedCheckedState[size];
            case 6:
                return new LongParcel[size];
            case 12:
                return new IntentSenderRequest[size];
            case 17:
                return new ProductIdentifier[size];
            case 24:
                return new IndexedName[size];
            default:
                return new BooleanParcelable[size];
        }
    }
}
