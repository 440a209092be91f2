/*
 * Runs a NotificationSaver for this session entry on the IO dispatcher and suspends until it
 * finishes.
 */
package app.launcher

import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionEntry.processNotification(listener: NotificationListener?) {
    withContext(Dispatchers.IO) {
        // this@processNotification names the SessionEntry receiver, not the coroutine scope opened
        // by withContext.
        NotificationSaver(this@processNotification, listener, null).invokeSuspend(Unit)
    }
}
