/*
 * A coroutine body that reads the owner's host slot items and returns `AppPreferences.copyOf` of
 * them. `invoke` builds a new instance through `create` and runs `invokeSuspend` on it directly.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import launcher.Host;
import kotlinx.coroutines.CoroutineScope;

public final class DialogSuspendLambda extends BaseSuspendFunction implements Function2 {
    public final FirstStartDialog owner;

    public DialogSuspendLambda(FirstStartDialog owner, Continuation<? super DialogSuspendLambda> continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown here, before the slot items are
        // read.
        ResultKt.throwOnFailure(result);
        return AppPreferences.copyOf(((Host) owner.host).getSlotItems());
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DialogSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DialogSuspendLambda(owner, completion);
    }
}
