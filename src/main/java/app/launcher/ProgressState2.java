/*
 * Implements four small suspend lambdas of three arguments, picked by variant. invoke builds a
 * fresh instance with the matching variant, bound to the given continuation, and runs
 * invokeSuspend once with Unit, so each call completes without suspending. Variants 0 to 2 finish
 * with Unit; the last finishes with a transparent ColorDrawable.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ProgressState2 extends BaseSuspendFunction implements Function3 {
    /**
     * Selects the branch in both methods: 0, 1 and 2 each have their own case, and any other value
     * takes the default.
     */
    public final int variant;

    public ProgressState2(int arity, int variant, Continuation completion) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                // Rethrows the exception held in result when it is a failure; otherwise the branch
                // returns its value.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // A ColorDrawable of color 0 has zero alpha, so it draws nothing.
                return new ColorDrawable(0);
        }
    }

    @Override
    public final Object invoke(Object value0, Object that, Object value1) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                // Passing anything but a SimpleSheetDialog, View and Continuation throws
                // ClassCastException here, before the body runs.
                SimpleSheetDialog sheet = (SimpleSheetDialog) value0;
                View view = (View) that;
                Continuation continuation = (Continuation) value1;
                // Arity 3 matches Function3; the new instance carries the caller's continuation
                // instead of this one's.
                ProgressState2 invokeCosnt = new ProgressState2(3, 0, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                // Runs the body directly with Unit, so this call returns Unit without waiting on
                // the continuation.
                invokeCosnt.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 1: {
                SimpleSheetDialog sheet = (SimpleSheetDialog) value0;
                View view = (View) that;
                Continuation continuation = (Continuation) value1;
                ProgressState2 invokeCosnt = new ProgressState2(3, 1, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                invokeCosnt.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 2: {
                SimpleSheetDialog sheet = (SimpleSheetDialog) value0;
                View view = (View) that;
                Continuation continuation = (Continuation) value1;
                ProgressState2 invokeCosnt = new ProgressState2(3, 2, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                invokeCosnt.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            default: {
                // Covers variant 3 and any unknown value; its arguments are a PresentationResult,
                // a Context and a continuation.
                PresentationResult result = (PresentationResult) value0;
                Context context = (Context) that;
                Continuation continuation = (Continuation) value1;
                // Always builds variant 3, so an instance with an unexpected variant still behaves
                // like variant 3 here.
                ProgressState2 invokeCosnt = new ProgressState2(3, 3, continuation);
                // Returns what invokeSuspend produced, the transparent drawable, rather than Unit.
                Object invokeSuspend = invokeCosnt.invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
        }
    }
}
