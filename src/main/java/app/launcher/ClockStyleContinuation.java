/*
 * Coroutine body that writes one ClockStyle to the font repository held by its ModelHolder. invoke
 * uses create to make a fresh copy bound to the given completion, then runs invokeSuspend once
 * with Unit. The body never suspends.
 */
package app.launcher;

import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.text.FontRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClockStyleContinuation extends BaseSuspendFunction implements Function2 {
    public final ModelHolder owner;
    public final ClockStyle style;

    /**
     * The arity of 2 matches the scope and completion that invoke receives.
     */
    public ClockStyleContinuation(ModelHolder holder, ClockStyle clockStyle, Continuation continuation) {
        super(2, continuation);
        this.owner = holder;
        this.style = clockStyle;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClockStyleContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClockStyleContinuation(this.owner, this.style, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before the style is written.
        ResultKt.throwOnFailure(result);
        ((FontRepository) this.owner.fontRepository).setClockStyle(this.style);
        return Unit.INSTANCE;
    }
}
