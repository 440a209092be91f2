/*
 * Continuation frame for a StateMachine suspend method: on resumption it stores the incoming
 * result and re-enters outer.resume with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeState extends ContinuationImpl {
    public final StateMachine outer;
    public StateMachine owner;
    public int label;
    public Object result;

    public OwnerResumeState(StateMachine callback, ContinuationImpl completion) {
        super(completion);
        this.outer = callback;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells resume that this frame is being resumed rather than newly
        // called.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.resume(this);
    }
}
