/*
 * Holds a logger, a charging flag and the ComponentName of WorkManager's SystemJobService. That
 * component name is built once from the application context.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public final SystemCompat logger;
    public final boolean requiresCharging;
    public final ComponentName jobServiceName;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, SystemCompat logger, boolean requiresCharging) {
        this.logger = logger;
        Context applicationContext = context.getApplicationContext();
        // ComponentName takes its package from this context and its class name from
        // SystemJobService.
        this.jobServiceName = new ComponentName(applicationContext, SystemJobService.class);
        this.requiresCharging = requiresCharging;
    }
}
