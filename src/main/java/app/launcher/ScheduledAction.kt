package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] on [scope] once [delayMillis] have passed since the last [schedule] call, so a
 * burst of calls runs it once (WorkRequestConfig builds it with 500 or 1000 ms).
 */
class ScheduledAction(
    @JvmField val delayMillis: Long,
    @JvmField val action: Function0<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val resources: LauncherResources,
) {
    @JvmField var pending: Job? = null

    /** Starts the countdown again; a countdown still running is cancelled. */
    fun schedule() {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            action()
        }
    }

    /** Drops a countdown that has not run yet. */
    fun cancel() {
        pending?.cancel()
        pending = null
    }
}
