/*
 * Suspending wrapper that only asks the host to schedule its usage report upload.
 */
package app.launcher

private suspend fun delayCoroutine2(host: UsageAnalyticsManager) {
    host.scheduleUsageReportUpload()
}
