/*
 * Pins the given shortcut through the pin manager; a NougatShortcutOpException is logged and
 * swallowed, so that exception never reaches callers.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

internal suspend fun ShortcutOpTask(
    shortcutPinMgr: ShortcutPinManager,
    shortcut: ShortcutAction2
) {
    try {
        shortcutPinMgr.changeShortcutPinnedState(shortcut, true)
    } catch (e: NougatShortcutOpException) {
        ErrorReporter2.logError(e)
    }
}
