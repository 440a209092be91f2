/*
 * Holds suspended state for EmailVerifier.verifyWithGoogle. On resume it stores the result, sets
 * the sign bit of flags and calls verifyWithGoogle again with false and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation10 extends ContinuationImpl {
    public boolean done;
    public int flags;
    public CallerContext callerContext;
    public Object result;
    public final EmailVerifier host;

    public ResultContinuation10(EmailVerifier host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.verifyWithGoogle(false, this);
    }
}
