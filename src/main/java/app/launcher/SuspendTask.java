/*
 * Holds the state for SuspendBody.resume. Each resume saves the value, ORs the sign bit into flags
 * and hands this task back to the body, with the state field free for it to use.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendTask extends ContinuationImpl {
    public SuspendState state;
    public int flags;
    public Object value;
    public final SuspendBody body;

    public SuspendTask(SuspendBody suspendBody, Continuation parent) {
        super(parent);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        flags |= Integer.MIN_VALUE;
        return body.resume(this);
    }
}
