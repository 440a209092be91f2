package app.launcher;

/**
 * Adds no behavior; only passes the completion to BaseTask.
 */
public final class ContinuationWrapper2 extends BaseTask {
    public ContinuationWrapper2(TaskArgs completion) {
        super(completion);
    }
}
