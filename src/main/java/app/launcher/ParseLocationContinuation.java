/*
 * Resumes a suspended ForecastRepository.getForecast call: it keeps the resumed value, then calls
 * the static getForecast again with its owner and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseLocationContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ForecastRepository owner;

    public ParseLocationContinuation(ForecastRepository owner,Continuation continuation)
    {
        super(continuation);
        this.owner=owner;
    }

    @Override // app.launcher.Continuation
    public final Object invokeSuspend(Object obj)
    {
        this.result=obj;
        // Only the sign bit is set here, so label 1 becomes 0x80000001.
        this.label|=Integer.MIN_VALUE;
        return ForecastRepository.getForecast(this.owner,null,this);
    }
}
