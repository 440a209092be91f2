/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * Chains of offsets collapse into one instance when constructed, so equality and hashing compare
 * the innermost size and the summed offset.
 */
package app.launcher;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
   public final CornerSize wrapped;
   public final float offset;


   public OffsetCornerSize(float offset, CornerSize other) {
      // Combine nested offsets instead of wrapping another OffsetCornerSize
      while(other instanceof OffsetCornerSize) {
         offset += ((OffsetCornerSize)other).offset;
         other = ((OffsetCornerSize)other).wrapped;
      }

      // After the loop, wrapped is never an OffsetCornerSize. For example, offset 2 over offset 3
      // over s gives wrapped s and offset 5.
      this.wrapped = other;
      this.offset = offset;
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      CornerSize inner = this.wrapped;
      float adjustment = this.offset;
      float size = inner.getCornerSize(bounds);
      // A negative offset cannot produce a negative radius: an inner size of 4 with offset -6
      // returns 0.
      return Math.max(0.0F, size + adjustment);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(!(other instanceof OffsetCornerSize)) {
         result = false;
      } else {
         OffsetCornerSize that = (OffsetCornerSize)other;
         CornerSize ownWrapped = this.wrapped;
         CornerSize otherWrapped = that.wrapped;
         // The wrapped size must be non-null here, because equals is called on it directly.
         if(!ownWrapped.equals(otherWrapped)) {
            result = false;
         } else {
            float ownOffset = this.offset;
            float otherOffset = that.offset;
            if(ownOffset != otherOffset) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.wrapped, Float.valueOf(this.offset)};
      return Arrays.hashCode(values);
   }
}
