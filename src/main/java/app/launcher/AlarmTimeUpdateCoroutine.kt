/*
 * Refreshes the cached alarm time from the store and writes the preference only when the newly
 * read value differs.
 */
package app.launcher

suspend fun updateAlarmTime(store: SettingsHost) {
    val alarmTime = SettingsHost.readAlarmTime(store)
    if (store.nextAlarmClock != alarmTime) {
        store.nextAlarmClock = alarmTime
        store.preferences.edit().putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L).apply()
    }
}
