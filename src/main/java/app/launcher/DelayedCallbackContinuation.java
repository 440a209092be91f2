/*
 * A coroutine state machine. invoke builds a fresh instance bound to the caller's continuation and
 * starts it. With label 0 it calls delayedCallback and passes itself as the continuation. If that
 * call suspends, the later resume re-enters invokeSuspend with label 1 and completes with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that a selection in a closing sheet starts (ActionLambda3 case 18): runs
 * DelayedCallback.kt's delayedCallback, which finishes the sheet after a short delay.
 */
public final class DelayedCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresentationResult result;
    /**
     * 0 before the first step, 1 once delayedCallback has been called; any other value is
     * rejected.
     */
    public int label;

    public DelayedCallbackContinuation(PresentationResult result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failure delivered before the block starts is rethrown here instead of being
                // ignored.
                ResultKt.throwOnFailure(outcome);
                // The label is set before the call so that a resume after suspension goes to case
                // 1 and does not call delayedCallback again.
                this.label = 1;
                if (DelayedCallbackKt.delayedCallback(this.result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // If delayedCallback failed after suspending, the failure arrives in this result
                // and is rethrown.
                ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // Each invocation runs a new instance, so the label of this shared object is never
        // advanced.
        return ((DelayedCallbackContinuation) this.create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries only the result; its label starts at 0.
        return new DelayedCallbackContinuation(this.result, completion);
    }
}
