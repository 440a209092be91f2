/*
 * A RuntimeException that keeps its message and cause in its own fields and returns them from the
 * overridden getters, so the superclass values are never used.
 */
package app.launcher;

final public class ChainedRuntimeException extends RuntimeException {
  final public String message;
  final public Throwable cause;

  @Override
  public final Throwable getCause() {
    return this.cause;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }

  // Bit 0 of the mask drops the message, bit 1 drops the cause.
  public ChainedRuntimeException(String message, Exception cause, int mask) {
    // Example: mask 3 clears both fields, so getMessage and getCause return null, while mask 0
    // keeps both.
    if ((mask & 1) != 0) {
      message = null;
    }
    if ((mask & 2) != 0) {
      cause = null;
    }
    this.message = message;
    this.cause = cause;
  }
}
