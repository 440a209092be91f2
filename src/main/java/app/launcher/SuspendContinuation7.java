/*
 * A coroutine continuation that holds the suspended state of body.execute and re-enters it when
 * resumed.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl {
    public ItemInfo label;
    public int state;
    public Object result;
    public final SuspendBody body;

    public SuspendContinuation7(SuspendBody suspendBody, Continuation childHandle) {
        super(childHandle);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // The continuation itself is passed in, so execute reads its saved state and result.
        return this.body.execute(null, null, this);
    }
}
