/*
 * Wraps one Config value, fixed at construction, in a public final field.
 */
package app.launcher;

public final class SourceHolder2 {
   public final Config source;

   public SourceHolder2(Config sourceState) {
      source = sourceState;
   }
}
