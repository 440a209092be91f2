/*
 * Posts an ongoing, high-priority alert that tells the user how long they have been using an app.
 * showNotification registers a quiet channel when channels are supported, then builds and posts
 * the notification and records its status as shown. buildNotification formats the usage time for
 * the title and looks up the app by package name so the text can name it. It also draws the used
 * minutes as text for an icon and swaps in the app's own icon when one loads. Lookups and icon
 * rendering run on the IO dispatcher.
 */
package app.launcher

import android.app.Notification
import android.content.Context

import androidx.core.graphics.drawable.IconCompat

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit

/**
 * Builds and shows the usage breaker alert notification.
 */
class UsageBreakerNotifier(
    private val context: Context,
    private val notificationManager: NotificationPoster,
    private val prefs: Repository,
    private val clock: ClockDisplay,
    private val notificationState: Export,
    private val iconFactory: Analytics,
    private val usageSettings: UserProfileCache,
    private val appLabels: IconPackLoader,
    private val appIconLoader: DataSource,
) {

    suspend fun showNotification(n: UsageBreakerInfo, repeat: Boolean) {
        // The channel is set up on every call, before notify, so the post always targets a
        // registered channel that has no badge, vibration, lights or sound.
        if (BuildFlags.hasChannels) {
            val name = context.getString(R.string.usage_breaker)
            ChannelApiHelper.prepare()
            val channel = SystemApiHelper.createUsageBreakerChannel(name)
            ChannelApiHelper.setRankingChannel(channel)
            SystemApiHelper.setChannelDescription(channel, context.getString(R.string.usage_breaker_description))
            ChannelApiHelper.hideBadge(channel)
            SystemApiHelper.disableVibration(channel)
            SystemApiHelper.disableLights(channel)
            SystemApiHelper.disableSound(channel)
            notificationManager.createChannel(channel)
        }

        val notification = buildNotification(n, repeat)
        notificationManager.notify(NotificationKind.USAGE_BREAKER, notification)
        // Status is set to true only after notify returns, so a failing build or post leaves it
        // unchanged.
        notificationState.setStatus(NotificationStatus.USAGE_BREAKER, true)
    }

    suspend fun buildNotification(
        n: UsageBreakerInfo,
        repeat: Boolean,
    ): Notification {
        val usageDuration = DurationFormatter().formatDuration(n.usageMillis)
        // Truncates to whole minutes, so a usage of 95 seconds shows as "1" on the icon.
        val timeText = n.usageMillis.toLong(DurationUnit.MINUTES).toString()

        val builder = NotificationBuilderCompat(context, USAGE_BREAKER_GROUP_KEY)

        // The count selects the plural form and the unit is the format argument.
        builder.setContentTitle(
            context.resources.getQuantityString(
                R.plurals.usage_breaker_notification_title,
                usageDuration.count.toInt(),
                usageDuration.unit,
            )
        )

        // With no package name, userProfile stays null, so the text falls back to the generic
        // string and no app icon is loaded.
        val packageName = n.packageName.findPackageName()
        val userProfile = if (packageName == null) {
            null
        } else {
            val profile = usageSettings.currentProfile
            withContext(Dispatchers.IO) {
                iconFactory.findApp(packageName, profile)
            }
        }

        builder.setContentText(
            userProfile?.title?.let {
                context.getString(R.string.usage_breaker_notification_text_specific_app, it)
            } ?: context.getString(R.string.usage_breaker_notification_text_fallback)
        )

        // Repeat posts clear alertOnce, so each repeat alerts the user again instead of updating
        // silently.
        builder.alertOnce = !repeat
        builder.priorityLevel = Notification.PRIORITY_HIGH

        builder.setWhen(
            clock.formatTime(System.currentTimeMillis())
        )
        builder.category = Notification.CATEGORY_ALARM
        builder.ongoing = true

        // small icon: the used minutes drawn as text
        val typeface = prefs.typefaceSet.clockStyle.typeface

        val smallSize = context.resources.getDimensionPixelSize(
            R.dimen.small_icon_size
        )

        val smallIcon = withContext(Dispatchers.IO) {
            loadLauncherIconTextAndroidCoroutine(
                text = timeText,
                typeface = typeface,
                drawSize = smallSize,
            )
        }

        // The rendered minutes become the large icon first; the app icon replaces it at
        // setLargeIcon below when it loads.
        builder.largeIcon = IconCompat.QiRRdqfb7JyIcpzrbqquO(smallIcon)
            .W2rPut9tHDT(builder.context)

        // large icon: the app's own icon as a bitmap
        val largeIcon = if (userProfile == null) {
            null
        } else {
            val appIcon = appIconLoader.loadIcon(userProfile, true)
            // A missing app icon keeps the minutes icon as the large icon.
            if (appIcon == null) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    drawableResizeContinuation(context, appIcon)
                }
            }
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }

        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        builder.priority = Notification.PRIORITY_HIGH
        builder.groupAlertBehavior = false
        builder.showBadge = false
        // Uses the same group key that was passed to the builder's constructor.
        builder.group = USAGE_BREAKER_GROUP_KEY

        return builder.build()
    }

    companion object {
        private const val USAGE_BREAKER_GROUP_KEY = "usage-breaker"
    }
}
