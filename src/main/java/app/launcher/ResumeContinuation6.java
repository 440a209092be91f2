/*
 * Saves the suspended state of ResumeTarget.resume, keeping the activity context and the resumed
 * result across a suspension.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation6 extends ContinuationImpl {
    public ActivityContext activityContext;
    public int label;
    public Object result;
    public final ResumeTarget owner;

    public ResumeContinuation6(ResumeTarget resumeTarget, Continuation continuation) {
        super(continuation);
        this.owner = resumeTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

}
