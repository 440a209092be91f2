/*
 * Wraps single Android and AndroidX calls in static methods, with the receiver passed first, so
 * callers reach each platform API through one plain entry point. The accessors for an icon's type,
 * URI, resource id and resource package share one pattern. On API 28 and up they delegate to
 * ApiLevel28Helper. Below that they look up a no-argument method of the same name by reflection
 * and return a sentinel when the lookup or call fails. toPlatformIcon turns an IconCompat into a
 * platform Icon by branching on its stored type, then copies its tint settings onto the result.
 */
package app.launcher;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public abstract class AndroidApiHelper2 {

   /**
    * Returns the platform's answer to whether the new direction changed how the drawable looks,
    * which tells callers whether it needs redrawing.
    */
   public static boolean applyLayoutDirection(Drawable drawable, int i) {
      return drawable.setLayoutDirection(i);
   }

   public static void setRetrieverDataSource(MediaMetadataRetriever retriever, RetrieverSource fd) {
      retriever.setDataSource(fd);
   }

   public static ColorStateList getTintColorStateList(Resources resources, int i, Resources.Theme theme) {
      return resources.getColorStateList(i, theme);
   }

   public static int readHyphenationFrequency(AppCompatTextView appCompatTextView) {
      return appCompatTextView.getHyphenationFrequency();
   }

   public static void setCompoundTintList(TextView textView, ColorStateList list) {
      textView.setCompoundDrawableTintList(list);
   }

   public static void applyOverlapAnchor(PopupWindowHost popupWindowHost, boolean flag) {
      popupWindowHost.setOverlapAnchor(flag);
   }

   /**
    * The NoThrow variant reports a denied operation through the returned mode instead of throwing
    * a SecurityException.
    */
   public static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
      return appOpsManager.noteProxyOpNoThrow(op, packageName);
   }

   public static int readLayoutDirection(Drawable drawable) {
      return drawable.getLayoutDirection();
   }

   public static Drawable getCompoundButtonDrawable(CompoundButton compoundButton) {
      return compoundButton.getButtonDrawable();
   }

   public static Object getSystemServiceByClass(Context context, Class clazz) {
      return context.getSystemService(clazz);
   }

   /**
    * The platform returns null when the permission has no matching app op, so callers must handle
    * a null result.
    */
   public static String permissionToOpCode(String s) {
      return AppOpsManager.permissionToOp(s);
   }

   public static void requestActivityPermissions(Activity activity, String[] strings, int i) {
      activity.requestPermissions(strings, i);
   }

   public static android.app.Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
      return new android.app.Notification.Action.Builder(icon, charSequence, pendingIntent);
   }

   public static void applyHyphenationFrequency(AppCompatTextView appCompatTextView, int i) {
      appCompatTextView.setHyphenationFrequency(i);
   }

   /**
    * Returns -1 instead of throwing when the type cannot be read.
    */
   public static int getIconType(Object obj) {
      if(Build.VERSION.SDK_INT >= 28) {
         return ApiLevel28Helper.getType(obj);
      } else {
         // Older platforms expose the accessor only through reflection
         try {
            // Looks up getType on the runtime class with no parameters and unboxes the Integer it
            // returns; each reflection failure caught below yields -1.
            int type = ((Integer)obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
            return type;
         } catch (InvocationTargetException invocationTargetException) {
            Objects.toString(obj);
            return -1;
         } catch (IllegalAccessException illegalAccessException) {
            Objects.toString(obj);
            return -1;
         } catch (NoSuchMethodException noSuchMethodException) {
            Objects.toString(obj);
            return -1;
         }
      }
   }

   public static Uri getIconUri(Object obj) {
      if(Build.VERSION.SDK_INT >= 28) {
         return ApiLevel28Helper.getUri(obj);
      } else {
         try {
            // Reflection failures yield null instead of an exception, so a null result does not
            // tell the caller which step failed.
            Uri uri = (Uri)obj.getClass().getMethod("getUri", new Class[0]).invoke(obj, new Object[0]);
            return uri;
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
         }
      }
   }

   public static void setNotificationLargeIcon(android.app.Notification.Builder builder, Icon icon) {
      builder.setLargeIcon(icon);
   }

   public static int readBreakStrategy(AppCompatTextView appCompatTextView) {
      return appCompatTextView.getBreakStrategy();
   }

   public static int getIconResId(Object obj) {
      if(Build.VERSION.SDK_INT >= 28) {
         return ApiLevel28Helper.getResId(obj);
      } else {
         try {
            // A failed lookup or call yields 0 rather than an exception.
            int resId = ((Integer)obj.getClass().getMethod("getResId", new Class[0]).invoke(obj, new Object[0])).intValue();
            return resId;
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return 0;
         }
      }
   }

   public static void applyBreakStrategy(AppCompatTextView appCompatTextView, int i) {
      appCompatTextView.setBreakStrategy(i);
   }

   public static Drawable loadIconDrawable(Icon icon, Context context) {
      return icon.loadDrawable(context);
   }

   public static int getContextColor(Context context, int i) {
      return context.getColor(i);
   }

   /**
    * Copies the gravity, explicit width and height, and the six insets of the layer at index i
    * from src onto the same index in dst, so the index must address a layer in both drawables.
    */
   public static void copyLayerDrawableState(LayerDrawable src, LayerDrawable dst, int i) {
      dst.setLayerGravity(i, src.getLayerGravity(i));
      dst.setLayerWidth(i, src.getLayerWidth(i));
      dst.setLayerHeight(i, src.getLayerHeight(i));
      dst.setLayerInsetLeft(i, src.getLayerInsetLeft(i));
      dst.setLayerInsetRight(i, src.getLayerInsetRight(i));
      dst.setLayerInsetTop(i, src.getLayerInsetTop(i));
      dst.setLayerInsetBottom(i, src.getLayerInsetBottom(i));
      dst.setLayerInsetStart(i, src.getLayerInsetStart(i));
      dst.setLayerInsetEnd(i, src.getLayerInsetEnd(i));
   }

   public static String getIconResPackage(Object obj) {
      if(Build.VERSION.SDK_INT >= 28) {
         return ApiLevel28Helper.getResPackage(obj);
      } else {
         try {
            // As with the other accessors, any reflection failure returns null.
            String resPackage = (String)obj.getClass().getMethod("getResPackage", new Class[0]).invoke(obj, new Object[0]);
            return resPackage;
         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
         }
      }
   }

   public static void setCompoundTintMode(TextView textView, PorterDuff.Mode mode) {
      textView.setCompoundDrawableTintMode(mode);
   }

   public static void setNotificationSmallIcon(android.app.Notification.Builder builder, Object obj) {
      // The argument is cast to Icon, so passing any other type fails with ClassCastException.
      builder.setSmallIcon((Icon)obj);
   }

   public static boolean hasTextGlyph(TextPaint textPaint, String s) {
      return textPaint.hasGlyph(s);
   }

   public static String getServiceNameByClass(Context context, Class clazz) {
      return context.getSystemServiceName(clazz);
   }

   /**
    * ctx may be null except for a URI-backed adaptive icon below API 30, where it is needed to
    * open the stream.
    */
   public static Icon toPlatformIcon(IconCompat ic, Context ctx) {
      Icon platformIcon;
      switch(ic.mType) {
         case -1:
            // A wrapped platform icon is handed back untouched, without tint
            return (Icon)ic.mObj1;
         case 1:
            platformIcon = Icon.createWithBitmap((Bitmap)ic.mObj1);
            break;
         case 2:
            // Builds from the resource package and the resource id stored in mInt1.
            platformIcon = Icon.createWithResource(ic.getResPackage(), ic.mInt1);
            break;
         case 3:
            // mInt1 and mInt2 give the offset and length of the encoded image within the byte
            // array.
            platformIcon = Icon.createWithData((byte[])ic.mObj1, ic.mInt1, ic.mInt2);
            break;
         case 4:
            // For this type mObj1 holds the URI as a string.
            platformIcon = Icon.createWithContentUri((String)ic.mObj1);
            break;
         case 5:
            // From API 26 the bitmap becomes a real adaptive icon; earlier platforms get a
            // flattened legacy bitmap made from the adaptive one.
            if(Build.VERSION.SDK_INT >= 26) {
               platformIcon = NotificationCompatHelper.createAdaptiveBitmapIcon((Bitmap)ic.mObj1);
            } else {
               platformIcon = Icon.createWithBitmap(IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap)ic.mObj1, false));
            }
            break;
         case 6:
            // API 30 builds the icon straight from the URI; earlier levels must decode the bitmap
            // themselves from a stream.
            if(Build.VERSION.SDK_INT >= 30) {
               platformIcon = ApiLevel30Helper.createWithContentUri(ic.getUri());
            } else {
               if(ctx == null) {
                  throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + ic.getUri());
               }

               // The URI is read through the context, and the decoded bitmap then takes the same
               // adaptive-or-legacy split as type 5.
               InputStream is = ic.getUriInputStream(ctx);
               if(is == null) {
                  throw new IllegalStateException("Cannot load adaptive icon from uri: " + ic.getUri());
               }

               if(Build.VERSION.SDK_INT >= 26) {
                  platformIcon = NotificationCompatHelper.createAdaptiveBitmapIcon(BitmapFactory.decodeStream(is));
               } else {
                  platformIcon = Icon.createWithBitmap(IconCompat.createLegacyIconFromAdaptiveIcon(BitmapFactory.decodeStream(is), false));
               }
            }
            break;
         default:
            // Any type outside -1 and 1 through 6 is rejected.
            throw new IllegalArgumentException("Unknown type");
      }

      // Tint is applied only to icons built here; a null tint list leaves the new icon's own tint
      // in place.
      if(ic.mTintList != null) {
         platformIcon.setTintList(ic.mTintList);
      }

      // The mode is set only when it differs from IconCompat's default, so an IconCompat with the
      // default mode adds no tint-mode call.
      if(ic.mTintMode != IconCompat.DEFAULT_TINT_MODE) {
         platformIcon.setTintMode(ic.mTintMode);
      }

      return platformIcon;
   }

   /**
    * Same lookup as getSystemServiceByClass, fixed to AppOpsManager, with the result left as
    * Object for the caller to cast.
    */
   public static Object getAppOpsService(Context context) {
      return context.getSystemService(AppOpsManager.class);
   }

   public static void setPopupWindowLayoutType(PopupWindow popupWindow, int type) {
      popupWindow.setWindowLayoutType(type);
   }

}
