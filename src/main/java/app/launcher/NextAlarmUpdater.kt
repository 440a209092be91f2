/*
 * Rereads the next alarm clock when a broadcast arrives. If it differs from the cached value, it
 * caches it and resets the saved scheduled value to zero.
 */
package app.launcher

import android.content.BroadcastReceiver

internal suspend fun NextAlarmUpdater(
    sourceState: SettingsHost,
    result: BroadcastReceiver.PendingResult,
) {
    try {
        val currentState = sourceState
        val updated = SettingsHost.readNextAlarm(currentState)
        if (currentState.nextAlarmClock != updated) {
            currentState.nextAlarmClock = updated
            // A changed alarm clock resets the stored scheduled value
            val editor =
                currentState.prefs
                    .edit()
                    .putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)
            editor.apply()
        }
    } finally {
        // This runs even when reading or saving throws, so the pending broadcast is always
        // released.
        result.finish()
    }
}
