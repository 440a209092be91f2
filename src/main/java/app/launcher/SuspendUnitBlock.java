/*
 * Two-argument suspend lambda that, when run, calls SurveyHost.run on its owner and completes with
 * Unit. invoke builds a fresh instance through create for the given continuation and runs its body
 * at once, and the scope argument is cast but not kept.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendUnitBlock extends BaseSuspendFunction implements Function2 {

    public final SurveyHost owner;

    public SuspendUnitBlock(SurveyHost owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows when resumed with a failure result, so the owner is not run in that case.
        ResultKt.throwOnFailure(o);
        SurveyHost.run(this.owner);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        SuspendUnitBlock suspendUnitBlock = (SuspendUnitBlock) create(scope, (Continuation) p2);
        Unit kotlinUnit = Unit.INSTANCE;
        // The returned value is ignored, and Unit is returned directly.
        suspendUnitBlock.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation create(Object p2, Continuation continuation) {
        // Only the owner carries over to the new instance; the first argument is not used.
        return new SuspendUnitBlock(this.owner, continuation);
    }
}
