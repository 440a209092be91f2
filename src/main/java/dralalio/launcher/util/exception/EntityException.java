package dralalio.launcher.util.exception;

/**
 * A stored item (shortcut intent, widget) that cannot be written or restored as it is.
 */
public final class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
