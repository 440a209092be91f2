package app.launcher;

/**
 * Adds nothing to BaseTask beyond passing the arguments through.
 */
public final class ResultWrapper extends BaseTask {

    public ResultWrapper(TaskArgs args) {
        super(args);
    }
}
