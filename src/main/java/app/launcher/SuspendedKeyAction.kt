package app.launcher

/**
 * Suspend call that updates the item's repository using its selection.
 */
class SuspendedKeyAction(private val item: AppShortcutItem) {
    suspend fun invoke() {
        item.repository.update(8) { item.selection() }
    }
}
