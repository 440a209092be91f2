package dralalio.launcher.util;

/**
 * A WorkManager call (enqueue, query or cancel) failed.
 */
public final class UpdateWorkException extends Exception {
    public UpdateWorkException(String message, Throwable cause) {
        super(message, cause);
    }
}
