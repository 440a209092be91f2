/*
 * Holds a single IconSizeManager reference and has no behavior.
 */
package app.launcher;

public final class ValueHolder3 {
   public final IconSizeManager codec;

   public ValueHolder3(IconSizeManager codec) {
      this.codec = codec;
   }
}
