package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbstractParcelable {

    /**
     * Creator 11 here and 17 in SavedState select which type the shared factory builds.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new RequestCreator(17);

    public Feature[] items;
    public SessionInfo sessionInfo;
    public Bundle extras;
    public int version;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids and order must stay the same, since the reader looks fields up by these ids.
        int position = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeBundle(parcel, 1, extras);
        ParcelUtils.writeTypedArray(parcel, 2, items, flags);
        // Header for field 3 with a 4 byte payload, which is exactly the int written next.
        ParcelUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(version);
        ParcelUtils.writeParcelable(parcel, 4, sessionInfo, flags);
        ParcelUtils.finishObjectHeader(parcel, position);
    }
}
