/*
 * A three-argument suspend lambda whose only effect is setting the shared BooleanRef to true, so a
 * caller can tell the lambda ran. caseIndex picks one of seven switch branches, 0 to 5 plus a
 * default, yet every branch in both methods does the same work. invoke builds a fresh instance on
 * the continuation passed third and runs its body at once, returning Unit without suspending.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class FlagSettingLambda extends BaseSuspendFunction implements Function3 {
    public final int caseIndex;
    /**
     * Shared by reference, so every copy made in invoke sets the caller's same flag.
     */
    public final Ref.BooleanRef target;

    public FlagSettingLambda(final Ref.BooleanRef target, final Continuation continuation, final int caseIndex) {
        // Arity 3 goes to the base class to match Function3.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.caseIndex) {
            case 0: {
                // throwOnFailure rethrows when the incoming result is a failure, so the flag is
                // set only after a successful resume.
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(o);
                this.target.element = true;
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The first two arguments are ignored; only the continuation reaches the new instance.
        final Continuation continuation = (Continuation) o3;
        switch (this.caseIndex) {
            case 0: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 0);
                final Unit unit = Unit.INSTANCE;
                // Its result is discarded; invokeSuspend always yields Unit, so returning Unit
                // here matches it.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 1);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 2);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 3);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 4);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 5);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any index outside 0 to 5 lands here and is rewritten to 6; for example caseIndex
                // 9 builds an instance with index 6, whose invokeSuspend also takes its default
                // branch.
                final FlagSettingLambda lambda = new FlagSettingLambda(this.target, continuation, 6);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
