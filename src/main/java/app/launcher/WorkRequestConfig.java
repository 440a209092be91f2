/*
 * Holds a coroutine scope and launcher resources, and pairs them with an action to build a
 * ScheduledAction whose delay comes from one flag bit.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class WorkRequestConfig {
    public static final WorkRequestConfigCompanion Companion = new WorkRequestConfigCompanion();
    public final CoroutineScope primary;
    public final LauncherResources secondary;

    public WorkRequestConfig(CoroutineScope coroutineScope2, LauncherResources launcherResources) {
        this.primary = coroutineScope2;
        this.secondary = launcherResources;
    }

    /**
     * Only the 4 bit of i is tested: i = 4 or 5 gives a delay of 500, while i = 0 or 3 gives 1000.
     */
    public static ScheduledAction create$default(WorkRequestConfig workRequestConfig, Function0 action, int i) {
        // Bit 4 of the flags selects the shorter delay.
        long delay = (i & 4) != 0 ? 500L : 1000L;
        return new ScheduledAction(delay, action, workRequestConfig.primary, workRequestConfig.secondary);
    }
}
