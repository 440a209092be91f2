/*
 * Holds a zero default type and builds a WorkerFactory log tag at class load.
 */
package app.launcher;

import androidx.work.Logger;

public abstract class WorkerFactoryConstants {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        Logger.tagWithPrefix("WorkerFactory");
    }
}
