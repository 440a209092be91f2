/*
 * Runs the dialog's action handler on its details item and last-used item provider.
 */
package app.launcher

class ConfigFlowCollector(private val itemOptionsDialog: ItemOptionsFragment) {

    suspend fun execute() {
        itemOptionsDialog.actionHandler.handle(
            itemOptionsDialog.detailsItem, itemOptionsDialog.lastUsedItemProvider
        )
    }
}
