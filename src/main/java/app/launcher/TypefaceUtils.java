/*
 * Derives a typeface from a base one with an explicit numeric weight and italic flag.
 */
package app.launcher;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
   public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
      return Typeface.create(typeface, weight, italic);
   }
}
