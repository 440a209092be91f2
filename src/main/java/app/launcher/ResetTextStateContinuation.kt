/*
 * Updates the font state first, then hands the given scope to textStore.
 */
package app.launcher

import dralalio.launcher.text.TextStateManager
import kotlinx.coroutines.CoroutineScope

suspend fun TextStateManager.resetTextState(scope: CoroutineScope) {
    updateFontState()
    coroutineScope.textStore(scope)
}
