/*
 * Emits recent app shortcuts from SesameFrontend as ShortcutIconItems built with the host's
 * payload as Context, or an empty list when the Sesame source hides recents.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ninja.sesame.lib.bridge.v1.SesameFrontend

suspend fun FlowCollector<List<ShortcutIconItem>>.invokeSuspend(host: RecentShortcutsHost) {
    val shortcuts = if ((host.source as SesameShortcutSource).isRecentsVisible) {
        SesameFrontend.getRecentAppShortcuts(null, true, 3)
    } else {
        emptyList()
    }

    // Shortcuts that toItem maps to null are dropped, so fewer items than fetched shortcuts can be
    // emitted.
    val items = shortcuts.map {
        (host.source as SesameShortcutSource).toItem(it)?.let { item -> ShortcutIconItem(host.payload as Context, item, 1, 1) }
    }.filterNotNull()

    return emit(items)
}
