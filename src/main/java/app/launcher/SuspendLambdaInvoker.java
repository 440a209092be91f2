/*
 * Suspend lambda, taking a coroutine scope, that looks up the label node for one item through the
 * app list manager behind animations.kind. invoke builds a fresh copy bound to the caller's
 * continuation and runs its body at once; create copies the captured animations and item.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaInvoker extends BaseSuspendFunction implements Function2 {

    public final Animations animations;

    public final ItemInfo iconItemInfo;

    public SuspendLambdaInvoker(Animations animations, ItemInfo iconItemInfo, Continuation continuation) {
        super(2, continuation);
        this.animations = animations;
        this.iconItemInfo = iconItemInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in on resume is a failed result; otherwise the value goes
        // unused.
        ResultKt.throwOnFailure(result);
        TaskExecutor taskExecutor = this.animations.kind;
        ItemInfo iconItemInfo = this.iconItemInfo;
        return ((AppListManager) taskExecutor).getLabelNode(iconItemInfo);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        return ((SuspendLambdaInvoker) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendLambdaInvoker(this.animations, this.iconItemInfo, continuation);
    }
}
