package app.launcher;

/**
 * Wraps a removal cause; toString gives, for example, "Removed[x]".
 */
public final class RemovalNotice {
   public final RemovalCause cause;

   public RemovalNotice(RemovalCause cause) {
      this.cause = cause;
   }

   @Override
   public final String toString() {
      RemovalCause cause = this.cause;
      return "Removed[" + cause + "]";
   }
}
