/*
 * Runs one remote call through a binder proxy and exposes its outcome as a pending result. The
 * variant chosen at construction sets both the callback stub tag and the transaction code that
 * doExecute sends. Failures are reported by turning a Status directly into the result.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ClientPendingResult extends BasePendingResult {
    public final int variant;

    /**
     * Both checks run only after the superclass has already received requestDispatcher, and a null
     * client or a null ApiHolder.API makes construction fail.
     */
    public ClientPendingResult(RequestDispatcher requestDispatcher, int i) {
        super(requestDispatcher);
        this.variant = i;
        Checks.checkNotNull("GoogleApiClient must not be null", requestDispatcher);
        Checks.checkNotNull("Api must not be null", ApiHolder.API);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // Every variant returns the status itself, so a failed result is just its Status.
        switch (this.variant) {
            case 0:
                return status;
            default:
                return status;
        }
    }

    public final void setFailedResult(Status status) {
        // The check passes only when S1T1GeAgQsrKKpXizccA is above zero, so zero or negative
        // values are rejected before setResult runs.
        Checks.checkArgument("Failed result must not be success", !(status.S1T1GeAgQsrKKpXizccA <= 0));
        setResult(createFailedResult(status));
    }

    public final void doExecute(BaseRequest baseRequest) {
        switch (this.variant) {
            case 0:
                ServiceRequest serviceRequest = (ServiceRequest) baseRequest;
                BinderProxyBase proxy = (RemoteCallerProxy) serviceRequest.getCaller();
                CallbackStub callback = new CallbackStub(this, 0);
                Parcel parcel = proxy.obtainParcel();
                // read only so that ParcelUtils is initialized
                int flags = ParcelUtils.FLAGS;
                // The callback binder is written first and the request id second, then variant 0
                // sends transaction 102. The default branch repeats this with callback tag 1 and
                // code 103.
                parcel.writeStrongBinder(callback);
                ParcelUtils.writeValue(parcel, serviceRequest.requestId);
                proxy.transact(parcel, 102);
                return;
            default:
                ServiceRequest serviceRequest2 = (ServiceRequest) baseRequest;
                BinderProxyBase proxy2 = (RemoteCallerProxy) serviceRequest2.getCaller();
                CallbackStub callback2 = new CallbackStub(this, 1);
                Parcel parcel2 = proxy2.obtainParcel();
                // read only so that ParcelUtils is initialized
                int flags2 = ParcelUtils.FLAGS;
                parcel2.writeStrongBinder(callback2);
                ParcelUtils.writeValue(parcel2, serviceRequest2.requestId);
                proxy2.transact(parcel2, 103);
                return;
        }
    }
}
