package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button of the account screen that runs one step of the email verifier
 * (ViewAnimationContinuation.kt, runVerifierStep): action 0 attaches the email, 1 refreshes the
 * account data, any other value starts the email check.
 */
public final class ViewAnimationContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final EmailVerifier delegate;
    public final int action;
    public int label;

    public ViewAnimationContinuation(EmailVerifier delegate, Continuation completion, int action) {
        super(3, completion);
        this.delegate = delegate;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                this.label = 1;
                if (ViewAnimationContinuationKt.runVerifierStep(this.delegate, this.action, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        return new ViewAnimationContinuation(this.delegate, (Continuation) continuation, this.action).invokeSuspend(Unit.INSTANCE);
    }
}
