/*
 * Layout params that add a ThemeAnchor field to BaseLayoutParams; each constructor only forwards
 * to the matching superclass constructor and leaves anchor null.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ThemeLayoutParams extends BaseLayoutParams {
   public ThemeAnchor anchor;

   public ThemeLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ThemeLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public ThemeLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public ThemeLayoutParams(int width, int height) {
      super(width, height);
   }
}
