package app.launcher;

/**
 * Adds no behaviour of its own; all work comes from BaseTask with the given arguments.
 */
public final class ExecutionWrapper extends BaseTask {
    public ExecutionWrapper(TaskArgs args) {
        super(args);
    }
}
