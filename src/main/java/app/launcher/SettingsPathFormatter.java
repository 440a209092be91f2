package app.launcher;

import android.content.Context;

/**
 * Writes where a setting lives as the titles of the screens leading to it, e.g.
 * "Settings > Advanced > Analytics", for texts that tell the user where to change it.
 */
public final class SettingsPathFormatter {
    // No string resource gives the path separator.
    public static final String SEPARATOR = " > ";

    private SettingsPathFormatter() {
    }

    public static String format(Context context, int... titleResIds) {
        StringBuilder path = new StringBuilder();
        for (int titleResId : titleResIds) {
            if (path.length() != 0) {
                path.append(SEPARATOR);
            }
            path.append(context.getString(titleResId));
        }
        return path.toString();
    }
}
