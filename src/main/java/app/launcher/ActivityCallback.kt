package app.launcher

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.themes.ThemesActivity
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.launch

/**
 * The small callbacks of the wallpaper and theme screens, by kind: 0 back on the wallpaper
 * collection (closes it), 1 back while a wallpaper is expanded (collapses it), 2 the "More
 * wallpapers" item (opens the system's wallpaper pickers), 5 a themes-screen event (loads the
 * theme list).
 */
class ActivityCallback private constructor(private val kind: Int, private val activity: Any) : (Any?) -> Unit {

    constructor(activity: WallpaperCollectionActivity, kind: Int) : this(kind, activity as Any)

    constructor(kind: Int, activity: ThemesActivity) : this(kind, activity as Any)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (activity as WallpaperCollectionActivity).finish()
            1 -> (activity as WallpaperCollectionActivity).hideExpandedWallpaper()
            2 -> {
                val wallpapers = activity as WallpaperCollectionActivity
                val chooser = Intent.createChooser(Intent(Intent.ACTION_SET_WALLPAPER),
                    wallpapers.getText(R.string.wallpaper_collection_external_wallpapers))
                wallpapers.startActivity(chooser)
            }
            5 -> {
                val themes = activity as ThemesActivity
                themes.lifecycleScope.launch { ThemesActivity.loadThemesList(themes) }
            }
        }
    }
}
