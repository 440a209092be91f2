/*
 * Continuation frame for WidgetLruCache.run. On resumption it stores the result and re-enters run
 * with this same frame, so run can continue from the state saved in label.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetLruCache cache;

    public RetryContinuation2(WidgetLruCache widgetLruCache, Continuation childHandle) {
        super(childHandle);
        this.cache = widgetLruCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.cache.run(null, this);
    }
}
