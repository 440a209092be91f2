/*
 * Turns one App table row into a drawer item. The superclass gets a key of the package name and
 * the user found from the row's user serial, plus an Icon2 made from the row id. Row fields are
 * copied into public fields. Install state is asked of LauncherApps on every read, and the launch
 * intent is built only on first use.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * An installed app in the drawer, built from its row of the App table; the key's type 0 marks app
 * slots.
 */
class ComponentIcon(
    val record: AppDetailRecord,
    groups: Groups,
    private val artists: Artists
) : ItemInfo(
    GroupKey(record.packageName, groups.userCache.getUserForSerial(record.user)),
    Icon2(record.id, 0),
    record.label,
    record.normalizedLabel,
    IconSource(record.sectionLabel),
    null,
    groups
) {
    /**
     * The component comes from the row's package and class names, paired with the user held by
     * info.
     */
    @JvmField val packageInfo = PackageInfoSource(ComponentName(record.packageName, record.className), info.user)
    @JvmField val flags = record.flags
    @JvmField val version = record.versionCode
    @JvmField val sortKey = record.usage
    @JvmField val installTime = record.installDate
    @JvmField val lastUsed = record.lastUpdatedDate
    @JvmField val customIconId = record.customIconId

    /** The launcher's own activities are started by intent rather than through LauncherApps. */
    val isIntentBased: Boolean
        get() = info.packageName == context.packageName

    /**
     * CacheLoader kind 4 runs once, on first access; its result is cast to Intent and reused after
     * that.
     */
    val intentProvider: Lazy<Intent> = lazy { CacheLoader(4, this).get() as Intent }

    /**
     * Not cached: each read calls LauncherApps again, so the value follows enable and disable
     * changes.
     */
    val isInstalled: Boolean
        get() = context.getSystemService(LauncherApps::class.java)
            .isActivityEnabled(packageInfo.component, packageInfo.user)

    /**
     * An item counts as active only when it is both installed and not hidden.
     */
    fun isActive() = isInstalled && !isHidden()

    /**
     * Gives null when BitmapLoader finds no bitmap; otherwise wraps the bitmap with the given
     * context's resources.
     */
    override suspend fun createIcon(context: Context, withProfileBadge: Boolean): Drawable? =
        BitmapLoader(this, artists, withProfileBadge).load()?.let { BitmapDrawable(context.resources, it.bitmap) }

    override fun bindItem(launcher: AppActionsListener, v: View, source: ItemViewType?, options: Bundle) {
        // source must not be null here; a null throws NullPointerException before the app starts.
        launcher.startAppFromView(this, v, source!!, options, 0)
    }
}
