/*
 * Holds a hue paired with a name, with value equality, hashing and a readable toString over both
 * fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class HueWithName {
   public final double hue;
   public final String name;

   public HueWithName(double hue, String name) {
      this.hue = hue;
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HueWithName)) {
         return false;
      } else {
         HueWithName that = (HueWithName)other;
         double thisHue = this.hue;
         double otherHue = that.hue;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equals in line with the bit-based hashCode.
         return Double.compare(thisHue, otherHue) != 0 ? false : Intrinsics.areEqual(this.name, that.name);
      }
   }

   @Override
   public int hashCode() {
      long bits = Double.doubleToLongBits(this.hue);
      // Folds the hue's 64 bits into 32 by XOR of the two halves, multiplies by 31 and adds the
      // name's hash.
      return this.name.hashCode() + (int)(bits ^ bits >>> 32) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HueWithName(hue=");
      builder.append(this.hue);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
