/*
 * Runtime exception whose message and cause come from a bit mask; the no-argument form sets both
 * bits, which leaves both null.
 */
package dralalio.launcher.shortcut;

public final class NougatShortcutOpException extends RuntimeException {
   public final String message;
   public final Throwable cause;

   @Override
   public final Throwable getCause() {
      return this.cause;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }

   public NougatShortcutOpException() {
      this(3, null);
   }

   // bit 1 drops the default message, bit 2 drops the cause
   public NougatShortcutOpException(int defaults, Exception cause) {
      // With bit 1 clear, the message is the fixed text "User is null".
      String message = (defaults & 1) != 0 ? null : "User is null";
      Exception actualCause = (defaults & 2) != 0 ? null : cause;
      this.message = message;
      this.cause = actualCause;
   }
}
