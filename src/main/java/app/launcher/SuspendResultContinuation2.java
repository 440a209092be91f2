/*
 * Continuation state for GestureHost.handleSuspend: it keeps the host, a collection, state bits
 * and the resume result, and on resumption passes itself back to handleSuspend so the suspended
 * call continues.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Collection items;
    public int stateBits;
    public Object result;
    public final GestureHost host;

    public SuspendResultContinuation2(GestureHost host2, Continuation childHandle) {
        super(childHandle);
        this.host = host2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags the state as a resumed call
        this.stateBits |= 0x80000000;
        return GestureHost.handleSuspend(host, null, this);
    }
}
