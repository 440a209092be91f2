/*
 * Remote callback whose dispatch builds a request with createRequest and hands it straight to
 * invoke.
 */
package app.launcher;

import android.os.IBinder;
import android.os.RemoteException;

public final class BinderCallbackProxy extends RemoteCaller implements RemoteCallback {
    @Override
    public final void dispatch() throws RemoteException {
        invoke(createRequest());
    }

    public BinderCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
