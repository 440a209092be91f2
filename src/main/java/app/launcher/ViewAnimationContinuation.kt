/*
 * Runs one verifier step by action: 0 attaches email, 1 refreshes account data, others launch the
 * email check.
 */
package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager

suspend fun runVerifierStep(delegate: EmailVerifier, action: Int) {
        when (action) {
            0 -> delegate.attachEmail()
            1 -> (delegate.accountManager as NiagaraldAccountManager).refreshAccountData(false)
            else -> delegate.launchEmailCheck()
        }
    }
