package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads colours from the context's theme attributes (R.attr.onBackgroundColor and the like).
 */
public final class ThemeAttrs {

    public static int resolveColor(Context context, int attr) {
        return resolveColor(context, attr, null, 6);
    }

    /**
     * A null typedValue gets a fresh one; mask is the Kotlin default-argument mask of the callers
     * (6: typed value and reference resolving left at their defaults) and changes nothing here.
     */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // An attribute that points at a colour resource (or a colour state list) is read through
        // the resources; a literal colour is in data.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
