/*
 * Holds the suspended state of a Dock.attach call. On resumption it stores the incoming result,
 * sets the high bit of state while keeping its lower bits, and calls attach again with itself as
 * the continuation.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CallContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final Dock activeIconInfo;

    public CallContinuation(Dock dock, Continuation completion) {
        super(completion);
        this.activeIconInfo = dock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.activeIconInfo.attach(null, null, null, false, null, this);
    }
}
