/*
 * Holds the suspended state of a GestureHost call: pendingEvent and label persist between
 * resumptions, and resuming stores the result and calls back into host.invoke.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {
    public final GestureHost host;
    public int label;
    public Object result;
    public PendingEvent pendingEvent;

    public SuspendContinuation10(GestureHost gestureHost, Continuation continuation) {
        super(continuation);
        this.host = gestureHost;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= 0x80000000;
        return this.host.invoke(null, this);
    }
}
