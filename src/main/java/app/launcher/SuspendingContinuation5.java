package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends Continuation {
    public int resultFlags;
    public Object result;
    public final VoteActionHost host;
    public Context context;

    public SuspendingContinuation5(VoteActionHost shortServiceResolver, Continuation completion) {
        this.host = shortServiceResolver;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the resolver this is a resumption rather than a first call.
        resultFlags |= Integer.MIN_VALUE;
        return VoteActionHost.resolveIconResource(this.host, null, null, this);
    }
}
