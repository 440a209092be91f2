/*
 * A coroutine body that calls refreshHome on its HomeActivity when resumed and then finishes with
 * Unit. invoke builds a new instance through create, bound to the same activity and the given
 * continuation, and runs its body at once. Each launch therefore uses a fresh object.
 */
package app.launcher;

import dralalio.launcher.ui.HomeActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeActivityContinuation extends BaseSuspendFunction implements Function2 {
    public final HomeActivity activity;

    public HomeActivityContinuation(HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure, so refreshHome runs only after a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        HomeActivityCompanion companion = HomeActivity.Companion;
        this.activity.refreshHome();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        HomeActivityContinuation cont = (HomeActivityContinuation) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke always returns Unit.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HomeActivityContinuation(this.activity, completion);
    }
}
