/*
 * Reads the stored usage once, then loops without end. Each pass rebuilds and reposts the same
 * notification, marks the status board active, and sleeps until the next whole minute of usage.
 * Time is tracked only in usedMs, which is advanced by each wait rather than by reading the clock
 * again.
 */
package app.launcher

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Per-minute tick loop for the Morning Mode notification. Runs for the lifetime
 * of the parent coroutine; shows the minutes left of the 10-minute allowance and,
 * once it is used up, how long the phone has been used.
 */
class MorningModeTicker(
    val facade: ActiveMorningSession,
) {
    suspend fun run() {
        val usageDao = facade.usageDao
        val requestedAt = System.currentTimeMillis()
        // The batch result is cast to Number, so a result of any other type throws
        // ClassCastException before the loop starts.
        val storedUsage = runBatch(
            FetchTask(0, requestedAt, facade.morningModeStart),
            usageDao.source,
            true,
            false,
        ) as Number
        // Stored usage plus the time of the running session.
        var usedMs = System.currentTimeMillis() -
            (facade.parent as DockHost).lastWallClockMillis + storedUsage.toLong()
        // Only cancellation ends the loop, and the delay at the bottom is where it takes effect.
        while (true) {
            val notifications = facade.modeHost
            val context = notifications.context
            val manager = notifications.notifications
            // The channel is created again on every pass, and only when BuildFlags.hasChannels is
            // set.
            if (BuildFlags.hasChannels) {
                val channelName = context.getString(R.string.morning_mode)
                NotificationChannels.checkAvailable()
                val channel = NotificationChannels.create(channelName)
                NotificationChannels.setupAlerting(channel)
                NotificationChannels.setupVisibility(channel)
                manager.createChannel(channel)
            }
            // Example: usedMs 250,000 leaves 350,000 ms, which is 5.83 minutes and rounds to 6 of
            // 10. At usedMs 700,000, the result rounds to -2 and is shown as 0.
            val remainingMs = 600_000L - usedMs
            val minutesLeft = (remainingMs / 60_000.0).roundToInt()
            val shownMinutesLeft = if (minutesLeft < 0) 0 else minutesLeft
            val totalMinutes = (600_000L / 60_000.0).roundToInt()
            val builder = NotificationCompat.Builder(context, "morning-mode")
            if (remainingMs > 0L) {
                builder.setContentTitle(
                    context.resources
                        .getQuantityString(R.plurals.x_minutes_left, shownMinutesLeft, shownMinutesLeft)
                )
                builder.setContentText(context.getText(R.string.morning_mode_timer_text))
                // The bar is indeterminate while more than a minute is left.
                builder.setProgress(totalMinutes, shownMinutesLeft, remainingMs > 60_000L)
            } else {
                // Used minutes are truncated, so 659,000 ms shows as 10.
                val usedMinutes = (usedMs / 60_000.0).toInt()
                val usedText = context.resources
                    .getQuantityString(R.plurals.duration_minutes_shortest, usedMinutes, usedMinutes)
                // Here minutesLeft is zero or negative, so it alerts again only on multiples of
                // five. For example, usedMs 900,000 gives -5, which alerts.
                builder.setOnlyAlertOnce(minutesLeft % 5 != 0)
                builder.setContentTitle(context.getText(R.string.time_to_get_up))
                builder.setContentText(context.getString(R.string.morning_mode_phone_use, usedText))
                // Priority 1 is NotificationCompat.PRIORITY_HIGH.
                builder.setPriority(1)
                builder.setProgress(0, 0, false)
            }
            builder.setSmallIcon(R.drawable.ic_unthemed_sun_horizon)
            val endLabel = context.getText(R.string.end_morning_mode)
            val intent = Intent(context, OwnNotificationDismissedReceiver::class.java).apply {
                action = "deactivate_morning_mode"
            }
            // FLAG_CANCEL_CURRENT replaces the pending intent from the previous pass.
            // FLAG_IMMUTABLE is added only when BuildFlags.immutableFlag is set.
            val broadcast = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                (if (BuildFlags.immutableFlag) PendingIntent.FLAG_IMMUTABLE else 0) or
                    PendingIntent.FLAG_CANCEL_CURRENT,
            )
            builder.addAction(NotificationCompat.Action(0, endLabel, broadcast))
            builder.setTicker(context.getText(R.string.morning_mode))
            builder.setCategory("alarm")
            builder.setLocalOnly(true)
            builder.setOngoing(true)
            // Visibility 1 is VISIBILITY_PUBLIC, and ongoing with auto-cancel off keeps the
            // notification until it is removed.
            builder.setVisibility(1)
            builder.setShowWhen(false)
            builder.setAutoCancel(false)
            builder.setGroup("morning-mode")
            manager.notify(NotificationKind.MORNING_MODE, builder.build())

            notifications.statusBoard.setStatus(NotificationStatus.MORNING_MODE, active = true)
            // Wake up again at the next full minute of usage.
            val waitMs = 60_000L - usedMs % 60_000L
            delay(waitMs)
            // After the first pass, usedMs stays a multiple of 60,000. For example, 250,000 waits
            // 50,000 and becomes 300,000.
            usedMs += waitMs
        }
    }
}
