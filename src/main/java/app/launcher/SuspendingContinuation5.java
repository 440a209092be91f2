/*
 * A coroutine continuation for VoteActionHost.resolveIconResource: on resume it stores the result
 * and re-enters that function with itself.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public final VoteActionHost host;
    public Context context;

    public SuspendingContinuation5(VoteActionHost shortServiceResolver, Continuation completion) {
        super(completion);
        this.host = shortServiceResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultFlags are
        // kept.
        resultFlags |= Integer.MIN_VALUE;
        return VoteActionHost.resolveIconResource(this.host, null, null, this);
    }
}
