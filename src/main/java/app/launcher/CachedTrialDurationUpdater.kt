package app.launcher

import androidx.core.content.edit
import app.ProductRepository

// Stores the longest free trial offered by the loaded products; nothing is stored when loading fails.
suspend fun ProductRepository.cacheMaxFreeTrialDuration() {
    val ids = listOf(productIds.primaryId, productIds.secondaryId)
    // A null result means loading failed; an empty list still stores zero below.
    val subscriptions = retry { CandidateLoader(this@cacheMaxFreeTrialDuration, ids) }
    if (subscriptions != null) {
        val maxTrialDays = if (subscriptions.isEmpty()) {
            0
        } else {
            subscriptions.maxOf { subs ->
                subs.filterSubscriptions()
                    .maxOf { it.itemInfo.priority }
            }
        }
        // Overwrites any earlier cached value, including with zero.
        preferences.edit {
            putInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", maxTrialDays)
        }
    }
}
