package app.launcher

import android.graphics.drawable.Drawable

/**
 * Koin key of the icon resetter (IconPackResetter): an item's icon after its custom icon is reset,
 * and the reset of the icons of many items at once.
 */
interface DataSource {
    suspend fun resetIconsFor(itemInfo: ItemInfo, changeIfNotInstalled: Boolean): Drawable?

    suspend fun resetIcons(items: Collection<ObjectPair>, updateNow: Boolean)
}
