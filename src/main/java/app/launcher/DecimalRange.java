/*
 * Holds an immutable BigDecimal range from lower to upper, which is empty when lower exceeds
 * upper. All empty ranges compare equal and share hash -1, which keeps hashCode consistent with
 * equals.
 */
package app.launcher;

import java.math.BigDecimal;

public final class DecimalRange {
   public final BigDecimal lower;
   public final BigDecimal upper;

   public DecimalRange(BigDecimal lower, BigDecimal upper) {
      this.lower = lower;
      this.upper = upper;
   }

   public final boolean isEmpty() {
      return this.lower.compareTo(this.upper) > 0;
   }

   public final boolean equals(Object other) {
      if (other instanceof DecimalRange) {
         if (this.isEmpty() && ((DecimalRange)other).isEmpty()) {
            return true;
         } else {
            DecimalRange range = (DecimalRange)other;
            // BigDecimal.equals is scale-sensitive, so 1.0..2 and 1.00..2 are not equal.
            return this.lower.equals(range.lower) && this.upper.equals(range.upper);
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int result = this.isEmpty() ? -1 : this.lower.hashCode() * 31 + this.upper.hashCode();
      return result;
   }

   public final String toString() {
      return this.lower + ".." + this.upper;
   }
}
