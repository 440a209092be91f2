/*
 * Carries the suspended state of ExpandTask.resume. When resumed it stores the incoming result,
 * sets the high bit of state and re-enters resume with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExpandContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ExpandTask this$0;

    public ExpandContinuation(ExpandTask owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
