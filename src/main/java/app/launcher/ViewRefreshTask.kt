/*
 * Suspending DefaultLauncherPresenter extension that hands off directly to the presenter's
 * refresh.
 */
package app.launcher

import android.view.View

suspend fun DefaultLauncherPresenter.refreshView(view: View) {
    refresh()
}
