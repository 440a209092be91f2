/*
 * Holds the state needed to resume a suspended call into SuspendAdapter. When resumed, it stores
 * the incoming result, sets the top bit of stateBits, and calls the adapter's invoke again,
 * passing itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdapterContinuation extends ContinuationImpl {
    public SuspendAdapter holder;
    public int stateBits;
    public Object result;
    public final SuspendAdapter adapter;

    public AdapterContinuation(SuspendAdapter adapter, Continuation completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.adapter.invoke(null, this);
    }
}
