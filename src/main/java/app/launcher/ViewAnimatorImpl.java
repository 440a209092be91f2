/*
 * Implements view property access by calling View methods directly for bounds, transition alpha,
 * transition visibility and matrix transforms. Setting the alpha and the animation matrix goes
 * through ViewProperties helpers instead.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;

public final class ViewAnimatorImpl extends ViewPropertyBase {
   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      // Sets all four edges in one call, rather than one call per edge.
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final void setTransitionAlpha(View view, float alpha) {
      ViewProperties.setTransitionAlpha(view, alpha);
   }

   @Override
   public final float getTransitionAlpha(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public final void setTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }

   @Override
   public final void setAnimationMatrix(View view, Matrix matrix) {
      ViewProperties.setMatrix(view, matrix);
   }

   @Override
   public final void transformMatrixToLocal(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
   }

   /**
    * The variant is only passed on to the superclass.
    */
   public ViewAnimatorImpl(int variant) {
      super(variant);
   }
}
