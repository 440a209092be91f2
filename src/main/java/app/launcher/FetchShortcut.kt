/*
 * Exposes loadShortcut as a suspend extension returning its possibly null string.
 */
package app.launcher

import android.content.Context

suspend fun ShortcutAction2.fetchShortcut(context: Context): String? {
    return loadShortcut(context)
}
