/*
 * Builds platform WindowInsets, starting either from another instance's platform insets or from a
 * fresh empty one. It lets the system window insets be replaced and records state insets, and
 * toWindowInsetsCompat wraps the result in a LayoutMode whose builder receives the paddings and
 * state insets. The reflective lookups behind the empty insets are cached in static fields next to
 * a checked flag, so a failed lookup is remembered as null rather than retried.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends InsetsBase {
   public static Field consumedField;
   public static boolean consumedFieldChecked;
   public static Constructor insetsConstructor;
   public static boolean constructorChecked;
   public PaddingSpecKind stateInsets;
   public WindowInsets platformInsets;

   public WindowInsetsCompatImpl(LayoutMode source) {
      super(source);
      this.platformInsets = source.getPlatformInsets();
   }

   public WindowInsetsCompatImpl() {
      this.platformInsets = createPlatformInsets();
   }

   @Override
   public void applySystemInsets(PaddingSpecKind insets) {
      WindowInsets current = this.platformInsets;
      // With no platform insets the replacement is skipped. replaceSystemWindowInsets returns a
      // new object, which is why the result is stored back.
      if(current != null) {
         this.platformInsets = current.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
      }

   }

   @Override
   public LayoutMode toWindowInsetsCompat() {
      this.prepare();
      LayoutMode result = LayoutMode.create(null, this.platformInsets);
      LayoutBuilder builder = result.builder;
      builder.setPaddings(this.paddings);
      builder.setStateInsets(this.stateInsets);
      return result;
   }

   // Builds an empty platform WindowInsets via reflection: a copy of CONSUMED, else the Rect constructor.
   private static WindowInsets createPlatformInsets() {
      Object reflected;
      // The flag is set even when the lookup fails, so a missing CONSUMED field is not looked up
      // again and the code falls through to the constructor path.
      if(!consumedFieldChecked) {
         try {
            reflected = WindowInsets.class.getDeclaredField("CONSUMED");
         } catch (ReflectiveOperationException e) {
            reflected = null;
         }

         consumedField = (Field)reflected;
         consumedFieldChecked = true;
      }

      reflected = consumedField;
      WindowInsets insets;
      if(reflected != null) {
         try {
            insets = (WindowInsets)((Field)reflected).get((Object)null);
         } catch (ReflectiveOperationException e) {
            insets = null;
         }

         if(insets != null) {
            // Copies CONSUMED through the copy constructor so the returned insets are a separate
            // object from the shared static one.
            return new WindowInsets(insets);
         }
      }

      if(!constructorChecked) {
         try {
            reflected = WindowInsets.class.getConstructor(new Class[]{Rect.class});
         } catch (ReflectiveOperationException e) {
            reflected = null;
         }

         insetsConstructor = (Constructor)reflected;
         constructorChecked = true;
      }

      reflected = insetsConstructor;
      if(reflected != null) {
         try {
            // Passes an empty Rect, whose four sides are all 0.
            insets = (WindowInsets)((Constructor)reflected).newInstance(new Object[]{new Rect()});
            return insets;
         } catch (ReflectiveOperationException e) {
            // When both paths fail the result is null, and applySystemInsets then does nothing.
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public void setInsets(PaddingSpecKind insets) {
      // Only stored here; toWindowInsetsCompat copies it onto the builder.
      this.stateInsets = insets;
   }
}
