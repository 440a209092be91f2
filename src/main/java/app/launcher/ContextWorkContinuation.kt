/*
 * Suspends while the owner loads its action for the context, returning that result unchanged.
 */
package app.launcher

import android.content.Context

private suspend fun contextWork(owner: ShortcutAction2, context: Context): Any? {
        return owner.loadAction(context)
    }
