/*
 * A shared pool of constants: points, font sizes, numeric presets, an empty color filter, a
 * typeface, a placeholder bitmap and an empty path. As interface fields, all are implicitly public
 * static final. The PointF, Path and Bitmap instances are single shared mutable objects, so any
 * code that modifies one changes it for every user.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface ResourceDefaults {
    PointF originPoint = new PointF();
    PointF tempPoint = new PointF();
    Float fontSizeSmall = 15.0f;
    Float fontSizeMedium = 16.0f;
    Float fontSizeLarge = 17.0f;
    PointF anchorPoint = new PointF();
    PointF offsetPoint = new PointF();
    Float baseAlpha = 0.0f;
    PointF pivotPoint = new PointF();
    SizeF2 defaultStyle = new SizeF2();
    Float scaleFactor = 1.0f;
    /**
     * Each alias holds the same boxed Float object as the field it copies, so baseAlpha,
     * fallbackAlpha and fallbackAlphaAlias are one instance with value 0.
     */
    Float fallbackAlpha = baseAlpha;
    Float fallbackAlphaAlias = fallbackAlpha;
    Float preset2 = 2.0f;
    Float preset3 = 3.0f;
    Float preset4 = 4.0f;
    Float preset5 = 5.0f;
    Float preset6 = 6.0f;
    Float preset7 = 7.0f;
    Float preset8 = 8.0f;
    Float preset9 = 9.0f;
    Float preset10 = 10.0f;
    Float preset11 = 11.0f;
    Float preset12 = 12.0f;
    Float preset12Point1 = 12.1f;
    Float preset13 = 13.0f;
    Float preset14 = 14.0f;
    Float smallFontAlias = fontSizeSmall;
    Float fontSizeMediumAlias = fontSizeMedium;
    Float largeFontAlias = fontSizeLarge;
    Float preset18 = 18.0f;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * Allocated once, when the interface is initialized, as a 1x1 alpha-only bitmap.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String dynamicTextKey = createDynamicTextKey();

    static String createDynamicTextKey() {
        return "dynamic_text";
    }

    Path emptyPath = new Path();
}
