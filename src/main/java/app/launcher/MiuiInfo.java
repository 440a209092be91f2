package app.launcher;

import java.lang.reflect.Method;

/**
 * Whether the system is Xiaomi's MIUI: MIUI sets the system property ro.miui.ui.version.name.
 */
public final class MiuiInfo {
    public static final boolean isMiui = readIsMiui();

    private MiuiInfo() {
    }

    private static boolean readIsMiui() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name");
            return name != null && !name.isEmpty();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The property cannot be read: not treated as MIUI.
            return false;
        }
    }
}
