/*
 * Adds a suspending extension that only calls refreshAccountData with true.
 */
package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager

suspend fun NiagaraldAccountManager.waitForStartup() {
    refreshAccountData(true)
}
