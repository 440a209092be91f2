/*
 * Keeps the suspended state of UsageAnalyticsManager.fetchTakeoutToken between suspensions, so
 * that resuming calls it again with this object and the delivered result.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StringCoroutineResumer extends ContinuationImpl {
    public final UsageAnalyticsManager owner;
    public String resultKey;
    public Object result;
    public int resumeState;

    public StringCoroutineResumer(UsageAnalyticsManager habitCacheStore, Continuation continuation) {
        super(continuation);
        this.owner = habitCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a first entry.
        this.resumeState |= Integer.MIN_VALUE;

        return UsageAnalyticsManager.fetchTakeoutToken(owner, this);
    }
}
