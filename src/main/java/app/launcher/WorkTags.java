/*
 * On class initialization, sets DEFAULT_ID to 0 and calls Logger.tagWithPrefix once, discarding
 * its result.
 */
package app.launcher;

import androidx.work.Logger;

public abstract class WorkTags {

    public static final int DEFAULT_ID;

    static {
        String s = "WorkForegroundRunnable";
        DEFAULT_ID = 0;
        Logger.tagWithPrefix(s);
    }
}
