package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Two-argument suspend lambda; each call builds a fresh instance through create.
 */
public final class LambdaContinuation2 extends BaseSuspendFunction implements TwoArgFunction {
    public Object receiver;
    public final ScopeOwner scope;

    public LambdaContinuation2(ScopeOwner owner, CoroutineCallback continuation) {
        super(2, continuation);
        scope = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(input);
        CoroutineScope2 scope = (CoroutineScope2) receiver;
        throw null;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        ((LambdaContinuation2) create((CoroutineCallback) arg2, (CoroutineScope2) arg)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final CoroutineCallback create(CoroutineCallback continuation, Object arg) {
        // Each copy shares the scope but holds its own receiver.
        LambdaContinuation2 continuation2 = new LambdaContinuation2(scope, continuation);
        continuation2.receiver = arg;
        return continuation2;
    }
}
