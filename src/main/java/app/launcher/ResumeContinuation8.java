/*
 * Holds the suspension state for FirstStartDialog.hideLogo. It saves the resumed result, sets the
 * sign bit of label, and re-enters hideLogo with itself so the state machine can continue.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation8
extends ContinuationImpl {

    public int label;
    public Object result;
    public final FirstStartDialog owner;

    public ResumeContinuation8(FirstStartDialog owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hideLogo(this);
    }
}
