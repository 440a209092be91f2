/*
 * Shared constant state behind TintedDrawable: the host shape, an effect, elevation, tint, stroke
 * and state color lists, a blend mode, alpha, scale, translation, offsets, gravity, paint style
 * and padding. The copy constructor points at the same host, effect and color lists as the source
 * but gives padding its own Rect, so later changes to one state's padding never reach the other.
 * newDrawable builds a TintedDrawable over this state and flags it as mutated.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {
   public ShapeHolder host;
   public Paint.Style paintStyle;
   public Effect effect;
   public float elevation;
   public ColorStateList tintList = null;
   public ColorStateList stateTintList = null;
   public ColorStateList strokeTintList = null;
   /**
    * SRC_IN is the default, so the tint keeps the shape's coverage.
    */
   public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
   public int alpha;
   public float scaleX;
   public int flags;
   public int offsetX;
   public float scaleY;
   public float translateX;
   public float translateY;
   public int offsetY;
   public int gravity;
   public Rect padding = null;

   public TintedDrawableState(ShapeHolder host) {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      // 255 is full opacity on Paint's 0 to 255 alpha scale.
      this.alpha = 255;
      this.translateX = 0.0F;
      this.translateY = 0.0F;
      this.offsetX = 0;
      this.offsetY = 0;
      this.flags = 0;
      this.gravity = 0;
      this.paintStyle = Paint.Style.FILL_AND_STROKE;
      this.host = host;
      this.effect = null;
   }

   public TintedDrawableState(TintedDrawableState other) {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.translateX = 0.0F;
      this.translateY = 0.0F;
      this.offsetX = 0;
      this.offsetY = 0;
      this.flags = 0;
      this.gravity = 0;
      this.paintStyle = Paint.Style.FILL_AND_STROKE;
      this.host = other.host;
      this.effect = other.effect;
      this.elevation = other.elevation;
      this.tintList = other.tintList;
      this.stateTintList = other.stateTintList;
      this.tintMode = other.tintMode;
      this.strokeTintList = other.strokeTintList;
      this.alpha = other.alpha;
      this.scaleX = other.scaleX;
      this.flags = other.flags;
      this.offsetX = other.offsetX;
      this.scaleY = other.scaleY;
      this.translateX = other.translateX;
      this.translateY = other.translateY;
      this.offsetY = other.offsetY;
      this.gravity = other.gravity;
      this.paintStyle = other.paintStyle;
      // A null padding stays null in the copy.
      if (other.padding != null) {
         this.padding = new Rect(other.padding);
      }
   }

   @Override
   public final int getChangingConfigurations() {
      // Returning 0 declares that no configuration change affects this state.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      TintedDrawable drawable = new TintedDrawable(this);
      drawable.mutated = true;
      return drawable;
   }
}
