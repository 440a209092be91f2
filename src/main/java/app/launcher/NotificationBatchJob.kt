/*
 * Builds a coroutine block that runs the batch and then registers it with the activity's auth
 * service under NOTIFICATION_BATCH; that service must be a DefaultAuthService.
 */
package app.launcher

import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlinx.coroutines.CoroutineScope

fun notificationBatchJob(
    batch: NotificationBatch,
    batchedNotificationsActivity: BatchedNotificationsActivity,
): suspend CoroutineScope.() -> Unit = {
    batch.runBatch()
    (batchedNotificationsActivity.authService as DefaultAuthService)
        .putAuthService(batch, AuthServiceEvents.NOTIFICATION_BATCH)
}
