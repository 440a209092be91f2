/*
 * Runs the suspending block with the activity and discards whatever it returns.
 */
package app.launcher

suspend fun delegateInvoke(block: suspend (HostActivity) -> Any?, activity: HostActivity) {
    block(activity)
}
