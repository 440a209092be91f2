package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * A placed widget, built from its row of the Widget table; the key's type 1 marks widgets and its
 * id is the row id, while [id] and [widgetId] are the AppWidgetManager id of the bound widget.
 */
class ListItem2(
    @JvmField val item: WidgetUpdate,
    groups: Groups
) : ItemInfo(
    GroupKey(item.packageName, groups.userCache.getUserForSerial(item.user)),
    Icon2(item.id, 1),
    item.key,
    item.title as AppCategory?,
    IconSource(item.subtitle),
    null,
    groups
) {
    @JvmField val id = item.widgetId
    @JvmField val widgetId = item.widgetId
    @JvmField val source = PackageInfoSource(item.packageName, item.className, info.user)
    @JvmField val flags = item.flags
    /** The same bits as [flags]: the low six are the restore steps still pending. */
    @JvmField val actionType = item.flags
    /** Widgets of other apps offer their app's info screen; the launcher's own do not. */
    @JvmField val showAppInfo = item.packageName != context.packageName

    init {
        updatedAt = item.timeStamp
    }

    fun hasFlag(flag: Int) = (flags and flag) == flag

    /** Flag 128 is set for widgets added from an activity's popup rather than on the home screen. */
    fun isPopup() = hasFlag(128)

    fun hasPinnedFlag() = isPopup()

    fun getUpdate() = item

    fun getInfo() = item

    fun unwrap() = item

    override suspend fun createIcon(context: Context, withProfileBadge: Boolean): Drawable? {
        val packageManager = context.packageManager
        val icon = try {
            packageManager.getApplicationIcon(item.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val user = info.user
        return if (withProfileBadge && user != null) packageManager.getUserBadgedIcon(icon, user) else icon
    }

    /** A widget takes its clicks in its own host view, so a tap on the item starts nothing. */
    override fun bindItem(launcher: AppActionsListener, v: View, source: ItemViewType?, options: Bundle) {
    }
}
