/*
 * Schedules a token refresh, then runs the session refresh work, logging a VeException instead of
 * propagating it.
 */
package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.VeException

class ExceptionHandlingTask(
    private val accountManager: NiagaraldAccountManager,
) {
    suspend operator fun invoke() {
        // Called outside the try block, so an exception thrown here reaches the caller.
        accountManager.scheduleTokenRefresh()
        try {
            accountManager.refreshSessionWork()
        } catch (e: VeException) {
            // Only VeException is swallowed here; other exceptions still propagate.
            Logger.log(e)
        }
    }
}
