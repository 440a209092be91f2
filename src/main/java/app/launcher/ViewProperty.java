/*
 * Holds one typed attribute value for a view and applies it by reflection. readAttributes parses
 * one XML element's styled attributes into a ViewProperty, keyed by name in a caller-owned map.
 * applyAttributes later walks such a map and calls a matching public setter on the view for each
 * entry. Every type switch keys on DialogActions.decrementNonZero(type) rather than on type
 * itself, so a type code and its case label need not be the same number.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewProperty {
   public float floatValue;
   public String stringValue;
   public boolean booleanValue;
   public int colorValue;
   public int intValue;

   // When set, the name is used as the method name without a "set" prefix.
   public boolean customMethod;
   public String name;

   // Type code as assigned in readAttributes.
   public int type;

   public ViewProperty() {
   }

   /**
    * Only name and type are copied; customMethod is reset to false, and the value comes from obj,
    * which must be the boxed class setValue expects.
    */
   public ViewProperty(ViewProperty viewProperty, Object obj) {
      this.customMethod = false;
      this.name = viewProperty.name;
      this.type = viewProperty.type;
      setValue(obj);
   }

   // Colors are interpolated as four channels, everything else as a single value.
   public final int getValueCount() {
      switch (DialogActions.decrementNonZero(this.type)) {
         case 2:
         case 3:
            return 4;
         default:
            return 1;
      }
   }

   /**
    * Ints widen and booleans become 1 or 0; colors and strings throw, and any unlisted case yields
    * NaN instead of throwing.
    */
   public final float getInterpolationValue() {
      switch (DialogActions.decrementNonZero(this.type)) {
         case 0:
            return (float) this.intValue;
         case 1:
         case 6:
            return this.floatValue;
         case 2:
         case 3:
            throw new RuntimeException("Color does not have a single color to interpolate");
         case 4:
            throw new RuntimeException("Cannot interpolate String");
         case 5:
            return this.booleanValue ? 1.0F : 0.0F;
         default:
            return Float.NaN;
      }
   }

   /**
    * obj must match the case: Integer for the int and color cases, Float for the float cases,
    * otherwise String or Boolean. A mismatch throws ClassCastException, and a null Integer, Float
    * or Boolean throws NullPointerException on unboxing.
    */
   public final void setValue(Object obj) {
      switch (DialogActions.decrementNonZero(this.type)) {
         case 0:
         case 7:
            this.intValue = ((Integer) obj).intValue();
            return;
         case 1:
            this.floatValue = ((Float) obj).floatValue();
            return;
         case 2:
         case 3:
            this.colorValue = ((Integer) obj).intValue();
            return;
         case 4:
            this.stringValue = (String) obj;
            return;
         case 5:
            this.booleanValue = ((Boolean) obj).booleanValue();
            return;
         case 6:
            this.floatValue = ((Float) obj).floatValue();
            return;
         default:
            return;
      }
   }

   /**
    * values must hold at least getValueCount() entries; single-value cases write only index 0, and
    * the default case writes nothing.
    */
   public final void writeInterpolationValues(float[] values) {
      switch (DialogActions.decrementNonZero(this.type)) {
         case 0:
            values[0] = this.intValue;
            return;
         case 1:
            values[0] = this.floatValue;
            return;
         case 2:
         case 3:
            {
               // Red, green and blue are linearised with gamma 2.2, alpha stays linear.
               int color = this.colorValue;
               // Each channel is scaled to 0..1 and raised to 2.2: for 0x80FF8000, red gives 1.0,
               // green (128/255 ≈ 0.502) about 0.22, and blue 0.
               float red = (float) Math.pow(((color >> 16) & 255) / 255.0F, 2.2D);
               float green = (float) Math.pow(((color >> 8) & 255) / 255.0F, 2.2D);
               float blue = (float) Math.pow((color & 255) / 255.0F, 2.2D);
               values[0] = red;
               values[1] = green;
               values[2] = blue;
               // Alpha skips the power curve, so 0x80 becomes about 0.502.
               values[3] = ((color >> 24) & 255) / 255.0F;
               return;
            }
         case 4:
            throw new RuntimeException("Color does not have a single color to interpolate");
         case 5:
            values[0] = this.booleanValue ? 1.0F : 0.0F;
            return;
         case 6:
            values[0] = this.floatValue;
            return;
         default:
      }
   }

   /**
    * The setter's single parameter type comes from the value's case; getMethod finds only public
    * methods, inherited ones included.
    */
   public static void applyAttributes(View view, HashMap<String, ViewProperty> hashMap) {
      Class<?> cls = view.getClass();
      Iterator it = hashMap.keySet().iterator();
      while (it.hasNext()) {
         String str = (String) it.next();
         ViewProperty viewProperty = hashMap.get(str);
         if (!viewProperty.customMethod) {
            // WorkUtils.buildSetterName combines the "set" prefix with the key; with customMethod
            // set, the key is invoked exactly as written.
            str = WorkUtils.buildSetterName("set", str);
         }
         try {
            switch (DialogActions.decrementNonZero(viewProperty.type)) {
               case 0:
               case 7:
                  cls.getMethod(str, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(viewProperty.intValue)});
                  break;
               case 1:
                  cls.getMethod(str, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(viewProperty.floatValue)});
                  break;
               case 2:
                  cls.getMethod(str, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf(viewProperty.colorValue)});
                  break;
               case 3:
                  // This color case passes a new ColorDrawable to a Drawable setter instead of the
                  // raw int, so each call creates a fresh drawable.
                  Method method = cls.getMethod(str, new Class[]{Drawable.class});
                  ColorDrawable colorDrawable = new ColorDrawable();
                  colorDrawable.setColor(viewProperty.colorValue);
                  method.invoke(view, new Object[]{colorDrawable});
                  break;
               case 4:
                  cls.getMethod(str, new Class[]{CharSequence.class}).invoke(view, new Object[]{viewProperty.stringValue});
                  break;
               case 5:
                  cls.getMethod(str, new Class[]{Boolean.TYPE}).invoke(view, new Object[]{Boolean.valueOf(viewProperty.booleanValue)});
                  break;
               case 6:
                  cls.getMethod(str, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(viewProperty.floatValue)});
                  break;
              default:
            }
         } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            // Views without a matching public setter are skipped.
         }
      }
   }

   /**
    * Reads at most one property per call. A later value attribute overwrites obj and type from an
    * earlier one, so the last one in TypedArray order wins. The entry replaces any existing one
    * under the same name.
    */
   public static void readAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap<String, ViewProperty> hashMap) {
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleable.VIEW_PROPERTY);
      boolean isMethodName = false;
      String string = null;
      int type = 0;
      Object obj = null;
      for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
         int index = obtainStyledAttributes.getIndex(i);
         if (index != 0) {
            // Index 10 gives the name verbatim and marks it as a method name, while index 0 gives
            // it capitalised; both write string, so the later one decides.
            if (index == 10) {
               string = obtainStyledAttributes.getString(index);
               isMethodName = true;
            } else if (index != 1) {
               if (index == 3) {
                  obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                  type = 3;
               } else if (index == 2) {
                  obj = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                  type = 4;
               } else if (index == 7) {
                  // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the getDimension result is
                  // multiplied by density once more: at density 2, 10 is stored as 20.
                  obj = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                  type = 7;
               } else if (index == 4) {
                  obj = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                  type = 7;
               } else if (index == 5) {
                  obj = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                  type = 2;
               } else if (index == 6) {
                  obj = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                  type = 1;
               } else if (index == 9) {
                  obj = obtainStyledAttributes.getString(index);
                  type = 5;
               } else if (index == 8) {
                  // A resource id is preferred; failing that the plain integer is used, and -1
                  // remains if neither is present.
                  int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                  if (resourceId == -1) {
                     resourceId = obtainStyledAttributes.getInt(index, -1);
                  }
                  obj = Integer.valueOf(resourceId);
                  type = 8;
               }
            } else {
               obj = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
               type = 6;
            }
         } else {
            // Only the first character is upper-cased, so "alpha" becomes "Alpha".
            string = obtainStyledAttributes.getString(index);
            if (string != null && string.length() > 0) {
               StringBuilder sb = new StringBuilder();
               sb.append(Character.toUpperCase(string.charAt(0)));
               sb.append(string.substring(1));
               string = sb.toString();
            }
         }
      }
      // A value without a name, or a name without a value, adds nothing to the map.
      if (string != null && obj != null) {
         ViewProperty viewProperty = new ViewProperty();
         viewProperty.name = string;
         viewProperty.type = type;
         viewProperty.customMethod = isMethodName;
         viewProperty.setValue(obj);
         hashMap.put(string, viewProperty);
      }
      obtainStyledAttributes.recycle();
   }
}
