/*
 * Calls onInstalled only when fetchIcon returns true for the package.
 */
package app.launcher

suspend fun actionCheckJob(analytics: Analytics, pending: PendingInstall) {
    if (analytics.fetchIcon(pending.packageName)) {
        pending.onInstalled()
    }
}
