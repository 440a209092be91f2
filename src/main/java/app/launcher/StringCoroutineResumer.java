package app.launcher;

/**
 * Continuation for fetchTakeoutToken that keeps its state between suspensions.
 */
public final class StringCoroutineResumer extends ChildHandle {
    public final UsageAnalyticsManager owner;
    public String resultKey;
    public Object result;
    public int resumeState;

    public StringCoroutineResumer(UsageAnalyticsManager habitCacheStore, ChildHandle continuation) {
        super(continuation);
        this.owner = habitCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so fetchTakeoutToken reuses this object instead of making a
        // new one.
        this.resumeState |= Integer.MIN_VALUE;

        return UsageAnalyticsManager.fetchTakeoutToken(owner, this);
    }
}
