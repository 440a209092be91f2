/*
 * Exposes a Drawable's alpha as an android.util.Property of Integer, so property-based animators
 * can read and write it through the shared ALPHA instance.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {

    public static final DrawableAlphaProperty ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    static {
        new WeakHashMap<>();
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        return ((Drawable) object).getAlpha();
    }

    /**
     * The value is cast to Integer, so a Long or Float value throws ClassCastException rather than
     * being converted.
     */
    @Override
    public final void set(Object object, Object value) {
        ((Drawable) object).setAlpha((Integer) value);
    }
}
