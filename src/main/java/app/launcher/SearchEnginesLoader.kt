/*
 * Hands the Context to the repository's load and returns its untyped result.
 */
package app.launcher

import android.content.Context

internal suspend fun loadEngines(
    engineRepo: ShortcutAction2,
    context: Context,
): Any? {
    return engineRepo.load(context)
}
