/*
 * Prepares the dialog's sheet content, then runs the handler's action for the item and key.
 */
package app.launcher

suspend fun actionContinuation(
    handler: ActionHandler,
    item: ItemInfo,
    key: String,
    screenStack: ScreenStackController,
    callback: SimpleSheetDialog,
) {
    (callback.content as SheetContent).prepare()
    handler.performAction(item, key, screenStack)
}
