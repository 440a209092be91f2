/*
 * Bundles optional extras, an array of Feature items, a version number and connection telemetry
 * into one SafeParcelable; CREATOR rebuilds it from a parcel.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SavedState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new RequestCreator(17);

    public Feature[] items;
    public ConnectionTelemetryConfiguration sessionInfo;
    public Bundle extras;
    public int version;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each value is tagged with its field id, from 1 for extras to 4 for sessionInfo, and a
        // reader matches values by these ids rather than by write order.
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        // flags is passed through so nested Parcelables see the same write flags.
        SafeParcelWriter.writeTypedArray(parcel, 2, items, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, version);
        SafeParcelWriter.writeParcelable(parcel, 4, sessionInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }
}
