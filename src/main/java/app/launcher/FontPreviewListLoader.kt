/*
 * Builds one SingleIcon preview per source item, in input order. It resolves the owner's theme
 * style and primary palette color, builds one IconDrawer from them and the icon config, then loads
 * each item's drawable by icon id through IconPackSuspendAction.loadDrawable.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.ThemeManager
import kotlinx.coroutines.CoroutineScope

class FontPreviewListLoader(
    val fontOwner: IconPackSuspendAction,
    val fontStore: IconConfig,
    val sourceItems: Collection<Any?>
) : suspend (CoroutineScope) -> List<SingleIcon> {

    override suspend fun invoke(scope: CoroutineScope): List<SingleIcon> {
        val owner = fontOwner
        val theme = owner.theme
        val themeStyle = theme.resolveThemeStyle()
        // The theme must be a ThemeManager, or this cast throws ClassCastException.
        val color = (theme as ThemeManager).getThemePalette().primary
        // Built once before the loop, so every preview shares the same style and color.
        val loaderScope = IconDrawer(fontStore, themeStyle, color)

        val result = arrayListOf<SingleIcon>()
        for (item in sourceItems) {
            // Every element must be an AnyconsPreviewIcon. Any other type, or null, throws
            // ClassCastException.
            val entry = item as AnyconsPreviewIcon
            val iconId = entry.iconId
            val loader = IconLoadContinuation5(entry, null, 0)

            // Each load is awaited before the next item starts.
            val drawable: Drawable = IconPackSuspendAction.loadDrawable(owner, loaderScope, iconId, loader)
            result.add(SingleIcon(drawable))
        }
        return result
    }
}
