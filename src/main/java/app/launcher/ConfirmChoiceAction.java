/*
 * Records a yes/no choice on a shared ChoiceHolder as a three-argument suspend callback. Kind 0
 * writes SignValue.POSITIVE into the holder's value field, and every other kind writes
 * SignValue.NEGATIVE. invoke casts its arguments and builds a fresh instance bound to the same
 * holder and the caller's continuation. It then runs invokeSuspend on that instance at once with
 * Unit, so the write is done before invoke returns and nothing suspends.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ConfirmChoiceAction extends BaseSuspendFunction implements Function3 {
    public final int kind;
    public final ChoiceHolder this$0;

    /**
     * Arity 3 goes to the base class to match Function3. The holder is shared with every instance
     * that invoke creates, so all of them write to the same value field.
     */
    public ConfirmChoiceAction(ChoiceHolder configHolder, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.this$0 = configHolder;
    }

    @Override // app.launcher.BaseSuspendFunction
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                // Rethrows if result carries a failure; the Unit passed by invoke carries none, so
                // the assignment always runs on that path.
                ResultKt.throwOnFailure(result);
                this.this$0.value = SignValue.POSITIVE;
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.this$0.value = SignValue.NEGATIVE;
                return Unit.INSTANCE;
        }
    }

    @Override // app.launcher.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                // Wrong argument types fail here with ClassCastException before the holder is
                // touched.
                PresentationResult positiveResult = (PresentationResult) obj;
                View positiveView = (View) obj2;
                Continuation positiveContinuation = (Continuation) obj3;
                // Kind 0 is passed through unchanged; the default branch passes 1. Any nonzero
                // kind such as 5 therefore becomes 1 in the new instance, which still picks
                // NEGATIVE.
                ConfirmChoiceAction positiveAction = new ConfirmChoiceAction(this.this$0, positiveContinuation, 0);
                Unit positiveUnit = Unit.INSTANCE;
                positiveAction.invokeSuspend(positiveUnit);
                return positiveUnit;
            default:
                PresentationResult negativeResult = (PresentationResult) obj;
                View negativeView = (View) obj2;
                Continuation negativeContinuation = (Continuation) obj3;
                ConfirmChoiceAction negativeAction = new ConfirmChoiceAction(this.this$0, negativeContinuation, 1);
                Unit negativeUnit = Unit.INSTANCE;
                negativeAction.invokeSuspend(negativeUnit);
                return negativeUnit;
        }
    }
}
