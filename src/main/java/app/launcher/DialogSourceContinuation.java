/*
 * Coroutine body that wraps the dialog's title in a new ValueFlow; invoke builds a fresh copy
 * bound to the completion and returns that ValueFlow directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class DialogSourceContinuation extends BaseSuspendFunction implements Function2 {
    public final ArcadeGameDialog source;

    public DialogSourceContinuation(ArcadeGameDialog dialog, Continuation continuation) {
        super(2, continuation);
        source = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The title is read when the body runs, not when the continuation is built.
        return new ValueFlow(source.title);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final CoroutineScope scope = (CoroutineScope) receiver;
        return ((DialogSourceContinuation) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(final Object receiver, Continuation completion) {
        return new DialogSourceContinuation(source, completion);
    }
}
