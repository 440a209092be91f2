/*
 * Continuation state for EmailVerifier.fetchEmailState: on resume it stores the incoming value in
 * pendingValue, sets a flag in stateFlags and calls fetchEmailState again, passing itself so the
 * call can read the stored value and flags.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeferredTransform extends ContinuationImpl {

    public int stateFlags;

    public Object pendingValue;

    public final EmailVerifier target;

    public DeferredTransform(EmailVerifier suspend, Continuation delegate) {
        super(delegate);
        this.target = suspend;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.pendingValue = param;
        // sign bit marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.target.fetchEmailState(this);
    }
}
