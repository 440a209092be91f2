/*
 * Saves the progress of ResultSource.resume across suspension, including a WorkItem and a boolean.
 * On resumption it records the result, sets the high bit of state and calls resume again, passing
 * itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation11 extends ContinuationImpl {
    public Object result;
    public WorkItem item;
    public int state;
    public boolean flag;
    public final ResultSource this$0;

    public ResultContinuation11(ResultSource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
