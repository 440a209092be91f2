/*
 * Casts the auth manager's trial config to DefaultTrialConfig and calls verifyIfSignedIn.
 */
package app.launcher

private suspend fun LoadSuspendCoroutine(auth: AuthManager) {
    (auth.trialConfig as DefaultTrialConfig).verifyIfSignedIn()
}
