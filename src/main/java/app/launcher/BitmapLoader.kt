/*
 * Builds one app's icon bitmap by gathering the icon cache, the current icon pack, an optional
 * custom icon read from the database and two flags, then passing them all to createAppIcon; a null
 * from that call makes load return null instead of a holder.
 */
package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import androidx.room.util.performBlocking

internal class BitmapLoader(
    private val activeApp: ComponentIcon,
    private val artists: Artists,
    private val flag: Boolean
) {

    suspend fun load(): BitmapHolder? {
        // The cast throws ClassCastException if iconCache is any other type.
        val cache = artists.iconCache as IconPackLoader
        val appSettings = cache.getIconCache()
        val context = activeApp.packageInfo
        val iconHandler = IconHandler(artists, activeApp, appSettings, 0)
        val iconPack = artists.iconPacks.getCurrentIconPack()
        // Runs only when customIconId is set; a SQLException is logged and yields null, as does an
        // empty result, so loading continues without a custom icon.
        val loadedCustomIcon = activeApp.customIconId?.let { customIconId ->
            try {
                performBlocking(
                    artists.customIconDao.database, true, false, CustomIconQuery(customIconId, 4)
                )
            } catch (e: SQLException) {
                ErrorReporter2.log(e)
                null
            }?.let { appSettings.createIconKey(it) }
        }
        val apiBehavior = artists.iconSettings.isEnabled
        // Set only when bit 0x2000 of flags is on, e.g. flags 0x2001 gives true.
        val initial = (activeApp.flags and 0x2000) == 0x2000

        val bitmap: Bitmap = appSettings.createAppIcon(
            context, iconHandler, iconPack, loadedCustomIcon, apiBehavior, initial, flag
        ) ?: return null

        return BitmapHolder(bitmap)
    }
}
