/*
 * Runs the host's handler first, then updates the target's badge.
 */
package app.launcher

internal suspend fun SequentialCallCoroutine(shortcut: ShortcutTypeD) {
    (shortcut.host as EasterEggHost).handler.handle()
    (shortcut.target as BadgeHost).update()
}
