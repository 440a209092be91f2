/*
 * A coroutine body that, once the app list data is ready, marks the fragment as loaded and redraws
 * its list. invoke makes a fresh copy with create and runs it at once, in the usual shape of a
 * two-argument suspend lambda.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OnboardingSuspendAction extends BaseSuspendFunction implements Function2 {
    public final SelectableAppListFragment fragment;

    public OnboardingSuspendAction(SelectableAppListFragment selectableAppListFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke accepts.
        super(2, continuation);
        this.fragment = selectableAppListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in from the previous step before any fragment state changes.
        ResultKt.throwOnFailure(obj);
        SelectableAppListFragment selectableAppListFragment = this.fragment;
        // Set first, so the refresh runs with the flag already true.
        selectableAppListFragment.dataLoaded = true;
        selectableAppListFragment.refreshAdapter();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so state is not shared between runs.
        return ((OnboardingSuspendAction) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingSuspendAction(this.fragment, continuation);
    }
}
