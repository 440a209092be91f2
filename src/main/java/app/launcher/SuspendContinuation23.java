/*
 * Continuation object for ShortcutRepository.resume; its fields hold that call's values and state
 * across suspension.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object pendingValue;
    public Object savedResult;
    public int state;
    public FrameData frame;
    public FallbackDrawable fallback;
    public final ShortcutRepository repository;

    public SuspendContinuation23(ShortcutRepository repository, Continuation parent) {
        super(parent);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // Setting the sign bit keeps the low bits of state and marks this object as being resumed
        // when it is passed back to resume.
        this.state |= Integer.MIN_VALUE;
        return ShortcutRepository.resume(this.repository, null, null, null, null, this);
    }
}
