/*
 * Each invoke call builds a fresh instance bound to the given Context and runs it at once, so
 * separate calls never share contextArg.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that loads a drawable resource from the given context.
 */
public final class DrawableLoadContinuation2 extends BaseSuspendFunction implements Function2 {
    public final int drawableRes;
    /**
     * Set only by create, before invokeSuspend reads it.
     */
    public Object contextArg;

    public DrawableLoadContinuation2(final int drawableRes, final Continuation completion) {
        super(2, completion);
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Context context = (Context) contextArg;
        // If the incoming result is a failure, its exception is rethrown here and no drawable is
        // loaded.
        ResultKt.throwOnFailure(result);
        // Context.getDrawable throws Resources.NotFoundException if drawableRes names no resource.
        return context.getDrawable(drawableRes);
    }

    @Override
    public final Object invoke(final Object objContext, final Object objCompletion) {
        final Context context = (Context) objContext;
        return ((DrawableLoadContinuation2) create(context, (Continuation) objCompletion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(final Object objContext, final Continuation completion) {
        final DrawableLoadContinuation2 continuation = new DrawableLoadContinuation2(drawableRes, completion);
        continuation.contextArg = objContext;
        return continuation;
    }
}
