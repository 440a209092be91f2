package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a secret command typed into the search bar ("/name.args", DispatchTask case 15) through
 * the activity's SecretCommandHelper; typed commands are always confirmed first. Java callers
 * pass a null completion, as for the other suspend lambdas.
 */
class SearchCommandAction(
    private val controller: SearchBarController,
    private val command: SecretCommand,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val helper = (controller.hostActivity.homeLock as Lazy<SecretCommandHelper>).value
        helper.executeCommand(command, true)
    }
}
