package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the features that read notifications (media player, digest, notification cards) in step
 * with the notification listener: it is told each time the listener connects, and it is the
 * handle through which those features make sure the listener may run ([listenerAccess]).
 */
class BackupAgent(
    dots: Marker3,
    // The binding tables' DigestBuilder: NotificationHelper builds the notification digest.
    @JvmField val digestBuilder: NotificationHelper,
    private val registry: ListenerRegistry,
    @JvmField val owner: CoroutineScope,
) {
    // Marker3 is bound to the NotificationDotsController (ListenerKey case 24).
    @JvmField val listenerAccess: NotificationDotsController = dots as NotificationDotsController

    init {
        listenerAccess.activeListeners.add(this)
    }

    /**
     * Called when the notification listener connects: the home cards are asked again whether they
     * show, since several of them depend on the listener running.
     */
    fun onListenerChanged() {
        registry.reregisterAll()
    }
}
