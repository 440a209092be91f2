/*
 * Builds a coroutine block that passes actionHandler to executor.suspendAction when run.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

fun suspendActionJob(
    executor: AddOnExecutor,
    actionHandler: ScreenStackController,
): suspend CoroutineScope.() -> Unit = {
    executor.suspendAction(actionHandler)
}
