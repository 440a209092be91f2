/*
 * Callable that makes one remote call on the billing service and returns either the service's
 * reply or an error Bundle from ErrorLogger. The connected BillingService is read from
 * BillingClientImpl under a lock, so the task can run on a worker thread while the connection
 * changes. Exceptions raised during the call are not thrown out of call; they become error
 * bundles, with the exception description attached under ADDITIONAL_LOG_DETAILS when it is not
 * null.
 */
package app.launcher;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    public final BillingClientImpl service;
    public final int apiVersion;
    public final String method;
    public final String requestKey;
    public final Bundle extras;

    public RemoteCallTask(BillingClientImpl service, int apiVersion, String method, String requestKey, CallListener listener, Bundle extras) {
        this.service = service;
        this.apiVersion = apiVersion;
        this.method = method;
        this.requestKey = requestKey;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        BillingClientImpl service = this.service;
        int version = this.apiVersion;
        String method = this.method;
        String requestKey = this.requestKey;
        Bundle extras = this.extras;
        try {
            BillingService billingService;
            // Reads the field under the same lock held by service.service, so this thread sees the
            // value as last set under that lock.
            synchronized (service.service) {
                billingService = service.billingService;
            }
            if (billingService == null) {
                // A null service means no connection is present, so no remote call is tried and a
                // NO_SERVICE error bundle is returned.
                return ErrorLogger.createErrorBundle(ErrorCodes.NO_SERVICE, 119);
            }
            String packageName = service.context.getPackageName();
            // The caller's own package name is sent with every request, alongside the API version,
            // method, request key and extras.
            return ((BillingServiceStub) billingService).callService(version, packageName, method, requestKey, extras);
        } catch (DeadObjectException e) {
            ErrorCode code = ErrorCodes.NO_SERVICE;
            String message = Exceptions.describe(e);
            Bundle bundle = ErrorLogger.createErrorBundle(code, 5);
            if (message != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", message);
            }
            return bundle;
        } catch (Exception e2) {
            ErrorCode code = ErrorCodes.UNEXPECTED;
            String message = Exceptions.describe(e2);
            Bundle bundle = ErrorLogger.createErrorBundle(code, 5);
            if (message != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", message);
            }
            return bundle;
        }
    }
}
