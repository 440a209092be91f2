package app.launcher

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the trigger time of the next system alarm clock (0 when none is set), loaded once on the
 * app scope and refreshed by the alarm-changed updaters.
 */
class SettingsHost(
    @JvmField val context: Context,
    @JvmField val appScope: CoroutineScope,
    @JvmField val preferences: SharedPreferences,
) {
    @JvmField
    var nextAlarmClock: Long = 0L

    val prefs: SharedPreferences
        get() = preferences

    val nextAlarm: Long
        get() = nextAlarmClock

    init {
        appScope.launch { load(this@SettingsHost) }
    }

    companion object {
        @JvmStatic
        fun readNextAlarm(host: SettingsHost): Long {
            val alarmManager = host.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            return alarmManager.nextAlarmClock?.triggerTime ?: 0L
        }

        @JvmStatic
        fun readAlarmTime(host: SettingsHost): Long = readNextAlarm(host)

        @JvmStatic
        suspend fun load(host: SettingsHost) {
            host.nextAlarmClock = withContext(Dispatchers.IO) { readNextAlarm(host) }
        }
    }
}
