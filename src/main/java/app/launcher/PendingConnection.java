/*
 * Mutable record for one ComponentName, holding a queue of pending entries, a busy flag, the
 * current side-channel interface and a retry count, which start empty, false, null and zero.
 */
package app.launcher;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class PendingConnection {
    public final ComponentName component;
    /**
     * Raw ArrayDeque, so element types are not checked when compiling.
     */
    public final ArrayDeque pending;
    public boolean busy;
    public android.support.v4.app.INotificationSideChannel current;
    public int retryCount;

    public PendingConnection(ComponentName component) {
        busy = false;
        pending = new ArrayDeque();
        retryCount = 0;
        this.component = component;
    }
}
