/*
 * Binder stub that dispatches transactions for the IFusedLocationProviderCallback descriptor to
 * FusedLocationCallback methods that subclasses implement.
 */
package app.launcher;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends StubBase implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        LocationResult locationResult;

        // Code 1 carries a LocationResult parcelable and code 2 carries no payload; any other code
        // returns false, meaning it was not handled here.
        int isResultCall = code == 1 ? 1 : 0;
        int isAvailabilityCall = code == 2 ? 1 : 0;

        if (isResultCall != 0) {
            locationResult = (LocationResult) ParcelUtils.readParcelable(parcel, LocationResult.CREATOR);
            // The parcel is checked after the result is read and before the callback runs.
            ParcelUtils.checkNoDataAvail(parcel);
            onLocationResult(locationResult);
            return true;
        } else if (isAvailabilityCall != 0) {
            onLocationAvailability();
            return true;
        } else {
            return false;
        }
    }


}
