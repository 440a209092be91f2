package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.delay

/**
 * Execute [block] with retry on [BrException].
 * Retries [maxAttempts] times with initial exponential backoff [initialDelayMs].
 * Returns null after all attempts fail.
 */
object RetryHelper {

    suspend fun <T> retryWithBackoff(
        maxAttempts: Int = 5,
        initialDelayMs: Long = 500,
        maxDelayMs: Long = Long.MAX_VALUE,
        block: suspend (attempt: Int) -> T
    ): T? {
        // Delay doubles after each failed attempt up to maxDelayMs; with defaults the waits are
        // 500, 1000, 2000, 4000 ms before the fifth try.
        var currentDelay = initialDelayMs
        repeat(maxAttempts - 1) { attempt ->
            try {
                return block(attempt)
            } catch (e: BrException) {
                // Failures are not logged; the next attempt follows after the delay
            }
            delay(currentDelay)
            currentDelay = minOf((currentDelay * 2.0).toLong(), maxDelayMs)
        }
        // The last attempt runs outside the loop so no delay follows it, and its failure yields
        // null instead of another wait.
        return try {
            block(maxAttempts - 1)
        } catch (e: BrException) {
            null
        }
    }
}
