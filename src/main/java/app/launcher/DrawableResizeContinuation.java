/*
 * Coroutine body that produces a bitmap from a captured drawable. It passes the drawable and the
 * icon cache of the notifier's appLabels to WorkUtils.getDrawableForUser, then converts the result
 * with CommonUtilsKt.drawableToBitmapDefault. invoke runs a fresh copy built by create.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class DrawableResizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageBreakerNotifier this$0;
    public final Drawable $drawable;

    public DrawableResizeContinuation(UsageBreakerNotifier usageBreakerNotifier, Drawable drawable, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the scope and the continuation.
        super(2, continuation);
        this.this$0 = usageBreakerNotifier;
        this.$drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any drawable work starts.
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException unless appLabels is an IconPackLoader.
        Drawable drawableForUser = WorkUtils.getDrawableForUser(((IconPackLoader) this.this$0.appLabels).getIconCache(), this.$drawable, null, false, 6);
        return CommonUtilsKt.drawableToBitmapDefault(drawableForUser, 0, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableResizeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance with the same notifier and drawable, so the coroutine
        // can be started more than once.
        return new DrawableResizeContinuation(this.this$0, this.$drawable, continuation);
    }
}
