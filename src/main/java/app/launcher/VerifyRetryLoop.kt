/*
 * Runs verification on the IO dispatcher for at most four attempts, waiting the backoff delay
 * before each one and enlarging it after each failure. A failed attempt either triggers a client
 * retry, with the host set to RetryingState and then back to VerifyingState, or is reported.
 * Afterwards, if the coroutine is still active, the host gets a failed or verified state and its
 * verifier is cleared.
 */
package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun verifyRetryLoop(
    host: GestureHost,
    backoff: BackoffState,
    retryCounter: XToolConfirmDialogContent,
    entries: ArrayList<*>
) {
    host.setState(VerifyingState)
    var error: PvException? = null
    for (i in 0..3) {
        // The wait comes before every attempt, the first one included.
        delay(backoff.delay)
        val previousError: PvException? = error
        try {
            Logger2.LOGGER.info("Start verification (attempt #$i)")
            withContext(Dispatchers.IO) { runVerification(host, entries) }
            error = null
            break
        } catch (e: PvException) {
            error = e
            Logger2.LOGGER.debug("Verification failed: $e")
            // A retryable failure raises the delay to at least 6000 and then doubles it, so 500
            // becomes 12000; retryCounter.count is never reset here.
            if (e.retryable) {
                if (backoff.delay < 6000) {
                    backoff.delay = 6000L
                }
                // Too many retryable failures: stop and keep the error from before this attempt, if there was one
                if (++retryCounter.count >= 2) {
                    error = previousError ?: e
                    break
                }
            } else if (backoff.delay <= 1000) {
                backoff.delay = 1000L
            }
            backoff.delay *= 2
            if (e.refreshNeeded) {
                host.setState(RetryingState)
                (host.client as HttpNetworkClient).retryWithBackoff()
                host.setState(VerifyingState)
            } else {
                ErrorReporter2.report(e)
            }
        }
    }
    if (currentCoroutineContext().isActive) {
        Logger2.LOGGER.info("finishing verification: verificationSuccessful=${error == null}")
        host.setState(if (error != null) FailedResult(error) else VerifiedState)
        host.verifier = null
    }
}
