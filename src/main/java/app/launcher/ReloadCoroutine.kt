package app.launcher

import kotlinx.coroutines.coroutineScope

/**
 * Calls apply, runs reloadBlock in a child scope, and then calls accept(null) even when the reload
 * fails or is cancelled.
 */
suspend fun reloadItems(inputController: InputController, items: ItemSource) {
    inputController.apply()
    try {
        coroutineScope {
            reloadBlock(items)
        }
    } finally {
        inputController.accept(null)
    }
}
