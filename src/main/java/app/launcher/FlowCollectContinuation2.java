/*
 * Coroutine body that runs the repository's scope execute call when resumed; invoke builds a fresh
 * instance bound to the same repository for each launch and starts it with Unit, and invokeSuspend
 * delegates to execute after checking the resume value.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlowCollectContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseRepository viewModel;

    public FlowCollectContinuation2(PurchaseRepository repository, Continuation completion) {
        super(2, completion);
        this.viewModel = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FlowCollectContinuation2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowCollectContinuation2(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so execute is not called after an error.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.scope.execute();
    }
}
