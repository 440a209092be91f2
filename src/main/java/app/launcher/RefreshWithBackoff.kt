package app.launcher

import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class RefreshWithBackoff(private val owner: PurchaseController) : suspend (CoroutineScope) -> Unit {
  constructor(owner: PurchaseController, completion: Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: CoroutineScope) = refreshWithBackoff()

  internal suspend fun refreshWithBackoff() {
    val initialDelayMs: Long = 500
    // With no real cap, only the four doublings bound the wait.
    val maxDelayMs: Long = Long.MAX_VALUE
    var delayMs = initialDelayMs
    var refreshRetriesCount = 0
    // The loop makes four attempts, waiting 500, 1000, 2000 and 4000 ms after each failure, then
    // one final try follows.
    val refreshRetriesMax = 3 + 1
    while (refreshRetriesCount < refreshRetriesMax) {
      try {
        (owner.purchaseProvider as NiagaraldAccountManager).refreshSessionWork()
        return
      } catch (e: VeException) {
        // The error is stored before refreshState so the refreshed state reflects this failure.
        owner.lastError = e
        owner.refreshState()
        //stop on errors that cannot be retried
        if (!e.restartable) {
          return
        }
        //request state of purchases
        owner.syncPurchases()
        //sleep and wait some time
        delay(delayMs)
        //apply new delay for wait time
        delayMs = minOf((delayMs * 2.0).toLong(), maxDelayMs)
        refreshRetriesCount++
      }
    }
    // one last attempt once the retries are used up
    try {
      (owner.purchaseProvider as NiagaraldAccountManager).refreshSessionWork()
    } catch (e: VeException) {
      // ignored after the last attempt
    }
  }
}
