/*
 * One Parcelable.Creator for four safe-parcel types, chosen by kind: 5 builds ActivityKey, 17
 * SavedState, 23 ParcelableRecord, and any other kind a ListParcelable. createFromParcel walks the
 * field headers up to the object's end and keeps only the field ids its kind uses. It skips the
 * rest, then builds the object from the collected locals. newArray returns an array of the same
 * type.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator shared by several parcelables; the kind given to the constructor picks the type built.
 */
public final class RequestCreator implements Parcelable.Creator {
    public final int kind;

    public RequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's payload ends, and it bounds the
        // field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its default, so the built object gets 0, 0L or
        // null.
        int number = 0;
        long time = 0L;
        String text = null;
        Intent intent = null;
        Bundle extras = null;
        Feature[] features = null;
        ConnectionTelemetryConfiguration telemetry = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // Field ids mean different things per kind, so each test pairs a kind with an id. For
            // kind 23, field 1 is the text, field 2 the time and field 3 the int, giving
            // ParcelableRecord(field3, field2, field1).
            if (this.kind == 5 && field == 1 || this.kind == 17 && field == 3 || this.kind == 23 && field == 3) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (this.kind == 5 && field == 2 || this.kind == 23 && field == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (this.kind == 5 && field == 3) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else if (this.kind == 17 && field == 1) {
                extras = SafeParcelReader.createBundle(parcel, header);
            } else if (this.kind == 17 && field == 2) {
                features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (this.kind == 17 && field == 4) {
                telemetry = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            } else if (this.kind == 23 && field == 2) {
                time = SafeParcelReader.readLong(parcel, header);
            } else if (this.kind == 27 && field == 1) {
                // Only kind 27 reads a list. For any other kind outside 5, 17 and 23, every field
                // is skipped and items stays null.
                items = new ArrayList();
                SafeParcelReader.readList(parcel, header, items, getClass().getClassLoader());
            } else {
                // An unrecognised id, or one that belongs to another kind, is skipped by its
                // encoded size, so extra fields do not break parsing.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 5:
                return new ActivityKey(number, text, intent);
            case 17:
                // SavedState is filled by assignment: the features array goes into items, the int
                // into version and the telemetry into sessionInfo.
                SavedState state = new SavedState();
                state.extras = extras;
                state.items = features;
                state.version = number;
                state.sessionInfo = telemetry;
                return state;
            case 23:
                return new ParcelableRecord(number, time, text);
            default:
                return new ListParcelable(items);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new ActivityKey[size];
            case 17:
                return new SavedState[size];
            case 23:
                return new ParcelableRecord[size];
            // Matches the default in createFromParcel, so any unlisted kind gets a ListParcelable
            // array.
            default:
                return new ListParcelable[size];
        }
    }
}
