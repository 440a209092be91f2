/*
 * Fetches an icon for the loader state's request at its dpi and width, then wraps it as a bitmap,
 * or returns a placeholder tied to the tile holder's context.
 */
package app.launcher

class DrawableLoader(
    private val state: LoaderState,
    private val item: BaseTileHolder,
) {

    suspend fun load(): Any {
        val request = state.request.id
        val drawable = state.iconProvider.fetchIcon(
            request,
            state.dpi,
            state.narrowFormatWidth,
            IconLoadContinuation5(
                content = state,
                unread = null,
                kind = 1,
            ),
            false,
        )
        if (drawable != null) {
            return (state.iconCreator as IconBitmapFactory).toBitmapWrapper(
                drawable,
                null,
                false,
            )
        }
        // When the provider returns no drawable, the placeholder is used.
        return PlaceholderIcon.create(item.context)
    }
}
