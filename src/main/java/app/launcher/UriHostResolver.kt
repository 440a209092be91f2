/*
 * Resolves a URI's host, falling back to a given host. It loads a matching shortcut through a
 * dependency from Koin's root scope and adds it to the app list's node when one is found. It then
 * shows the sheet dialog.
 */
@file:OptIn(KoinInternalApi::class)

package app.launcher

import android.net.Uri
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

class UriHostResolver(
    private val uri: Uri,
    private val fallbackHost: String,
    private val dumper: DebugDumper,
    private val callback: SimpleSheetDialog
) {
    suspend fun resolve() {
        val uriHost = uri.host ?: fallbackHost
        val theme = GlobalContext.get().scopeRegistry.rootScope.get(AudioTaskE::class, null, null) as AudioTaskE
        val shortcutAction: ShortcutAction2? = (theme as ShortcutPinManager).loadShortcut(uriHost, uri)
        // When no shortcut matches, nothing is added, but the dialog is still shown.
        if (shortcutAction != null) {
            val feed = GlobalContext.get().scopeRegistry.rootScope.get(TaskExecutor::class, null, null) as AppListManager
            val node = feed.allNode
            node.add(shortcutAction)
        }
        callback.show()
    }
}
