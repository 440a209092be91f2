/*
 * Forces an update on the icon pack host's reinitializer for argument 2.
 */
package app.launcher

internal suspend fun IconPackController.FlowCollectSuspend() {
    val handler = this.iconPackHost.getReinitializer(2)
    handler.forceUpdate()
}
