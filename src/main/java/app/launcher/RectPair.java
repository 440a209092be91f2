/*
 * Value pair of two Rects, with equality and hashing built from both.
 */
package app.launcher;

import android.graphics.Rect;

public final class RectPair {
   public final Rect first;
   public final Rect second;

   public RectPair(Rect first, Rect second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof RectPair)) {
         return false;
      } else {
         RectPair pair = (RectPair)obj;
         // Both rects must be non-null, because equals is called on the other pair's first rect.
         return pair.first.equals(this.first) && pair.second.equals(this.second);
      }
   }

   @Override
   public final int hashCode() {
      // XOR is symmetric, so a swapped pair hashes the same, yet equals still tells the two apart.
      return this.first.hashCode() ^ this.second.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Pair{");
      sb.append(this.first);
      sb.append(" ");
      sb.append(this.second);
      sb.append("}");
      return sb.toString();
   }
}
