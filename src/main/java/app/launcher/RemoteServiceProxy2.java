/*
 * Ties the RemoteService type to RemoteCaller, passing the binder, string and int straight to the
 * base constructor.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends RemoteCaller implements RemoteService {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
