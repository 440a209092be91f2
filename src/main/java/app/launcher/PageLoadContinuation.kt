/*
 * Holds the arguments for one page load and, when invoked, passes them unchanged to the loader's
 * load call.
 */
package app.launcher

internal class PageLoadContinuation(
    private val loader: PageLoader,
    private val pageKey: ScreenStackController,
    private val item: ItemInfo,
    private val url: String,
    private val pageTitle: String,
    private val options: TitledListPresenter,
) {
    suspend operator fun invoke() = loader.load(pageKey, item, url, pageTitle, options)
}
