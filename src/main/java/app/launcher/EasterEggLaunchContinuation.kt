package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a suspend action so it can be passed where a suspend lambda taking a CoroutineScope is
 * expected.
 */
class EasterEggLaunchContinuation(
    val action: EasterEggLauncher.SuspendAction,
    val launcher: EasterEggLauncher
) : suspend (CoroutineScope) -> Any? {
    // Hands the action to the launcher as a non-read-only run and returns its result
    override suspend fun invoke(scope: CoroutineScope): Any? =
        launcher.runAction(false, ActionInvocation(null, action, launcher))
}
