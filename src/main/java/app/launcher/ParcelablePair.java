/*
 * Safe-parcelable pair of two RemoteHandle values compared by value. equals and hashCode both use
 * the two handles, so equal pairs hash alike, and either handle may be null. Parceling writes each
 * handle's binder under field ids 1 and 2 inside an object header.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelablePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new RequestCreator(12);
    public final RemoteHandle first;
    public final RemoteHandle second;

    public ParcelablePair(RemoteHandle first, RemoteHandle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParcelablePair) {
            ParcelablePair parcelablePair = (ParcelablePair) obj;
            // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null.
            if (Intrinsics.areEqual(this.first, parcelablePair.first) && Intrinsics.areEqual(this.second, parcelablePair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        RemoteHandle firstHandle = this.first;
        // A null handle gives a null binder, and with writeNull false that field is left out of
        // the parcel rather than written as null.
        SafeParcelWriter.writeIBinder(parcel, 1, firstHandle == null ? null : firstHandle.asBinder(), false);
        RemoteHandle secondHandle = this.second;
        SafeParcelWriter.writeIBinder(parcel, 2, secondHandle != null ? secondHandle.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
