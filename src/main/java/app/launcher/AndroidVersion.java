/*
 * Reads the platform SDK level once, by reflection on android.os.Build.VERSION so the class still
 * loads where that class is absent, and publishes it in a static nullable Integer.
 */
package app.launcher;

import java.lang.reflect.Field;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = versionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }
        } catch (Throwable th) {
            version = null;
        }
        Integer result;
        // A zero, negative or missing level becomes null, so callers must null-check sdkInt rather
        // than compare it against 0.
        if (version != null && version > 0) {
            result = version;
        } else {
            result = null;
        }

        sdkInt = result;
    }

}
