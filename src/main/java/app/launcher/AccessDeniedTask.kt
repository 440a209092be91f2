/*
 * Suspending AccessDeniedActivity extension that asks debugDumper to refresh Niagara state.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity

suspend fun AccessDeniedActivity.refreshAccessDenied() {
    debugDumper.refreshNiagaraState()
}
