/*
 * Receives a binder callback carrying one integer status and hands it to a shared
 * BillingCallbackState. On transaction code 1 it reads the int, checks that the parcel is fully
 * consumed and marks the state ready. When a pending record exists, it completes that record's
 * future with the status and clears the state's token, pending record and owner.
 */
package app.launcher;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends BinderBase {
    public final BillingCallbackState callback;

    public BillingOverrideCallbackStub(BillingCallbackState state) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 2);
        this.callback = state;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Any other transaction code is reported as unhandled by returning false, so nothing is
        // read from the parcel.
        if (code != 1) {
            return false;
        }
        int readInt = parcel.readInt();
        ParcelUtils.ensureFullyRead(parcel);
        Integer status = readInt;
        BillingCallbackState state = this.callback;
        state.ready = true;
        PendingRecord pending = state.pending;
        if (pending != null) {
            CompleterFutureString future = pending.owner;
            // Only the first result completes the future and releases the state.
            if (FutureSupport.ATOMIC_HELPER.compareAndSetValue(future, null, status)) {
                FutureSupport.complete(future);
                state.token = null;
                state.pending = null;
                state.owner = null;
            }
        }
        return true;
    }
}
