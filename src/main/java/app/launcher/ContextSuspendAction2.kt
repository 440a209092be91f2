/*
 * Wraps a ShortcutAction2 as a suspend function of Context that calls its perform.
 */
package app.launcher

import android.content.Context

class ContextSuspendAction2(private val service: ShortcutAction2) : suspend (Context) -> Unit {

    override suspend fun invoke(context: Context) {
        service.perform(context)
    }

}
