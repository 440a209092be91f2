/*
 * Suspending extension that has the loader load from the adapter's activity.
 */
package app.launcher

suspend fun IconDialogAdapter.loadItem(loader: ItemLoader) {
    loader.load(activity)
}
