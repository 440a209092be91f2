/*
 * Tracks Room multi-instance invalidation callbacks for a service, and when a callback's process
 * dies, removes that client's entry from the service's clientNames.
 */
package app.launcher;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<RemoteCallback> {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public void onCallbackDied(RemoteCallback callback, Object o) {
        service.clientNames.remove((Integer) o);
    }
}
