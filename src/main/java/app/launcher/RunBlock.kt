/*
 * Runs the owner's action block with the given scope on the io dispatcher, suspending until it
 * completes.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <R> runBlock(
    owner: BlockOwner,
    block: ActionBlock<R>,
    scope: CoroutineScope
) {
    withContext(
        DispatcherProvider.default.io,
        blockWithScope(owner, scope, block)
    )
}
