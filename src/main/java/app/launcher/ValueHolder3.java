package app.launcher;

/**
 * Holds a single codec; the reference is fixed after construction.
 */
public final class ValueHolder3 {
   public final Codec codec;

   public ValueHolder3(Codec codec) {
      this.codec = codec;
   }
}
