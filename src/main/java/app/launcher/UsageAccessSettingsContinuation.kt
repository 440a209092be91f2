/*
 * Requests authorization for the action. Only on a POSITIVE result does it go on: it runs an
 * optional access check, opens the system usage-access settings for the launcher package, shows
 * the host overlay and returns the follow-up result.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

internal class UsageAccessSettingsContinuation(
    private val appSettings: AppSettings,
    private val action: Action,
    private val view: View,
) {

    suspend operator fun invoke(): Any? {
        val context: Context = appSettings.context
        val result = CoroutineLauncher.requestWith(
            appSettings.authService,
            action,
        )
        // Both NEGATIVE and NEUTRAL results end here with false.
        if (result != SignValue.POSITIVE) {
            return false
        }

        // The access check runs only while the flag is on. With the flag off, a POSITIVE result
        // leads straight to the settings screen.
        if (FeatureFlags.usageAccessCheck) {
            val allowed = AccessChecker.checkAccess(
                context,
                appSettings.authService,
                appSettings.remoteConfig,
            )
            if (!allowed) {
                return false
            }
        }

        // Uri.fromParts builds a package-scheme URI with no fragment, which points the settings
        // screen at this package.
        val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS").setData(
            Uri.fromParts(
                "package",
                "dralalio.launcher",
                null,
            ),
        )

        // After this launch, the host cast throws if the host is not an EasterEggHost.
        IntentLauncher.launch(intent, context, view)

        (appSettings.host as EasterEggHost).overlay.show()
        // On success the result comes from afterSettings, not from a fixed value.
        return appSettings.afterSettings()
    }
}
