/*
 * Decides how to launch an app once scheduleAfterDelay reports for the given position and launch
 * context: it starts the app from the view, or only logs the launch.
 */
package app.launcher

import android.os.Bundle
import android.view.View

internal suspend fun AppActions.showCalendarPermissionResult(
    position: ItemViewType,
    launchContext: LaunchContext,
    v: View,
    options: LaunchOptions,
    id: Bundle,
    showFully: HomeScreenMode
) {
    val granted = this.scheduleAfterDelay(position, launchContext)

    if (granted) {
        this.startAppFromView(position, v, options, id, 128)
    }  else {
        // The false branch passes showFully in place of v and id and starts nothing itself.
        this.logAppLaunch(showFully, position, options, additionalFlags = 256)
    }
}
