/*
 * A Binder stub under a fixed interface descriptor that unmarshals incoming transactions and hands
 * events to an EventDispatcher. Code 1 carries an event, which is forwarded to the handler's
 * onEvent. Code 2 replies with the handler's identity hash. Any other code returns false, marking
 * it unhandled.
 */
package app.launcher;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements EventService {
    public final EventDispatcher handler;

    public EventHandlerStub(EventDispatcher handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    @Override
    public final int getIdentity() {
        // Gives the same value that transaction code 2 sends back.
        return System.identityHashCode(this.handler);
    }

    @Override
    public final boolean onTransact(int what, Parcel in, Parcel out) {
        if (what == 1) {
            // The read order must match the sender's write order: name, url, a typed Bundle, then
            // a long timestamp.
            String name = in.readString();
            String url = in.readString();
            Bundle bundle = (Bundle) ParcelHelper.readTyped(in, Bundle.CREATOR);
            long timestamp = in.readLong();
            // Runs before dispatch, so the parcel is checked before the handler sees the event.
            ParcelHelper.checkNoData(in);
            this.dispatchEvent(timestamp, bundle, name, url);
            out.writeNoException();
            return true;
        } else if (what != 2) {
            return false;
        } else {
            int identityHashCode = System.identityHashCode(this.handler);
            out.writeNoException();
            out.writeInt(identityHashCode);
            return true;
        }
    }

    @Override
    public final void dispatchEvent(long timestamp, Bundle bundle, String name, String url) {
        this.handler.onEvent(timestamp, bundle, name, url);
    }
}
