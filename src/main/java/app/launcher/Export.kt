package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * Board of the features that keep an ongoing notification of the launcher (Morning Mode, Usage
 * Breaker): each reports with [setStatus] whether its notification is up. While one is up and the
 * system does not let the launcher post notifications, a home card asks to enable them; its click
 * (SwitchCallback kind 6) asks for the notification permission or shows the dialog that leads to
 * the notification settings.
 */
class Export(
    @JvmField val settings: Badge2,
    private val notifications: NotificationPoster,
    @JvmField val runner: CoroutineScopeHolder,
    private val ads: Ads,
    @JvmField val scope: CoroutineScope,
    private val registry: ListenerRegistry,
) : ItemProvider {
    private val activeStatuses = LinkedHashSet<NotificationStatus>()

    fun setStatus(status: NotificationStatus, active: Boolean) {
        if (active) activeStatuses.add(status) else activeStatuses.remove(status)
        registry.updateListener(BatchEvent.NOTIFICATIONS_DISABLED, this)
    }

    private fun notificationsEnabled(): Boolean =
        (notifications.managerHolder.value as NotificationManagerHolder).manager.areNotificationsEnabled()

    override fun accepts(event: BatchEvent): Boolean = activeStatuses.isNotEmpty() && !notificationsEnabled()

    override fun provide(event: BatchEvent, callback: ProviderCallback): BatchActionResult =
        Ads.create(
            ads,
            callback,
            R.string.please_enable_notifications,
            null,
            R.string.button_change_settings,
            R.drawable.ic_ip_act_bell,
            SwitchCallback(6, this, activeStatuses.first()),
            0,
        )
}
