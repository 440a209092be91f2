/*
 * Unchecked exception that carries an integer error code alongside the wrapped throwable, which
 * getCause returns from its own field.
 */
package app.launcher;

public final class WidgetException extends RuntimeException {

    public final int errorCode;
    public final Throwable cause;

    public WidgetException(int i, Throwable th) {
        super(th);
        this.errorCode = i;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
