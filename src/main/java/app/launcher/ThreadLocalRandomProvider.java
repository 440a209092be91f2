/*
 * Each getRandom call returns the Random held by the ResultLogger field.
 */
package app.launcher;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
   public final ResultLogger random = new ResultLogger(1);

   @Override
   public final Random getRandom() {
      return (Random)(this.random.get());
   }
}
