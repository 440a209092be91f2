/*
 * Runs the account manager's refreshSessionWork; a VeException it throws is caught and ignored,
 * while other exceptions propagate.
 */
package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.VeException

internal class ThemeRefreshLambda(private val manager: NiagaraldAccountManager) {
    suspend fun invokeSuspend() {
        try {
            manager.refreshSessionWork()
        } catch (unused: VeException) {
        }
    }
}
