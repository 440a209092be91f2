/*
 * Resolves ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, when
 * the class is initialised.
 */
package app.launcher;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    // Null when the method cannot be found.
    public static final Method removeOnCancelPolicy;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable th) {
            method = null;
        }
        removeOnCancelPolicy = method;
    }
}
