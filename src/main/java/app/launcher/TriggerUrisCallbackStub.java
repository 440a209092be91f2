/*
 * Receives a list of parcelled entries over a transaction and hands it to whoever waits on a
 * shared AtomicReference. bkGVJbQChNaKBBa0C unpacks transaction code 2 and forwards the list to
 * IjajV6Xj61Dd1GoZDyKdRTmY, which publishes it.
 */
package app.launcher;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.launcher.BfbAlYVrsOv98aLi;
import app.launcher.Eg3NpjK3ZVpzj18fr;
import app.launcher.NUOoTGYOmNlrwwOjzdvIi4J;
import app.launcher.oHQBWRovKW2UgzNZLXNxrS7ypVnz;

public final class TriggerUrisCallbackStub extends BfbAlYVrsOv98aLi implements oHQBWRovKW2UgzNZLXNxrS7ypVnz {
    public final AtomicReference reference;

    public TriggerUrisCallbackStub(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.reference = atomicReference;
    }

    @Override
    public final void IjajV6Xj61Dd1GoZDyKdRTmY(List list) {
        // Setting and notifying inside the reference's own monitor lets threads blocked in wait()
        // on it wake and read the new list.
        synchronized (this.reference) {
            this.reference.set(list);
            this.reference.notifyAll();
        }
    }

    @Override
    public final boolean bkGVJbQChNaKBBa0C(int code, Parcel data, Parcel reply) {
        // Other codes are reported as unhandled by returning false.
        if (code != 2) {
            return false;
        }
        ArrayList list = data.createTypedArrayList(NUOoTGYOmNlrwwOjzdvIi4J.CREATOR);
        Eg3NpjK3ZVpzj18fr.bkGVJbQChNaKBBa0C(data);
        IjajV6Xj61Dd1GoZDyKdRTmY(list);
        return true;
    }
}
