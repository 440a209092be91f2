/*
 * Suspended state for SecretCommandHelper.process, with slots for an iterator, counters, a sorter
 * and the last result kept across suspension points. Resuming stores the result in uiComponent,
 * sets the high bit of flags and calls process again with this continuation.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationImpl {
    public int position;
    public ItemSorter flow;
    public int flags;
    public int total;
    public Object uiComponent;
    public Iterator index;
    public final SecretCommandHelper this$0;

    public FlowContinuation2(SecretCommandHelper helper, Continuation completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.uiComponent = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
