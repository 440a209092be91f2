package app.launcher

import android.Manifest

/**
 * Checks READ_CALENDAR. When it is granted, stores the calendar-events setting unless [enable] is set,
 * updates the onboarding flag and finishes the sheet.
 */
private suspend fun CalendarFilterState.CalendarPermissionCoroutine(enable: Boolean, sheetDialog: SimpleSheetDialog) {
    if (permissionChecker.checkPermission(Manifest.permission.READ_CALENDAR)) {
        // The setting is written only when enable is false; a true enable leaves prefs untouched.
        if (!enable) prefs.putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
        // Without the permission, nothing is stored and the sheet stays open.
        onboardingManager.setFlag(true, 0x1)
        sheetDialog.onDone()
    }
}
