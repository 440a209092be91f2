/*
 * Continuation state for DebugDumper.refreshState. On resume it saves the incoming result and sets
 * the top bit of flags, then re-enters owner.refreshState, passing itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshStateContinuation
    extends ContinuationImpl {

    public final DebugDumper owner;
    /** The saved return value from the suspending function. */
    public Object result;
    /** The saved continuation label bit-flags. */
    public int flags;

    public RefreshStateContinuation(final DebugDumper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // 0x80000000 is the sign bit of the int, set with OR so the lower bits are kept.
        this.flags |= 0x80000000;
        return this.owner.refreshState(this);
    }

}
