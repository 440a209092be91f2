/*
 * Suspends while the controller requests permission, passing the forced flag through.
 */
package app.launcher

internal suspend inline fun DelayedRequest(controller: MediaPermissionController, forced: Boolean) {
  controller.requestPermission(forced)
}
