/*
 * Connection handler that forwards results to the client's listener. It accepts a bound service
 * only when the binder's descriptor matches the client's and one of the client's service checks
 * passes.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceConnectionHandler2 extends BaseConnectionHandler {

    public final ServiceClient client;

    public final IBinder binder;

    public ServiceConnectionHandler2(ServiceClient client, int requestId, IBinder binder, Bundle result) {
        super(client, requestId, result);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void deliverResult(ConnectionFailure result) {
        ResultListener listener = client.listener;
        if (listener != null) {
            listener.onResult(result);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean validateBinder() {
        try {
            ArgumentChecks.checkBinder(this.binder);
            String descriptor = this.binder.getInterfaceDescriptor();
            if (!this.client.getDescriptor().equals(descriptor)) {
                return false;
            }
        } catch (RemoteException e) {
            return false;
        }
        IInterface iInterface = this.client.asInterface(this.binder);
        if (iInterface != null && (ServiceClient.checkService(this.client, 2, 4, iInterface) || ServiceClient.checkService(this.client, 3, 4, iInterface))) {
            this.client.pendingConnection = null;
            ConnectionCallbacks callbacks = this.client.callbacks;
            if (callbacks == null) {
                return true;
            }
            callbacks.onConnected();
            return true;
        }
        return false;
    }
}
