/*
 * Comparable contract that exposes a priority, a rank and a priority comparison.
 */
package app.launcher;

public interface Prioritized2 extends Comparable {
   public abstract int comparePriority(Prioritized2 other);

   public abstract int getPriority();

   public abstract int getRank();
}
