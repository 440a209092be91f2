package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests carry the interface descriptor and go out one-way
 * under the transaction code given at construction.
 */
public class RemoteCaller implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public RemoteCaller(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void invoke(Parcel data) throws RemoteException {
        try {
            this.binder.transact(this.code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
