/*
 * Computes pixel sizes for launcher icons from a stored user percentage. It also keeps a persisted
 * maximum icon size and a timestamp in shared preferences. The percentage is read through a
 * preference property whose observer reruns updateIconSizes. That method sets the base, small and
 * large sizes, raises the stored maximum at once or lowers it only after a week, and notifies
 * listeners whenever the stored value changes. getMaxIconSize reads that maximum, and
 * getLauncherDpi maps it to a standard density.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.content.edit
import dralalio.launcher.R

class IconSizeManager(
    private val context: Context,
    private val preferences: SharedPreferences
) : AppIconSizeProvider {

    companion object

    var baseIconSize = 0
        private set

    var smallIconSize = 0
        private set

    var largeIconSize = 0
        private set

    /**
     * Setting this does not recalculate anything, and the base size is derived from it, so
     * updateIconSizes has to run after a change.
     */
    var density = 0F

    /**
     * Returns the lowest density at which a 48dp icon is at least as large as the maximum icon size.
     */
    fun getLauncherDpi(): Int {
        // Falls back to the highest density when no 48dp width reaches the maximum, for example
        // when the maximum is above 192 pixels.
        var dpi = DisplayMetrics.DENSITY_XXXHIGH
        synchronized(this) {
            val maxIconSize = getMaxIconSize()
            val densities = intArrayOf(
                DisplayMetrics.DENSITY_LOW,
                DisplayMetrics.DENSITY_MEDIUM,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH,
                DisplayMetrics.DENSITY_XXHIGH,
                DisplayMetrics.DENSITY_XXXHIGH
            )
            // Scanning from highest to lowest and overwriting dpi leaves the lowest density that
            // qualifies. For a maximum of 100 pixels, 96 at 320 falls short and 144 at 480
            // qualifies, so 480 is returned.
            for (index in densities.indices.reversed()) {
                val density = densities[index]
                val requiredWidth = 48F * density / DisplayMetrics.DENSITY_DEFAULT
                if (requiredWidth >= maxIconSize) {
                    dpi = density
                }
            }
            return dpi
        }
    }

    /**
     * Defaults to 100 percent, which makes the base size equal to density before snapping.
     */
    private val userIconSizePref = PreferenceProperty(preferences, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100)
    private var userIconSizePercentage by userIconSizePref

    val listeners = ListenerList<OnIconSizeChangedListener>()

    init {
        userIconSizePref.observe { _, _ ->
            updateIconSizes()
        }
    }

    /**
     * Recalculates the base, small and large icon sizes and updates the stored maximum icon size.
     */
    fun updateIconSizes() {
        val density = density
        // With density 96 and a percentage of 50, this gives 48 pixels before snapping.
        val baseIconSize = density * (userIconSizePercentage / 100F)
        this.baseIconSize = snapToPixels(context, baseIconSize)

        val densities = intArrayOf(
            DisplayMetrics.DENSITY_LOW,
            DisplayMetrics.DENSITY_MEDIUM,
            DisplayMetrics.DENSITY_TV,
            DisplayMetrics.DENSITY_HIGH,
            DisplayMetrics.DENSITY_XHIGH,
            DisplayMetrics.DENSITY_XXHIGH,
            DisplayMetrics.DENSITY_XXXHIGH
        )
        for (index in densities.indices.reversed()) {
            val density = densities[index]
            val allocatedWidth = 48F * density / DisplayMetrics.DENSITY_DEFAULT
            if (allocatedWidth >= baseIconSize) {
                break
            }
        }

        val minIconSize = context.resources.getDimension(R.dimen.popup_item_min_icon_size)
        // Six sevenths of the base size, so a base of 70 pixels gives 60. A result under the popup
        // minimum dimension is raised to that minimum.
        val smallIconSize = baseIconSize * (6F / 7F)
        this.smallIconSize = if (smallIconSize < minIconSize) {
            snapToPixels(context, minIconSize)
        } else {
            snapToPixels(context, smallIconSize)
        }
        this.largeIconSize = if (smallIconSize < minIconSize) {
            snapToPixels(context, minIconSize)
        } else {
            snapToPixels(context, smallIconSize)
        }

        // The candidate maximum is never below the medium icon dimension, the same floor
        // getMaxIconSize uses for its default.
        val minWidth = getDimensionPixelOffsetValue(context, R.dimen.medium_icon_size)
        val iconSize = if (this.baseIconSize >= minWidth) {
            this.baseIconSize
        } else {
            minWidth
        }

        // A missing stored maximum reads as 0, so the first run always takes the raising branch
        // and records the time.
        val maxIconSize = preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0)
        val currentTimeMillis = System.currentTimeMillis()
        if (iconSize > maxIconSize) {
            preferences.edit {
                putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis)
                putInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSize)
            }
            val items = listeners.items
            // Listeners are called from last to first, and only when the stored maximum changes.
            for (index in items.indices.reversed()) {
                items[index].onSizeChanged()
            }
        } else if (iconSize < maxIconSize) {
            // A smaller maximum is only accepted once the stored one is older than a week.
            if (currentTimeMillis - preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L) > 7 * 24 * 60 * 60 * 1000L) {
                preferences.edit {
                    putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis)
                    putInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSize)
                }
                val items = listeners.items
                for (index in items.indices.reversed()) {
                    items[index].onSizeChanged()
                }
            }
        } else if (currentTimeMillis - preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L) > 24 * 60 * 60 * 1000L) {
            // An unchanged maximum only refreshes its timestamp, at most once per 24 hours, which
            // pushes back the week that must pass before a smaller size is accepted.
            preferences.edit {
                putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis)
            }
        }
    }

    /**
     * Returns the stored maximum icon size, defaulting to the larger of the base icon size and the medium icon size.
     */
    @Synchronized
    override fun getMaxIconSize(): Int {
        val baseIconSize = baseIconSize
        val minWidth = getDimensionPixelOffsetValue(context, R.dimen.medium_icon_size)
        val iconSpecWidth = if (baseIconSize >= minWidth) {
            baseIconSize
        } else {
            minWidth
        }
        // This default applies only when nothing is stored yet, and it uses the current snapped
        // base size.
        return preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSpecWidth)
    }

    /**
     * Sets the width and height of [view] to the icon size selected by [sizeCode].
     *
     * @param view the view to set size.
     * @param sizeCode selects the base, small or large icon size, or leaves the view unchanged.
     */
    fun applyIconSize(view: ImageView, sizeCode: Int) {
        // After conversion, 0 leaves the view untouched and 1 to 3 choose the base, small or large
        // size. Any other result throws.
        val size = when (sizeCode.decrementNonZero()) {
            0 -> return
            1 -> baseIconSize
            2 -> smallIconSize
            3 -> largeIconSize
            else -> throw NoWhenBranchMatchedException()
        }
        // Assigning layoutParams again, rather than only changing their fields, makes the view
        // request a new layout.
        view.layoutParams = view.layoutParams.apply {
            height = size
            width = size
        }
    }

}
