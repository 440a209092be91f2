package dralalio.launcher.util.exception;

/**
 * Starting an activity failed; cause is the exception the start threw.
 */
public final class ActivityLaunchFailedException extends Exception {
    public final int errorCode;
    public final Throwable cause;

    public ActivityLaunchFailedException(int errorCode, Throwable cause) {
        super("Could not launch activity (errorCode=" + errorCode + ")");
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
