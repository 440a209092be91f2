/*
 * A concrete RemoteInterface that hands its binder, descriptor and code unchanged to RemoteCaller.
 */
package app.launcher;

import android.os.IBinder;

public final class BinderProxy extends RemoteCaller implements RemoteInterface {
    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
