/*
 * Loads a drawable resource as a Kotlin suspend lambda whose receiver is a Context. invoke calls
 * create to build a fresh instance holding the receiver, then runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed result and otherwise returns the Context's drawable for resId.
 */
package app.launcher;

import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DrawableLoaderContinuation extends BaseSuspendFunction implements Function2 {
    /**
     * Set by create on each new instance; invokeSuspend casts it to Context, so it must be
     * assigned before that runs.
     */
    public Object context;
    public final int resId;

    public DrawableLoaderContinuation(final int resId, final Continuation continuation) {
        super(2, continuation);
        this.resId = resId;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Context context = (Context) this.context;
        ResultKt.throwOnFailure(result);
        return context.getDrawable(this.resId);
    }

    @Override
    public final Object invoke(final Object receiver, final Object continuation) {
        final Context context = (Context) receiver;
        // Each call builds a new instance rather than reusing this one, so separate invocations
        // never share the context field.
        return ((DrawableLoaderContinuation) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object context, final Continuation continuation) {
        final DrawableLoaderContinuation loader = new DrawableLoaderContinuation(this.resId, continuation);
        loader.context = context;
        return loader;
    }
}
