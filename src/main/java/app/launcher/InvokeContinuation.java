/*
 * Resumes a suspended call on SuspendOwner: it keeps the resumed value in result and re-enters
 * owner.invoke with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InvokeContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public InvokeContinuation(SuspendOwner owner,Continuation coroutineContinuation)
    {
        super(coroutineContinuation);
        this.owner=owner;
    }

    @Override // app.launcher.Continuation
    public final Object invokeSuspend(Object obj)
    {
        this.result=obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label|=Integer.MIN_VALUE;
        return this.owner.invoke(null,this);
    }
}
