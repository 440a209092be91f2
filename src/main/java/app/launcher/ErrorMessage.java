/*
 * Error result that carries a single text message.
 */
package app.launcher;

public final class ErrorMessage
extends BaseError {
    public final String message;

    public ErrorMessage(String string) {
        this.message = string;
    }
}
