/*
 * Suspended state of EmailVerifier.scheduleEmailRefresh, carrying only the resume label and the
 * result.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmailVerifier owner;

    public SuspendContinuation14(EmailVerifier emailVerifier, Continuation continuation) {
        super(continuation);
        this.owner = emailVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Flagging label with the sign bit tells scheduleEmailRefresh it is being resumed with
        // this continuation instead of starting anew.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleEmailRefresh(this);
    }
}
