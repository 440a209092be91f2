/*
 * Continuation for the suspending scheduleIconReset call: on resume it stores the result, sets the
 * sign bit of flags and calls scheduleIconReset again, passing itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation13 extends ContinuationImpl {
    public final IconPackResetter owner;
    public int flags;
    public Object result;

    public ResumeContinuation13(final IconPackResetter owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.scheduleIconReset(false, this);
    }
}
