/*
 * Decides, inside a background work run, whether to refresh the current account's session, and
 * maps the outcome to a WorkManager result. With no account it cancels the usage-report work and
 * retries. A skipped refresh or a VeException gives failure, and a completed refreshSessionWork
 * gives success.
 */
package app.launcher

import androidx.work.ListenableWorker
import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.util.exception.VeException
import timber.log.Timber

suspend fun RefreshNiagaraldUserDataWorker.refreshUserData(): Any {
    val account = niagaraldAcountRepostitory.getCurrentAccount()
    if (account == null) {
        usageReportManager.cancelWork(UsageReportMode.NIAGARALD_USER_DATA_REFRESH)
        return ListenableWorker.Result.retry()
    }
    val token = account.jwt
    var needsRefresh = true
    if (JwtValidation.isInvalid(token)) {
        val now = System.currentTimeMillis()
        val tokenDate = token.issuedAt
        if (tokenDate != null) {
            val time = tokenDate.time
            val refreshInterval =
                preferences.getLong("niagarald_jwt_refresh_interval") ?: 86400000L
            // Skips only when the token counts as invalid yet was issued within the interval. For
            // example, a token issued at t with the default 86,400,000 ms and now = t + 1 h
            // returns failure.
            needsRefresh = !(time <= now && now <= time + refreshInterval)
        }
    }
    if (!needsRefresh) {
        return ListenableWorker.Result.failure()
    }
    try {
        niagaraldAcountRepostitory.refreshSessionWork()
        return ListenableWorker.Result.success()
    } catch (e: VeException) {
        Timber.e(e)
        return ListenableWorker.Result.failure()
    }
}
