/*
 * Holds the suspended state of RevealAnimator.collect: its result, resume label and a saved
 * collection. On resume it re-enters collect with this object, so collect continues from the
 * stored label.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Collection L$1;
    public int label;
    public Object result;

    public CollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return RevealAnimator.collect(null, null, this);
    }
}
