package app.launcher

/**
 * What PageLoadContinuation runs when an icon pack is picked for an item in the icon sheet: the
 * icon sheet's controller (FormFieldValidator passes it as the loader) loads the picked pack's
 * icons for [item]. FormFieldValidator passes the screen controller as [pageKey], the item's
 * current pack package as [url], the picked pack package as [pageTitle] and the sheet as [options].
 */
interface PageLoader {
    suspend fun load(pageKey: ScreenStackController, item: ItemInfo, url: String, pageTitle: String, options: TitledListPresenter)
}
