/*
 * Failure status that wraps a Throwable and prints as FAILURE with the cause's message.
 */
package app.launcher;

public final class Failure extends StatusBase {
  public final Throwable cause;

  public Failure(Throwable cause) {
    super(0);
    this.cause = cause;
  }

  @Override
  public final String toString() {
    return "FAILURE (" + this.cause.getMessage() + ")";
  }
}
