package app.launcher;

import dralalio.launcher.ui.HomeActivity;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that refreshes the home screen of the captured activity.
 */
public final class HomeActivityContinuation extends BaseSuspendFunction implements SuspendFunction {
    public final HomeActivity activity;

    public HomeActivityContinuation(HomeActivity activity, Continuation2 completion) {
        this.activity = activity;
        super(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so refreshHome is skipped after an
        // error.
        ResultKt.throwOnFailure(obj);
        HomeActivityCompanion companion = HomeActivity.Companion;
        this.activity.refreshHome();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        HomeActivityContinuation cont = (HomeActivityContinuation) create((Continuation2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object obj) {
        // Copies only the activity; the scope argument is ignored.
        return new HomeActivityContinuation(this.activity, completion);
    }
}
