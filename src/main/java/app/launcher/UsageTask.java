package app.launcher;

/**
 * Adds nothing to BaseTask; the arguments are passed on unchanged.
 */
public final class UsageTask extends BaseTask {
    public UsageTask(TaskArgs taskArgs) {
        super(taskArgs);
    }
}
