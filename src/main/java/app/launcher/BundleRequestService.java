/*
 * Binder-style interface with one request call taking a receiver class name, a Bundle and a
 * callback.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRequestService extends IInterface {

    void request(String receiverClass, Bundle userInfo, AppUpdateCallbackStub receiver) throws RemoteException;
}
