/*
 * Holds suspension state (label and result) for a ContinuationOwner. Each resumption stores the
 * incoming result and re-enters owner.resumeWith with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public ChainedContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit as a resumption flag and leaves the lower label bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.resumeWith(this);
    }
}
