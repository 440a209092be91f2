/*
 * Suspend lambda taking a number that completes with whether its int value is zero. invoke goes
 * through create, which stores the int in a new instance, then runs the body at once. Invoking
 * with 0.4 yields TRUE because intValue truncates it to 0, while 3.7 yields FALSE.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ZeroCheckContinuation extends BaseSuspendFunction implements Function2 {
    public int value;

    @Override
    public final Object invokeSuspend(Object failureObj) {
        // The stored value is read before any failure is rethrown; the read has no side effect.
        int value = this.value;
        ResultKt.throwOnFailure(failureObj);
        return Boolean.valueOf(value == 0);
    }

    @Override
    public final Object invoke(Object number, Object continuationObj) {
        // The number is narrowed to an int here and boxed again for create, which narrows it once
        // more.
        int intValue = ((Number) number).intValue();
        return ((ZeroCheckContinuation) create(Integer.valueOf(intValue), (Continuation) continuationObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object number, Continuation continuation) {
        // Arity 2 matches the two arguments taken by invoke.
        ZeroCheckContinuation zeroCheckContinuation = new ZeroCheckContinuation(2, continuation);
        zeroCheckContinuation.value = ((Number) number).intValue();
        return zeroCheckContinuation;
    }

    public ZeroCheckContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
