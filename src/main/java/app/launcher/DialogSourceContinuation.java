package app.launcher;

import kotlin.ResultKt;

/**
 * Suspend block with a receiver and a completion; it produces a ValueFlow of the dialog's title.
 */
public final class DialogSourceContinuation extends BaseSuspendFunction implements BinaryAction {
    public final ArcadeGameDialog source;

    public DialogSourceContinuation(ArcadeGameDialog dialog, SuspendContinuation continuation) {
        super(2, continuation);
        source = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new ValueFlow(source.title);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final CoroutineScope2 scope = (CoroutineScope2) receiver;
        // The scope receiver is not kept; create copies only the dialog.
        return ((DialogSourceContinuation) create((SuspendContinuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, final Object receiver) {
        return new DialogSourceContinuation(source, completion);
    }
}
