/*
 * Reads the Android SDK level by reflection once, at class load, so the code also loads off
 * Android; SDK_INT is null whenever the level is unknown.
 */
package app.launcher;

public abstract class SdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer sdkInt = null;
        try {
            final Class<?> buildVersionType = Class.forName("android.os.Build$VERSION");
            Object sdkVersionValue = buildVersionType.getField("SDK_INT").get(null);
            if (sdkVersionValue instanceof Integer) {
                sdkInt = (Integer) sdkVersionValue;
            }
        } catch (Throwable t) {
        }
        // A zero or negative level is also treated as unknown, so callers only ever see null or a
        // positive number.
        if (sdkInt == null || sdkInt <= 0) {
            sdkInt = null;
        }
        SDK_INT = sdkInt;
    }
}
