/*
 * Unchecked Error carrying a message and, in the second constructor, a cause, both passed to Error
 * unchanged.
 */
package app.launcher;

public final class ProcessingError extends Error {
    public ProcessingError(final String message) {
        super(message);
    }

    public ProcessingError(final String message, final Throwable cause) {
        super(message, cause);
    }
}
