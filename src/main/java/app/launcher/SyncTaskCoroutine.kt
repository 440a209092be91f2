/*
 * Refreshes the adapter using the context carried by the presentation result.
 */
package app.launcher

suspend fun syncTask(adapter: IconDialogAdapter, result: PresentationResult) {
    adapter.refresh(result.context)
}
