/*
 * Tracks how many times a work spec has been tried and when it should run next, using exponential
 * backoff between configured minimum and maximum delays.
 */
package app.launcher;

public final class WorkRunInfo {
    public final WorkSpec workSpec;
    /**
     * This field is public and mutable. Changing it does not update `nextRunTime`; the caller must
     * call `calculateNextRunTime` again.
     */
    public int runAttemptCount;
    public long nextRunTime;

    public WorkRunInfo(WorkSpec workSpec) {
        this.workSpec = workSpec;
        this.runAttemptCount = 1;
        this.nextRunTime = calculateNextRunTime();
    }

    // Doubles the base delay once per further attempt, capped at the maximum delay.
    public final long calculateNextRunTime() {
        WorkSpec spec = this.workSpec;
        Checks.checkNotNull(spec);
        long delay = ((Long) ResultCodes.minDelay.apply(null)).longValue();
        long maxDelay = ((Long) ResultCodes.maxDelay.apply(null)).longValue();
        // Example: minimum 30000 ms, maximum 300000 ms, attempt 3. The loop doubles to 60000 and
        // then 120000, so the next run is now plus 120000.
        for (int i = 1; i < this.runAttemptCount; i++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        // A null backoff policy throws `NullPointerException` here. The policy does not change the
        // formula.
        spec.getBackoffPolicy().getClass();
        return System.currentTimeMillis() + Math.min(delay, maxDelay);
    }
}
