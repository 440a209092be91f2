/*
 * Passes an IBinder, a string and an int straight to the RemoteCaller constructor and exposes the
 * result as a RemoteInterface.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteCaller implements RemoteInterface {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
