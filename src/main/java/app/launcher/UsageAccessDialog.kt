package app.launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import dralalio.launcher.R

/**
 * Tells the user that usage access is needed and offers to open the system's usage-access
 * settings for this app. Shown as soon as it is built.
 */
class UsageAccessDialog(
    private val activity: Activity,
    private val usageAccess: AppSettings,
    private val errorReporter: ErrorReporter,
) {
    init {
        AlertDialog.Builder(activity)
            .setMessage(R.string.usage_breaker_no_usage_access)
            .setPositiveButton(R.string.button_grant_permission) { _, _ -> openSettings() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun openSettings() {
        if (usageAccess.hasUsageStatsPermission()) return
        val intent = Intent(
            Settings.ACTION_USAGE_ACCESS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Some systems do not take the package part; the plain settings screen lists all apps.
            try {
                activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e2: Exception) {
                errorReporter.report(null, e2)
            }
        }
    }
}
