/*
 * Binder stub implementing the Play services IStatusCallback interface. Transaction code 1 is
 * unpacked as a Status and forwarded, together with the stored Boolean and callback, to
 * StatusNotifier.deliver. Other codes return false, so the transaction is reported as unhandled.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackImpl extends BinderStub implements StatusCallback {
    public final Boolean value;
    public final ResultCallback callback;

    public StatusCallbackImpl(Boolean value, ResultCallback callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        StatusNotifier.deliver(status, value, callback);
    }

    @Override
    public final boolean dispatch(int code, Parcel src, Parcel dest) {
        switch (code) {
            case 1:
                // The Status is read first and finishRead runs before onResult, so the parcel is
                // fully consumed before any delivery work starts.
                Status status = (Status) ParcelUtils.readParcelable(src, Status.CREATOR);
                ParcelUtils.finishRead(src);
                onResult(status);
                return true;

            default:
                return false;
        }
    }
}
