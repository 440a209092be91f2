/*
 * Orders entries ascending by priority alone; value plays no part, so entries with equal priority
 * compare as 0.
 */
package app.launcher;

public final class PriorityEntry implements Comparable {
   public final ValueItem value;
   public final int priority;

   public PriorityEntry(int i, ValueItem value) {
      priority = i;
      this.value = value;
   }

   @Override
   public final int compareTo(Object obj) {
      PriorityEntry b = (PriorityEntry) obj;

      return Integer.compare(this.priority, b.priority);
   }
}
