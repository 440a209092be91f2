/*
 * Only when the holder's current state differs from its last state, hands its packages to the
 * dialog's sorter with a SwitchCallback.
 */
package app.launcher

private suspend fun collectCoroutine(holder: UsageAnalyticsManager, dialog: ResizeHandleDialog) {
    val state = holder.lastState
    if (holder.currentState != state) {
        val sorter = dialog.sorter
        val switchCallback = SwitchCallback(9, dialog, holder)
        sorter.processPackages(holder.packages, switchCallback)
    }
}
