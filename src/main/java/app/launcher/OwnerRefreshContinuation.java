/*
 * Suspend lambda of arity two that, when run, moves its BulkIconEditorScreen owner to edit step 1
 * and runs that step. It has no suspension point, so it finishes in one invokeSuspend call and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerRefreshContinuation extends
        SuspendLambda implements Function2<Object, Object, Object> {
    public final BulkIconEditorScreen owner;

    public OwnerRefreshContinuation(BulkIconEditorScreen owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the owner is touched.
        ResultKt.throwOnFailure(result);

        // Set the step before running it.
        owner.editStep = 1;
        owner.runEditStep();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each invoke builds a fresh instance for the same owner with the given completion and
        // runs it at once. The scope argument is not used.
        return ((OwnerRefreshContinuation) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and only the owner and completion carry over.
        return new OwnerRefreshContinuation(owner, completion);
    }
}
