/*
 * Runtime exception that keeps its own message and cause fields, and the overridden getters return
 * these instead of the superclass values.
 */
package dralalio.launcher.shortcut;

public class ShortcutCreationException extends RuntimeException {
   public final String message;
   public final Throwable cause;

   @Override
   public Throwable getCause() {
      return this.cause;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   public ShortcutCreationException() {
      // Mask 3 sets both bits, so this form ends with a null message and a null cause.
      this(null, null, 3);
   }

   // bit 1 drops the message, bit 2 drops the cause
   public ShortcutCreationException(String message, RuntimeException cause, int defaults) {
      this((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause);
   }

   public ShortcutCreationException(String message, Throwable cause) {
      this.message = message;
      this.cause = cause;
   }
}
