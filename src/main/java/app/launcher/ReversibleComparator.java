/*
 * Abstract comparator base whose reverse method wraps it in a ReversedComparator.
 */
package app.launcher;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
   public ReversibleComparator() {
   }

   public ReversibleComparator reverse() {
      return new ReversedComparator(this);
   }

   // The argument is not used.
   public ReversibleComparator(int ignored) {
   }
}
