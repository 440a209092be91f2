/*
 * Task that reserves a place in a DispatchQueue by recording the queue's current time as its
 * pending id. Releasing clears that id and the owner, then drains the queue's continuations for
 * the old id. A reserve must come before each release.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PendingPoll extends TaskBase {

    public long pendingId;
    public CancellableContinuationImpl owner;

    @Override
    public boolean tryReserve(RequestContext requestContext) {
        DispatchQueue queue = (DispatchQueue) requestContext;
        // A negative id means the task is not reserved, so a second tryReserve while reserved
        // returns false. The queue's minimum is lowered to now when now is earlier.
        if (this.pendingId < 0L) {
            long now = queue.now;
            if (now < queue.minimum)
                queue.minimum = now;
            this.pendingId = now;
            return true;
        }
        return false;
    }

    @Override
    public Continuation[] release(RequestContext requestContext) {
        DispatchQueue queue = (DispatchQueue) requestContext;
        long id = this.pendingId;
        // The id and owner are cleared before draining, so the task can be reserved again.
        this.pendingId = -1L;
        owner = null;
        return queue.drain(id);
    }
}
