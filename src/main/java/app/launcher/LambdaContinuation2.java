/*
 * Implements a two-argument suspend lambda tied to a HomeWidgetsFragment: invoke calls create for
 * a fresh instance holding the CoroutineScope argument as receiver, then runs invokeSuspend on it.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LambdaContinuation2 extends BaseSuspendFunction implements Function2 {
    public Object receiver;
    public final HomeWidgetsFragment scope;

    public LambdaContinuation2(HomeWidgetsFragment owner, Continuation continuation) {
        super(2, continuation);
        scope = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows any failure carried by the resumed value before doing any work.
        ResultKt.throwOnFailure(input);
        CoroutineScope scope = (CoroutineScope) receiver;
        throw null;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        ((LambdaContinuation2) create((CoroutineScope) arg, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // A new instance per call keeps each invocation's receiver separate.
        LambdaContinuation2 continuation2 = new LambdaContinuation2(scope, continuation);
        continuation2.receiver = arg;
        return continuation2;
    }
}
