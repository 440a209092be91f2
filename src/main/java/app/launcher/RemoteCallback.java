package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A callback living in another process; dispatch signals it.
 */
public interface RemoteCallback extends IInterface {
    void dispatch() throws RemoteException;
}
