/*
 * Holds the resume state for the suspending UsageBreaker.queryUsageStats, with fields for its
 * saved query, item set, result and label. On resumption it stores the result, sets the sign bit
 * of label and calls the query again, passing itself.
 */
package app.launcher;

import java.util.LinkedHashSet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationImpl {
    public Object L$0;
    public UsageQuery query;
    public int label;
    public LinkedHashSet items;
    public final UsageBreaker outer;

    public WrappedContinuation(UsageBreaker outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        this.label |= Integer.MIN_VALUE;
        Object queryUsageStats = this.outer.queryUsageStats(null, this);
        // The suspended marker is passed up unchanged; any other result is wrapped in a ResultBox.
        if (queryUsageStats == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return queryUsageStats;
        }
        return new ResultBox(queryUsageStats);
    }
}
