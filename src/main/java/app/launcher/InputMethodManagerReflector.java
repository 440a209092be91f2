/*
 * Reads and writes hidden InputMethodManager fields through Field objects supplied by the caller,
 * so it works only if those fields were resolved and made accessible beforehand. Access failures
 * come back as null or false rather than as exceptions.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodManagerReflector
        extends ServedViewAccessor {
    /**
     * Despite its name, this field is only read, by getServedObject.
     */
    public final Field clearedField;
    /**
     * Read by getServedView.
     */
    public final Field servedViewField;
    /**
     * The field that clearServedView writes null into.
     */
    public final Field servedField;

    public InputMethodManagerReflector(
            final Field clearedField,
            final Field servedViewField,
            final Field servedField) {
        this.clearedField = clearedField;
        this.servedViewField = servedViewField;
        this.servedField = servedField;
    }

    @Override
    public final View getServedView(final InputMethodManager inputMethodManager) {
        try {
            // A value that is not a View yields null instead of a ClassCastException.
            return (View) servedViewField.get(inputMethodManager);
        } catch (final IllegalAccessException | ClassCastException e) {
            return null;
        }
    }

    @Override
    public final boolean clearServedView(final InputMethodManager inputMethodManager) {
        try {
            // Only IllegalAccessException is mapped to false.
            servedField.set(inputMethodManager, null);
        } catch (final IllegalAccessException e) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getServedObject(final InputMethodManager inputMethodManager) {
        try {
            return clearedField.get(inputMethodManager);
        } catch (final IllegalAccessException e) {
            return null;
        }
    }
}
