package app.launcher;

/**
 * Coroutine body that flags the fragment as having hidden apps, then refreshes its days-remaining
 * row.
 */
public final class StateRefreshCoroutine extends BaseSuspendFunction implements TwoArgFunction {

    public final VotingFragment host;

    public StateRefreshCoroutine(VotingFragment votingFragment, Continuation continuation) {
        super(2, continuation);
        this.host = votingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // Rethrows a failed result, so the fragment is changed only on success.
        ResultUtils.throwOnFailure(obj);
        VotingFragment votingFragment = this.host;
        votingFragment.hasHiddenApps = true;
        votingFragment.daysRemainingRow();
        return kotlinUnit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        // Each call builds a new instance bound to the same fragment.
        return ((StateRefreshCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StateRefreshCoroutine(this.host, continuation);
    }
}
