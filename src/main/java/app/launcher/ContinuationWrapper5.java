/*
 * Coroutine continuation that keeps suspension state for a WeatherCard suspend routine and, when
 * resumed, calls doResume on its owner.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public WeatherCard receiver;
    public Object result;
    public int label;
    public final WeatherCard owner;

    public ContinuationWrapper5(WeatherCard weatherCard, Continuation completion) {
        super(completion);
        this.owner = weatherCard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label by setting its sign bit before re-entering; lower bits are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doResume(this);
    }
}
