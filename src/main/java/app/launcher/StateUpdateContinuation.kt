/*
 * The dock updates the item; only when it returns true does loadWidgetAsync run.
 */
package app.launcher

suspend fun updateItemState(action: ActionScope) {
    val item = action.item as ListItem2
    if (action.dock.updateItem(item)) {
        (action.widgetCreator as WidgetCreator).loadWidgetAsync(item)
    }
}
