/*
 * Delay-queue entry that, when run, resumes a waiting coroutine continuation with Unit; the delay
 * goes to DelayedItem, and owner plus the continuation are kept until run.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DelayedTask extends DelayedItem {
    public final DelayedOwner owner;
    public final CancellableContinuationImpl action;

    public DelayedTask(DelayedOwner owner, long delay, CancellableContinuationImpl action) {
        super(delay);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        CancellableContinuationImpl action = this.action;
        DelayedOwner owner = this.owner;
        // resumeUndispatched resumes the continuation in the calling thread instead of dispatching
        // it again through owner.
        action.resumeUndispatched(owner, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + action;
    }
}
