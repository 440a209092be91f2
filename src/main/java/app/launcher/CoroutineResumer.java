/*
 * Keeps the state of one suspended SuspendAdapter.invoke call, with the spilled fields and the
 * result, so that resuming re-enters invoke with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {

    public int label;
    public SuspendAdapter spilledAdapter;
    public Object spilledValue;
    public Object result;
    public final SuspendAdapter owner;

    public CoroutineResumer(SuspendAdapter marketCache, Continuation continuation) {
        super(continuation);
        this.owner = marketCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.invoke(null, this);
    }
}
