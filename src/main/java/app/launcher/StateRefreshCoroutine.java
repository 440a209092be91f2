/*
 * Marks the host fragment as having hidden apps and then calls its daysRemainingRow method,
 * returning Unit. invoke makes a fresh copy for the given continuation and runs it immediately.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateRefreshCoroutine extends BaseSuspendFunction implements Function2 {

    public final VotingFragment host;

    public StateRefreshCoroutine(VotingFragment votingFragment, Continuation continuation) {
        super(2, continuation);
        this.host = votingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        VotingFragment votingFragment = this.host;
        // Set before the call so daysRemainingRow runs with the flag already true.
        votingFragment.hasHiddenApps = true;
        votingFragment.daysRemainingRow();
        return kotlinUnit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        return ((StateRefreshCoroutine) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is copied; the scope argument is ignored.
        return new StateRefreshCoroutine(this.host, continuation);
    }
}
