/*
 * Starts the intent for a result through the presenter's launcher, cast to EasterEggHost, passing
 * options.
 */
package app.launcher

import android.content.Intent
import android.os.Bundle

suspend fun DefaultLauncherPresenter.handleIntent(intent: Intent, options: Bundle): WidgetResult? {
    return (this.activityLauncher as EasterEggHost).startForResult(intent,
            5407, options)
}
