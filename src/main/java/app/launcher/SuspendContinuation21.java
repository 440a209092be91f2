/*
 * Resumption state for ShortcutOrderer.order. invokeSuspend stores the incoming result in obj,
 * sets the highest bit of the result field, and then calls order again with this same object so
 * order can read that state.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation21 extends ContinuationImpl {

    public final ShortcutOrderer arrangerContainer;
    public int result;
    public Object obj;

    public SuspendContinuation21(ShortcutOrderer arrangerContainer1, Continuation continuation) {
        super(continuation);
        arrangerContainer = arrangerContainer1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.obj = result;
        this.result |= 0x80000000;
        return arrangerContainer.order(this);
    }

}
