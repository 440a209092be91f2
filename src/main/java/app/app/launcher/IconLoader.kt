/*
 * Turns a shortcut item into an icon bitmap. A base image is built from the item's drawable, or
 * from a generic link drawable, and is returned at once unless decoration is requested. With
 * decoration, an icon stored under the item's icon id is read in a blocking database query,
 * decoded into a layer and rendered over the base with the current style. loadShortcutIcon runs a
 * task holding this loader on a background dispatcher and attaches the shortcut's key to the
 * result.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import dralalio.launcher.R
import kotlinx.coroutines.withContext
import androidx.room.util.performBlocking

/**
 * Builds launcher icons for shortcut items, optionally layering an icon stored in the database.
 */
class IconLoader(
    private val shortcutDatabase: ShortcutDatabase,
    private val iconFactoryProvider: IconFactoryProvider,
    private val codec: IconSizeManager,
    private val iconStyleProvider: IconStyleProvider,
    private val storedIconSource: StoredIconSource,
    private val iconSettings: IconSettings,
    private val indexer: ActionsHelper,
    private val context: Context,
    private val decorator: DrawableDecorator,
    private val iconMetrics: IconMetrics,
) {

    suspend fun loadIcon(item: ShortcutItem, drawable: Drawable?, decorated: Boolean, renderFlag: Boolean): IconResult? {
        // Items without a drawable fall back to the generic link icon.
        val source = drawable ?: decorator.decorate(
            context.getDrawable(R.drawable.ic_unthemed_link_diagonal),
            item.title()
        )
        val factory = iconFactoryProvider.iconFactory()
        val base = factory.createBase(source, iconMetrics.iconSize, iconSettings.isEnabled)
        // Undecorated icons skip the stored-icon lookup and rendering.
        if (!decorated) {
            return IconResult(base.bitmap)
        }

        val iconId = item.iconId()
        val layer: IconLayer? = if (iconId != null) {
            // If the stored icon is missing, or the factory cannot decode it, the whole load
            // returns null instead of rendering without a layer.
            val stored: StoredIcon = performBlocking(
                storedIconSource.database, true, false, IconQuery(iconId, 4)
            ) ?: return null
            factory.decodeStored(stored) ?: return null
        } else {
            // Items without an icon id still render, with no layer.
            null
        }
        val bitmap: Bitmap = factory.render(
            base,
            item,
            layer,
            iconStyleProvider.currentStyle(),
            indexer,
            iconSettings.isEnabled,
            renderFlag
        )
        return IconResult(bitmap)
    }

    suspend fun loadShortcutIcon(shortcut: Shortcut, decorated: Boolean, renderFlag: Boolean): IconResult? {
        val result = withContext(
            LoaderDispatchers.background,
            ShortcutIconTask(shortcut, this, renderFlag, decorated)
        )
        // The key is attached only to a non-null result.
        return result?.apply { attach(shortcut.key()) }
    }

    companion object
}
