/*
 * Holds a Handler bound to the main Looper and a shared OutcomeCallback, both created at class
 * load.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

public abstract class ThreadUtils {
    public static final Handler mainHandler;
    public static final OutcomeCallback mainExecutor;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        mainExecutor = new OutcomeCallback(3);
    }
}
